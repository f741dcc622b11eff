package com.startapp.sdk.adsbase;

import android.content.Context;

/** Stand-in for StartApp's StartAppSDK (the SDK is not run here): records the app id it starts with. */
public class StartAppSDK {
    static String appId;

    public static void init(Context context, String appId, boolean returnAdsEnabled) {
        StartAppSDK.appId = appId;
    }

    /** Whether init was called, with a non-blank app id. */
    public static boolean fills() {
        return standin.AdBox.fills(true, appId);
    }
}
