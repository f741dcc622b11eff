package com.google.android.gms.ads;

import android.content.Context;

import standin.AdBox;

/**
 * Stand-in for AdMob's InterstitialAd (the SDK is not run here): it loads when MobileAds was
 * started and the unit id is not blank; show reports opened, then closed, with no screen.
 */
public class InterstitialAd {
    private String adUnitId;
    private AdListener listener = new AdListener() { };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        boolean fills = AdBox.fills(MobileAds.started, adUnitId);
        AdBox.later(() -> {
            loaded = fills;
            if (fills) listener.onAdLoaded();
            else listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        AdBox.later(() -> {
            listener.onAdOpened();
            listener.onAdClosed();
        });
    }
}
