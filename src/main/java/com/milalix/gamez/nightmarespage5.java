/*
 * Runs one page of a page sequence whose next button leads to nightmarespage6. Ads for this page
 * use index 4, the fifth entry, of nightmaresAdsManager.IntAdNetworksList and NatAdNetworksList.
 * An entry of "UNITYADS" routes the interstitial through the nightmaresUnityAdManager singleton
 * and its listener; any other value goes through adsManager. Both unityAdsListener and the
 * AdsClick callback moveToNext start page 6 and finish this activity. Back returns to page 4 or to
 * the menu, depending on nightmaresmain.AntiFAN.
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

public class nightmarespage5 extends AppCompatActivity implements nightmaresAdsManager.AdsClick {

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
     * The finish and error callbacks both start page 6, so a completed, skipped or failed Unity ad
     * still advances the sequence.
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
            // If starting page 6 throws, the message is logged and nothing else happens.
            try {
                Intent intent = new Intent(nightmarespage5.this, nightmarespage6.class);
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
            Intent intent = new Intent(nightmarespage5.this, nightmarespage6.class);
            startActivity(intent);
            finish();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nightmarespage5);

        // This activity is passed as the AdsClick listener, since it implements that interface.
        adsManager = new nightmaresAdsManager(nightmarespage5.this, this);
        constants = new nightmaresConstants(this);
        counter = constants.getCOUNTER();
        next = findViewById(R.id.nextbutton);
        back_btn = findViewById(R.id.back_btn);


        // Only for a "NULL" native entry is the content revealed by this code: after 3000 ms the
        // progress bar goes invisible and the three content containers become visible. The Handler
        // belongs to the main thread, so this view work is allowed there.
        if (nightmaresAdsManager.NatAdNetworksList.get(4).equals("NULL")) {
            handler.postDelayed(new Runnable() {
                public void run() {
                    findViewById(R.id.progressBar).setVisibility(View.INVISIBLE);
                    findViewById(R.id.linear_detail).setVisibility(View.VISIBLE);
                    findViewById(R.id.relative_appbar).setVisibility(View.VISIBLE);
                    findViewById(R.id.linear_native2).setVisibility(View.VISIBLE);
                }
            }, 3000);
        }

        // Requested for index 4 whatever that entry holds.
        adsManager.loadNativeAd(this, 4);


        // This check and the next are complementary, so exactly one interstitial load call happens
        // per onCreate.
        if (!nightmaresAdsManager.IntAdNetworksList.get(4).equals("UNITYADS")) {
            adsManager.loadInterstitialAd(4);
        }


        if (nightmaresAdsManager.IntAdNetworksList.get(4).equals("UNITYADS")) {
            nightmaresUnityAdManager.Instance().loadInterstitialAd();
        }


        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The Unity show call gets this page's listener, which handles moving on to page
                // 6.
                if (nightmaresAdsManager.IntAdNetworksList.get(4).equals("UNITYADS")) {
                    nightmaresUnityAdManager.Instance().showInterstial(nightmarespage5.this, unityAdsListener);
                }


                if (!nightmaresAdsManager.IntAdNetworksList.get(4).equals("UNITYADS")) {
                    adsManager.showInterstitialAd(4);
                }

                // Reached after showInterstitialAd(4) has already run, because "NULL" fails the
                // "UNITYADS" test; page 6 is then started at once.
                if (nightmaresAdsManager.IntAdNetworksList.get(4).equals("NULL")) {
                    Intent intent = new Intent(nightmarespage5.this, nightmarespage6.class);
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

        // Carries both click flags to page 6 under the nightmaresConstants keys, then finishes
        // this page.
        Intent page_next = new Intent(nightmarespage5.this, nightmarespage6.class);
        page_next.putExtra(nightmaresConstants.INTERSTITIAL_CLICK, interstial_clicked);
        page_next.putExtra(nightmaresConstants.NATIVE_CLICK, native_clicked);
        startActivity(page_next);
        finish();
    }

    @Override
    public void nativeClick(boolean native_clicked) {
        nativeClick = native_clicked;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Depends on the interstitial entry, not the native one: with Unity interstitials,
        // hideNativeAd is not called on resume.
        if (!nightmaresAdsManager.IntAdNetworksList.get(4).equals("UNITYADS")) {
            adsManager.hideNativeAd();
        }

    }


    public void GoBack(View view) {

    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then an explicit page is started: page 4 when
        // AntiFAN is "1", and the menu for any other value or null.
        super.onBackPressed();

        if ("1".equals(nightmaresmain.AntiFAN)){ // AntiFan ON patikrina
            Intent intent = new Intent(this, nightmarespage4.class);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(this, nightmaresmenu.class);
            startActivity(intent);
            finish();
        }

    }


}
