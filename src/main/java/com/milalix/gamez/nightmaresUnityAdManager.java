package com.milalix.gamez;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity interstitials for the UNITYADS slots. nightmaresmain starts Unity Ads with unityGameId; a
 * page loads the interstitial, and shows it with its own listener.
 */
public class nightmaresUnityAdManager {
    public static String unityGameId;
    private static final String PLACEMENT_ID = "video";
    private static nightmaresUnityAdManager instance;

    public static nightmaresUnityAdManager Instance() {
        if (instance == null) instance = new nightmaresUnityAdManager();
        return instance;
    }

    public void initializeUnityAds(Activity activity) {
        UnityAds.initialize(activity, unityGameId, false);
    }

    public void loadInterstitialAd() {
        UnityAds.load(PLACEMENT_ID);
    }

    /**
     * Only the page that asks last hears how the show ends, so a page that has gone can't move
     * the user again. With nothing ready, that page hears an error.
     */
    public void showInterstial(Activity activity, IUnityAdsListener listener) {
        UnityAds.setListener(listener);
        UnityAds.show(activity, PLACEMENT_ID);
    }
}
