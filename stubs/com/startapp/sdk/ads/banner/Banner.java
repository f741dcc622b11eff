package com.startapp.sdk.ads.banner;

import android.app.Activity;

import com.startapp.sdk.adsbase.StartAppSDK;

import standin.AdBox;

/**
 * Stand-in for StartApp's Banner (the SDK is not run here): it loads when the SDK was started with
 * an app id, then shows a plain box whose click reaches the listener.
 */
public class Banner extends AdBox {
    private final BannerListener listener;

    public Banner(Activity activity, BannerListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAd(int widthDp, int heightDp) {
        boolean fills = StartAppSDK.fills();
        later(() -> {
            if (!fills) {
                listener.onFailedToReceiveAd(this);
                return;
            }
            showBox(heightDp, () -> listener.onClick(this));
            listener.onReceiveAd(this);
        });
    }
}
