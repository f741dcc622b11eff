package com.facebook.ads;

import android.content.Context;

/** Stand-in for Audience Network's AudienceNetworkAds (the SDK is not run here): records the start. */
public class AudienceNetworkAds {
    static boolean started;

    public static void initialize(Context context) {
        started = true;
    }
}
