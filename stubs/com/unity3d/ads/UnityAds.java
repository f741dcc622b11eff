package com.unity3d.ads;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

import standin.AdBox;

/**
 * Stand-in for Unity Ads (the SDK is not run here). Started with a non-blank game id, a load makes
 * its placement ready; show plays nothing and reports start, then finish (COMPLETED), or an error
 * when nothing is ready. Answers go to the listener set last.
 */
public final class UnityAds {
    public enum FinishState { COMPLETED }

    public enum UnityAdsError { SHOW_ERROR }

    private static boolean initialized;
    private static final Set<String> ready = new HashSet<>();
    private static IUnityAdsListener listener;

    public static void initialize(Activity activity, String gameId, boolean testMode) {
        initialized = AdBox.fills(true, gameId);
        ready.clear();
    }

    public static void setListener(IUnityAdsListener listener) {
        UnityAds.listener = listener;
    }

    public static void load(String placementId) {
        if (!initialized) return;
        AdBox.later(() -> {
            ready.add(placementId);
            tell(l -> l.onUnityAdsReady(placementId));
        });
    }

    public static void show(Activity activity, String placementId) {
        AdBox.later(() -> {
            if (!ready.remove(placementId)) {
                tell(l -> l.onUnityAdsError(UnityAdsError.SHOW_ERROR, "No ad is ready for " + placementId));
                return;
            }
            tell(l -> l.onUnityAdsStart(placementId));
            tell(l -> l.onUnityAdsFinish(placementId, FinishState.COMPLETED));
        });
    }

    private static void tell(Consumer<IUnityAdsListener> event) {
        if (listener != null) event.accept(listener);
    }
}
