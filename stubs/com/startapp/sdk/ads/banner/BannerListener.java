package com.startapp.sdk.ads.banner;

import android.view.View;

/** Stand-in for StartApp's BannerListener (the SDK is not run here). */
public interface BannerListener {
    void onReceiveAd(View banner);

    void onFailedToReceiveAd(View banner);

    void onClick(View banner);
}
