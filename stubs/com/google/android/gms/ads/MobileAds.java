package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for AdMob's MobileAds (the SDK is not run here): records that the SDK is started. */
public class MobileAds {
    static boolean started;

    public static void initialize(Context context) {
        started = true;
    }
}
