/*
 * Shows one page of a page sequence and moves on to nightmarespage5 when the next button is
 * pressed, showing an interstitial ad on the way. Which ad path runs depends on entry 3 of the
 * shared lists nightmaresAdsManager.IntAdNetworksList and NatAdNetworksList, compared with the
 * strings "UNITYADS" and "NULL". On the Unity path, unityAdsListener starts page 5. moveToNext,
 * the AdsClick callback, also starts page 5 and passes two click flags along. Back leads either to
 * page 3 or to the menu, depending on nightmaresmain.AntiFAN.
 */
package com.milalix.gamez;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class nightmarespage4 extends AppCompatActivity implements nightmaresAdsManager.AdsClick {

    nightmaresAdsManager adsManager;
    Button next;
    ImageView back_btn;
    int counter;
    boolean interstitialClickBack;
    nightmaresConstants constants;
    private InterstitialAd mInterstitialAd;
    private boolean interstitialClick = false;
    private boolean nativeClick = false;
    final Handler handler = new Handler();
    private static String TAG = "UnityTest";
    /**
     * Unity interstitial callbacks: the finish and the error callbacks both start page 5 and
     * finish this activity, so the Unity path moves on whatever FinishState reports.
     */
    IUnityAdsListener unityAdsListener = new IUnityAdsListener() {
        @Override
        public void onUnityAdsReady(String s) {
            Log.d(TAG, "onUnityAdsReady 1:");
        }

        @Override
        public void onUnityAdsStart(String s) {
            Log.d(TAG, "onUnityAdsStart 1: ");
        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // An exception while starting page 5 is only logged, and the user then stays on this
            // page.
            try {
                Intent intent = new Intent(nightmarespage4.this, nightmarespage5.class);
                startActivity(intent);
                finish();
                Log.d(TAG, "onUnityAdsFinish 1: ");
            } catch (Exception ex) {
                Log.d(TAG, "onUnityAdsFinish 1: " + ex.getMessage());
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            Log.d(TAG, "onUnityAdsError: " + s + "   " + unityAdsError);
            Intent intent = new Intent(nightmarespage4.this, nightmarespage5.class);
            startActivity(intent);
            finish();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nightmarespage4);

        // The second argument is this activity, which implements nightmaresAdsManager.AdsClick.
        adsManager = new nightmaresAdsManager(nightmarespage4.this, this);
        constants = new nightmaresConstants(this);
        counter = constants.getCOUNTER();
        next = findViewById(R.id.nextbutton);
        back_btn = findViewById(R.id.back_btn);


        // When entry 3 of the native list is the string "NULL", a Runnable runs after a fixed 3000
        // ms delay; it hides the progress bar and shows the detail, app bar and native containers.
        // The Handler was created on the main thread together with the activity, so the Runnable
        // can touch views.
        if (nightmaresAdsManager.NatAdNetworksList.get(3).equals("NULL")) {
            handler.postDelayed(new Runnable() {
                public void run() {
                    findViewById(R.id.progressBar).setVisibility(View.INVISIBLE);
                    findViewById(R.id.linear_detail).setVisibility(View.VISIBLE);
                    findViewById(R.id.relative_appbar).setVisibility(View.VISIBLE);
                    findViewById(R.id.linear_native2).setVisibility(View.VISIBLE);
                }
            }, 3000);
        }

        // The native ad is requested for slot 3 in every case, even when that slot is "NULL".
        adsManager.loadNativeAd(this, 3);


// The two checks are exact opposites, so each onCreate makes exactly one interstitial load call:
// to the Unity singleton for "UNITYADS", and to adsManager for any other value.
if (!nightmaresAdsManager.IntAdNetworksList.get(3).equals("UNITYADS"))
{
        adsManager.loadInterstitialAd(3);
}

        if (nightmaresAdsManager.IntAdNetworksList.get(3).equals("UNITYADS")) {
            nightmaresUnityAdManager.Instance().loadInterstitialAd();
        }

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For Unity, moving on is left to unityAdsListener once the ad ends or fails.
                if (nightmaresAdsManager.IntAdNetworksList.get(3).equals("UNITYADS")) {
                    nightmaresUnityAdManager.Instance().showInterstial(nightmarespage4.this, unityAdsListener);
                }



                if (!nightmaresAdsManager.IntAdNetworksList.get(3).equals("UNITYADS")) {
                    adsManager.showInterstitialAd(3);
                }

                // "NULL" is not "UNITYADS", so showInterstitialAd(3) has already been called above
                // before this branch starts page 5 directly.
                if (nightmaresAdsManager.IntAdNetworksList.get(3).equals("NULL")) {
                    Intent intent = new Intent(nightmarespage4.this, nightmarespage5.class);
                    startActivity(intent);
                    finish();
                }

            }
        });

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void moveToNext(boolean interstial_clicked, boolean native_clicked) {

        // Both flags go under the nightmaresConstants keys. finish() then removes this page from
        // the back stack.
        Intent page_next = new Intent(nightmarespage4.this, nightmarespage5.class);
        page_next.putExtra(nightmaresConstants.INTERSTITIAL_CLICK, interstial_clicked);
        page_next.putExtra(nightmaresConstants.NATIVE_CLICK, native_clicked);
        startActivity(page_next);
        finish();
    }

    @Override
    public void nativeClick(boolean native_clicked) {
        // Only stores the latest flag that was reported.
        nativeClick = native_clicked;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is keyed on the interstitial list, not the native list, so with Unity interstitials
        // the native ad is not hidden here.
        if (!nightmaresAdsManager.IntAdNetworksList.get(3).equals("UNITYADS")) {
            adsManager.hideNativeAd();
        }
    }


    public void GoBack(View view) {

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() runs first, and then a chosen page is started. With AntiFAN equal
        // to "1" that page is page 3; any other value, null included, leads to the menu.
        super.onBackPressed();

        if ("1".equals(nightmaresmain.AntiFAN)){ // AntiFan ON patikrina
            Intent intent = new Intent(this, nightmarespage3.class);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(this, nightmaresmenu.class);
            startActivity(intent);
            finish();
        }

    }


}
