/*
 * Robolectric tests that drive the app from the start screen through Screens and check, per slot,
 * which ad view a page places, that Next waits for the interstitial, what click flags reach the
 * next page, and how failed, unset and NULL slots behave. A setting key ending in n configures the
 * slot of page n.
 */
package com.milalix.gamez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.startapp.sdk.ads.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    private static boolean revealed(Activity page) {
        // isShown needs the view and all its ancestors visible, so a hidden parent also fails this
        // check.
        return page.findViewById(R.id.linear_detail).isShown()
                && page.findViewById(R.id.relative_appbar).isShown()
                && page.findViewById(R.id.progressBar).getVisibility() == View.INVISIBLE;
    }

    private static View nativeAd(Activity page) {
        // Null when no ad has been placed.
        return ((ViewGroup) page.findViewById(R.id.linear_native2)).getChildAt(0);
    }

    /** Next waits for the interstitial: the next page opens only once it has shown and closed. */
    private static void nextThroughInterstitial(Activity page) {
        page.findViewById(R.id.nextbutton).performClick();
        // peek leaves the started intent queued, so a later Screens.next still finds it after the
        // close callback arrives.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        Screens.idle();
    }

    @Test
    public void mixSlotsShowTheirNetworksNativeAdAndInterstitial() {
        // Pages one to three get AdMob, Facebook and StartApp; the StartApp slot needs no id.
        Screens.start("Activead", "mix",
                "ActiveadNative1", "admob", "NAtive1", "n-1", "ActiveadInterstil1", "admob", "Interstil1", "i-1",
                "ActiveadNative2", "facebook audience", "NAtive2", "n-2",
                "ActiveadInterstil2", "facebook audience", "Interstil2", "i-2",
                "ActiveadNative3", "startapp", "ActiveadInterstil3", "startapp")
                .findViewById(R.id.start).performClick();
        // Entry i is the view expected on the page opened in iteration i.
        Class<?>[] nativeAds = {AdView.class, com.facebook.ads.AdView.class, Banner.class};
        List<Class<? extends Activity>> pages = List.of(nightmarespage2.class, nightmarespage3.class, nightmarespage4.class);

        Activity page = Screens.next(nightmarespage1.class);
        // Each iteration checks one page and then opens the next, e.g. i = 0 checks page one and
        // opens page two.
        for (int i = 0; i < 3; i++) {
            Screens.idle();
            assertTrue(revealed(page));
            assertTrue(nativeAds[i].isInstance(nativeAd(page)));
            assertTrue(nativeAd(page).isShown());
            nextThroughInterstitial(page);
            page = Screens.next(pages.get(i));
        }
    }

    @Test
    public void unsetSlotsBlockNeitherThePageNorNext() {
        // With no slot keys every slot holds "0": the page reveals at once and Next moves on at
        // once, so no idle is needed.
        Screens.start("Activead", "mix").findViewById(R.id.start).performClick();
        nightmarespage1 page = Screens.next(nightmarespage1.class);
        assertTrue(revealed(page));
        page.findViewById(R.id.nextbutton).performClick();
        Screens.next(nightmarespage2.class);
    }

    @Test
    public void aClickOnTheNativeAdReachesTheNextPage() {
        Screens.start("Activead", "mix", "ActiveadNative1", "admob", "NAtive1", "n-1")
                .findViewById(R.id.start).performClick();
        nightmarespage1 page = Screens.next(nightmarespage1.class);
        Screens.idle();
        ((ViewGroup) nativeAd(page)).getChildAt(0).performClick();
        page.findViewById(R.id.nextbutton).performClick();

        nightmarespage2 next = Screens.next(nightmarespage2.class);
        assertTrue(next.getIntent().getBooleanExtra(nightmaresConstants.NATIVE_CLICK, false));
        // The default true makes this pass only if the extra is present and false.
        assertFalse(next.getIntent().getBooleanExtra(nightmaresConstants.INTERSTITIAL_CLICK, true));
    }

    @Test
    public void adsThatFailRevealThePageAndNextMovesOnAtOnce() {
        // A blank native id and an empty interstitial id are expected to make both loads fail.
        Screens.start("Activead", "mix", "ActiveadNative1", "admob", "NAtive1", " ",
                "ActiveadInterstil1", "facebook audience", "Interstil1", "").findViewById(R.id.start).performClick();
        nightmarespage1 page = Screens.next(nightmarespage1.class);
        Screens.idle();
        assertTrue(revealed(page));
        assertNull(nativeAd(page));
        page.findViewById(R.id.nextbutton).performClick();
        Screens.next(nightmarespage2.class);
    }

    @Test
    public void nullSlotsLeaveThePageToRevealItselfAndMoveOn() {
        // The lower-case "null" is expected to become "NULL" like the other network names.
        Screens.start("Activead", "mix", "ActiveadNative1", "NULL", "ActiveadInterstil1", "null")
                .findViewById(R.id.start).performClick();
        nightmarespage1 page = Screens.next(nightmarespage1.class);
        Screens.idle();
        assertFalse(revealed(page));
        // Nothing reveals the page until its 3000 ms timer runs, so the clock is moved on by three
        // seconds.
        shadowOf(page.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(revealed(page));
        page.findViewById(R.id.nextbutton).performClick();
        Screens.next(nightmarespage2.class);
    }

    @Test
    public void aResumeHidesThePlacedNativeAd() {
        // No settings: every slot keeps StartApp, so page one places a Banner.
        Screens.start();
        ActivityController<nightmarespage1> page = Robolectric.buildActivity(nightmarespage1.class).setup();
        Screens.idle();
        assertTrue(nativeAd(page.get()).isShown());
        // The resume must hide the ad that was placed before it.
        page.pause().resume();
        assertEquals(View.GONE, nativeAd(page.get()).getVisibility());
    }
}
