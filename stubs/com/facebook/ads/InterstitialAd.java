package com.facebook.ads;

import android.content.Context;

import standin.AdBox;

/**
 * Stand-in for Audience Network's InterstitialAd (the SDK is not run here): it loads when the SDK
 * was started and the placement id is not blank; show reports displayed, then dismissed, with no screen.
 */
public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        boolean fills = AdBox.fills(AudienceNetworkAds.started, placementId);
        AdBox.later(() -> {
            loaded = fills;
            if (fills) listener.onAdLoaded(this);
            else listener.onError(this, AdError.NO_FILL);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        AdBox.later(() -> {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        });
        return true;
    }
}
