/*
 * Shows the seventh and last page of the nightmares content between ads, then sends the user on to
 * the menu. onCreate reads slot 6 of the manager's static network lists to load a native ad and an
 * interstitial. The interstitial goes through the Unity singleton when that slot is "UNITYADS" and
 * through the ads manager otherwise. Next shows that interstitial, and the menu then opens from
 * the Unity listener, from moveToNext with the two click flags, or directly when the slot is
 * "NULL". Back opens page six or the menu, depending on a flag held in nightmaresmain.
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

/**
 * This activity is handed to the ads manager in onCreate as its AdsClick receiver, and moveToNext
 * and nativeClick below are its side of that interface.
 */
public class nightmarespage7 extends AppCompatActivity implements nightmaresAdsManager.AdsClick {

    nightmaresAdsManager adsManager;
    Button next;
    ImageView back_btn;
    int counter;
    boolean interstitialClickBack;
    nightmaresConstants constants;
    private InterstitialAd mInterstitialAd;
    private boolean interstitialClick = false;
    private boolean nativeClick = false;
    /**
     * The Handler is created with the activity, so it uses the main thread's looper, and the
     * delayed Runnable in onCreate may change views.
     */
    final Handler handler = new Handler();
    private static String TAG = "UnityTest";
    /**
     * This listener is passed to the Unity manager only when Next shows a Unity interstitial. The
     * ready and start events only log.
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
            // Any finish state, completed or skipped, leads back to the menu. finish() removes page
            // seven from the back stack.
            try {
                Intent intent = new Intent(nightmarespage7.this, nightmaresmenu.class);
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
            // A Unity error also moves on, so a failed ad never traps the user on page seven.
            Intent intent = new Intent(nightmarespage7.this, nightmaresmenu.class);
            startActivity(intent);
            finish();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nightmarespage7);

        // The manager is built before any slot-6 lookup. Its second argument registers this page
        // for the AdsClick callbacks.
        adsManager = new nightmaresAdsManager(nightmarespage7.this, this);
        constants = new nightmaresConstants(this);
        counter = constants.getCOUNTER();
        next = findViewById(R.id.nextbutton);
        back_btn = findViewById(R.id.back_btn);


        // Page seven, the last, reads slot 6 of both network lists, one below its page number. With
        // a "NULL" native network, the spinner hides and the content shows after 3000 ms.
        if (nightmaresAdsManager.NatAdNetworksList.get(6).equals("NULL")) {
            handler.postDelayed(new Runnable() {
                public void run() {
                    findViewById(R.id.progressBar).setVisibility(View.INVISIBLE);
                    findViewById(R.id.linear_detail).setVisibility(View.VISIBLE);
                    findViewById(R.id.relative_appbar).setVisibility(View.VISIBLE);
                    findViewById(R.id.linear_native2).setVisibility(View.VISIBLE);
                }
            }, 3000);
        }

        // The native load runs for every slot-6 value, "NULL" included, and the manager decides
        // what each value does.
        adsManager.loadNativeAd(this, 6);


        // This test and the one below are exact opposites, so exactly one interstitial load runs.
        // For example, "NULL" is not "UNITYADS" and goes to the ads manager.
        if (!nightmaresAdsManager.IntAdNetworksList.get(6).equals("UNITYADS")) {
            adsManager.loadInterstitialAd(6);
        }


        if (nightmaresAdsManager.IntAdNetworksList.get(6).equals("UNITYADS")) {
            nightmaresUnityAdManager.Instance().loadInterstitialAd();
        }


        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same split as in onCreate: a Unity slot uses the listener above to move on, and
                // any other value goes to the manager.
                if (nightmaresAdsManager.IntAdNetworksList.get(6).equals("UNITYADS")) {
                    nightmaresUnityAdManager.Instance().showInterstial(nightmarespage7.this, unityAdsListener);
                }


                if (!nightmaresAdsManager.IntAdNetworksList.get(6).equals("UNITYADS")) {
                    adsManager.showInterstitialAd(6);
                }

                // When slot 6 is "NULL", the show call above has already run. This page then
                // opens the menu itself instead of waiting for a callback.
                if (nightmaresAdsManager.IntAdNetworksList.get(6).equals("NULL")) {
                    Intent intent = new Intent(nightmarespage7.this, nightmaresmenu.class);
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

        // Both click flags reach the menu as extras under the shared constant keys. finish() then
        // drops page seven from the back stack.
        Intent page_next = new Intent(nightmarespage7.this, nightmaresmenu.class);
        page_next.putExtra(nightmaresConstants.INTERSTITIAL_CLICK, interstial_clicked);
        page_next.putExtra(nightmaresConstants.NATIVE_CLICK, native_clicked);
        startActivity(page_next);
        finish();
    }

    @Override
    public void nativeClick(boolean native_clicked) {
        // The flag is only recorded here, and no navigation happens.
        nativeClick = native_clicked;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the native ad is hidden on first show and on
        // every return, except when the interstitial slot is Unity.
        if (!nightmaresAdsManager.IntAdNetworksList.get(6).equals("UNITYADS")) {
            adsManager.hideNativeAd();
        }

    }


    public void GoBack(View view) {

    }

    @Override
    public void onBackPressed() {
        // super runs first. Then the target is picked: page six when AntiFAN is "1", otherwise
        // the menu.
        super.onBackPressed();

        // Putting the literal first makes a null AntiFAN compare false, which leads to the menu
        // instead of throwing.
        if ("1".equals(nightmaresmain.AntiFAN)){ // AntiFan ON patikrina
            Intent intent = new Intent(this, nightmarespage6.class);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(this, nightmaresmenu.class);
            startActivity(intent);
            finish();
        }

    }


}
