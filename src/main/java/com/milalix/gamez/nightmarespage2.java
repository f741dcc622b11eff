/*
 * Shows the second nightmares page, driven by index 1 of the manager's network lists, and leads
 * forward to nightmarespage3. onCreate registers this activity as the AdsClick callback, loads the
 * index-1 native ad and preloads either the Unity singleton's interstitial or the manager's.
 * Pressing next shows that ad. Navigation forward happens in the Unity listener callbacks, in
 * moveToNext, or immediately when interstitial entry 1 is "NULL". Back returns to nightmarespage1
 * when nightmaresmain.AntiFAN is "1", and to nightmaresmenu otherwise.
 */
package com.milalix.gamez;

import android.annotation.SuppressLint;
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

public class nightmarespage2 extends AppCompatActivity implements nightmaresAdsManager.AdsClick {
    ImageView back_btn;
    private InterstitialAd mInterstitialAd;
    Button next;
    nightmaresAdsManager adsManager;
    nightmaresConstants constants;
    int counter;

    private boolean interstitialClick = false;
    private boolean nativeClick = false;

    boolean interstitialClickBack;
    final Handler handler = new Handler();
    private static String TAG = "UnityTest";
    /**
     * Used only when interstitial entry 1 is "UNITYADS". Finishing or failing the Unity ad both
     * open nightmarespage3 and close this activity, whatever finish state is reported.
     */
    IUnityAdsListener unityAdsListener = new IUnityAdsListener() {
        @Override
        public void onUnityAdsReady(String placementId) {
            Log.d(TAG, "onUnityAdsReady 1:");
        }

        @Override
        public void onUnityAdsStart(String placementId) {
            Log.d(TAG, "onUnityAdsStart 1: ");
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            // Keeps an exception from the navigation inside the callback, logging its message
            // instead.
            try {
                Intent intent = new Intent(nightmarespage2.this,
                        nightmarespage3.class);
                startActivity(intent);
                finish();
                Log.d(TAG, "onUnityAdsFinish 1: ");
            } catch (Exception e) {
                Log.d(TAG, "onUnityAdsFinish 1: " + e.getMessage());
            }

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            Log.d(TAG, "onUnityAdsError: " + message + "   " + error);
            // Mirrors the finish path so a Unity error does not strand the user on this page.
            Intent intent = new Intent(nightmarespage2.this,
                    nightmarespage3.class);

            startActivity(intent);
            finish();
        }

    };


    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nightmarespage2);
        adsManager = new nightmaresAdsManager(this, this);
        constants = new nightmaresConstants(this);
        counter = constants.getCOUNTER();

        next = findViewById(R.id.nextbutton);
        back_btn = findViewById(R.id.back_btn);
        // Only a "NULL" native entry at index 1 triggers the delayed reveal. After 3000 ms the
        // progress bar is hidden and the detail, app bar and native containers are shown.
        if (adsManager.NatAdNetworksList.get(1).equals("NULL")) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {


                    findViewById(R.id.progressBar).setVisibility(View.INVISIBLE);
                    findViewById(R.id.linear_detail).setVisibility(View.VISIBLE);
                    findViewById(R.id.relative_appbar).setVisibility(View.VISIBLE);
                    findViewById(R.id.linear_native2).setVisibility(View.VISIBLE);
                }
            }, 3000);
        }
        // Index 1 selects this page's native slot; it must match the index used in every list
        // lookup below.
        adsManager.loadNativeAd(this, 1);
        // Exactly one interstitial preload runs, because the two conditions are negations of each
        // other; "NULL" goes to the manager's loadInterstitialAd(1).
        if (!adsManager.IntAdNetworksList.get(1).equals("UNITYADS")) {
            adsManager.loadInterstitialAd(1);
        }
        if (adsManager.IntAdNetworksList.get(1).equals("UNITYADS")) {
            nightmaresUnityAdManager.Instance().loadInterstitialAd();
        }


        next.setOnClickListener(view -> {


            // Shows whichever interstitial was preloaded for index 1, using the same split as in
            // the preload.
            if (adsManager.IntAdNetworksList.get(1).equals("UNITYADS"))
                nightmaresUnityAdManager.Instance().showInterstial(nightmarespage2.this, unityAdsListener);
            if (!adsManager.IntAdNetworksList.get(1).equals("UNITYADS"))
                adsManager.showInterstitialAd(1);


            // A "NULL" entry still reaches showInterstitialAd(1) above, and then this branch opens
            // nightmarespage3 directly.
            if (adsManager.IntAdNetworksList.get(1).equals("NULL")) {
                Intent intent = new Intent(nightmarespage2.this,
                        nightmarespage3.class);
                startActivity(intent);

                finish();

            }

        });


        back_btn.setOnClickListener(view -> {

            // Delegates to onBackPressed so the button and the system back key share one path.
            onBackPressed();


        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void moveToNext(boolean interstitialclick, boolean nativeClcik) {
        // AdsClick callback that carries the two click flags to nightmarespage3 as boolean extras.
        // Finishing removes this page from the back stack.
        Intent intent = new Intent(this, nightmarespage3.class);
        intent.putExtra(nightmaresConstants.INTERSTITIAL_CLICK, interstitialclick);
        intent.putExtra(nightmaresConstants.NATIVE_CLICK, nativeClcik);
        startActivity(intent);
        finish();

    }

    @Override
    public void nativeClick(boolean isclick) {
        this.nativeClick = isclick;
    }

    public void GoBack(View v) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the manager's native ad on each resume unless interstitial entry 1 is "UNITYADS";
        // the native list is not consulted.
        if (!adsManager.IntAdNetworksList.get(1).equals("UNITYADS"))
            adsManager.hideNativeAd();
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs before the explicit navigation below.
        super.onBackPressed();

        // With AntiFAN equal to "1" the user steps back to the previous page. A null or any other
        // value goes to nightmaresmenu without an exception.
        if ("1".equals(nightmaresmain.AntiFAN)) {
            startActivity(new Intent(nightmarespage2.this, nightmarespage1.class));

            finish();
        } else {
            startActivity(new Intent(nightmarespage2.this, nightmaresmenu.class));

            finish();
        }


    }

}
