/*
 * Walks from the start screen to page 1 set up with a Unity interstitial, presses Next, and checks
 * which Unity listener events were logged under "UnityTest" before page 2 opens.
 */
package com.milalix.gamez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class UnityAdsTest {

    /** Starts with a UNITYADS interstitial on page 1, presses Next there, and returns what page 1 heard from Unity. */
    private static List<String> nextOnAUnityPage(String unityGameId) {
        Screens.start("Activead", "mix", "UnityGmId", unityGameId, "ActiveadInterstil1", "unityads")
                .findViewById(R.id.start).performClick();
        nightmarespage1 page = Screens.next(nightmarespage1.class);
        // Lets the posted load answer run, so the placement is ready before Next.
        Screens.idle();
        page.findViewById(R.id.nextbutton).performClick();
        // Page 2 must not open within the click; it waits for the ad's posted answers.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        Screens.idle();
        Screens.next(nightmarespage2.class);
        // Keeps the text before the first colon, so only the event names are compared.
        return ShadowLog.getLogsForTag("UnityTest").stream().map(log -> log.msg.split(":")[0]).collect(Collectors.toList());
    }

    @Test
    public void nextShowsTheUnityInterstitialThenOpensTheNextPage() {
        assertEquals(List.of("onUnityAdsStart 1", "onUnityAdsFinish 1"), nextOnAUnityPage("1234567"));
    }

    @Test
    public void withABlankGameIdNothingIsReadyAndNextStillOpensTheNextPage() {
        // A blank id leaves UnityAds uninitialized, so load does nothing and show reports an
        // error.
        assertEquals(List.of("onUnityAdsError"), nextOnAUnityPage(""));
    }
}
