package com.milalix.gamez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helper: starts the app as a fresh process would, and follows it from screen to screen. */
final class Screens {
    private Screens() {
    }

    /** Stores the settings (key, value, ...) and launches nightmaresmain with the manager's lists as at a process start. */
    static nightmaresmain start(String... settings) {
        nightmaresAdsManager.IntAdNetworksList = nightmaresAdsManager.slots("STARTAPP");
        nightmaresAdsManager.NatAdNetworksList = nightmaresAdsManager.slots("STARTAPP");
        nightmaresAdsManager.BannerIDs = nightmaresAdsManager.slots("0");
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
        for (int i = 0; i < settings.length; i += 2) editor.putString(settings[i], settings[i + 1]);
        editor.commit();
        return Robolectric.buildActivity(nightmaresmain.class).setup().get();
    }

    /** Lets the ad networks' answers, posted to the main thread, arrive. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asserts that the screen started next is the expected one, and opens it with its intent. */
    static <T extends Activity> T next(Class<T> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
