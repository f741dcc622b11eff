package com.facebook.ads;

import android.content.Context;

import standin.AdBox;

/**
 * Stand-in for Audience Network's AdView (the SDK is not run here): it loads when the SDK was
 * started and the placement id is not blank, then shows a plain box whose click reaches the listener.
 */
public class AdView extends AdBox implements Ad {
    private final String placementId;
    private final AdSize adSize;
    private AdListener listener;
    private boolean destroyed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        boolean fills = fills(AudienceNetworkAds.started, placementId);
        later(() -> {
            if (destroyed) return;
            if (fills) showBox(adSize.height, () -> {
                if (listener != null) listener.onAdClicked(this);
            });
            if (listener == null) return;
            if (fills) listener.onAdLoaded(this);
            else listener.onError(this, AdError.NO_FILL);
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
