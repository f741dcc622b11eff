package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import standin.AdBox;

/**
 * Stand-in for StartApp's interstitial StartAppAd (the SDK is not run here): it loads when the SDK
 * was started with an app id; showAd reports displayed, then hidden, with no screen.
 */
public class StartAppAd extends Ad {
    private boolean ready;

    public StartAppAd(Context context) {
    }

    /** The stand-in shows no splash screen anyway. */
    public static void disableSplash() {
    }

    public void loadAd() {
        boolean fills = StartAppSDK.fills();
        AdBox.later(() -> ready = fills);
    }

    public boolean isReady() {
        return ready;
    }

    public boolean showAd(AdDisplayListener listener) {
        boolean shown = ready;
        ready = false;
        AdBox.later(() -> {
            if (!shown) {
                listener.adNotDisplayed(this);
                return;
            }
            listener.adDisplayed(this);
            listener.adHidden(this);
        });
        return shown;
    }
}
