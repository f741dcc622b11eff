package com.google.android.gms.ads;

import android.content.Context;

import standin.AdBox;

/**
 * Stand-in for AdMob's AdView (the SDK is not run here): it loads when MobileAds was started and
 * the unit id is not blank, then shows a plain box whose click reaches the listener.
 */
public class AdView extends AdBox {
    private AdSize adSize;
    private String adUnitId;
    private AdListener listener = new AdListener() { };

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        boolean fills = fills(MobileAds.started, adUnitId);
        later(() -> {
            if (!fills) {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                return;
            }
            showBox(adSize.getHeight(), listener::onAdClicked);
            listener.onAdLoaded();
        });
    }
}
