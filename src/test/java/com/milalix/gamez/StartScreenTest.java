/*
 * Robolectric tests of the start screen: where Start leads, how the MIX settings fill the shared
 * slot lists, the privacy screen round trip, and where the rate button links with and without a
 * store app.
 */
package com.milalix.gamez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    @Test
    public void startOpensPage1ByDefaultAndTheMenuWithForceZero() {
        // Default settings send Start to page one and close the start screen.
        nightmaresmain main = Screens.start();
        main.findViewById(R.id.start).performClick();
        Screens.next(nightmarespage1.class);
        assertTrue(main.isFinishing());

        Screens.start("FORCE", "0").findViewById(R.id.start).performClick();
        Screens.next(nightmaresmenu.class);
    }

    @Test
    public void mixSettingsFillTheListsInSlotOrder() {
        // Network names in mixed case should be stored upper-case; ids are kept as given.
        Screens.start("Activead", "Mix",
                "ActiveadInterstil1", "admob", "Interstil1", "int-1",
                "ActiveadInterstil7", "Facebook Audience", "Interstil7", "int-7",
                "ActiveadNative2", "startapp", "NAtive2", "nat-2",
                "ActiveadBanner3", "unityads", "Banner3", "ban-3");

        assertEquals("MIX", nightmaresAdsManager.selectedAdNetwork);
        // The key suffix n fills index n - 1, e.g. ActiveadInterstil7 fills index 6, and unset
        // slots hold "0".
        assertEquals(List.of("ADMOB", "0", "0", "0", "0", "0", "FACEBOOK AUDIENCE"), nightmaresAdsManager.IntAdNetworksList);
        assertEquals(List.of("int-1", "0", "0", "0", "0", "0", "int-7"), nightmaresAdsManager.InterstitialIDs);
        assertEquals(List.of("0", "STARTAPP", "0", "0", "0", "0", "0"), nightmaresAdsManager.NatAdNetworksList);
        assertEquals(List.of("0", "nat-2", "0", "0", "0", "0", "0"), nightmaresAdsManager.NativeIDs);
        // The banner list grows from empty to seven entries.
        assertEquals(List.of("0", "0", "UNITYADS", "0", "0", "0", "0"), nightmaresAdsManager.BanAdNetworksList);
        assertEquals(List.of("0", "0", "ban-3", "0", "0", "0", "0"), nightmaresAdsManager.BannerIDs);
    }

    @Test
    public void privacyShowsThePolicyAndBackReopensTheStart() {
        nightmaresmain main = Screens.start();
        main.findViewById(R.id.privacy).performClick();
        // The start screen closes when the policy opens, so Back has to start it again.
        assertTrue(main.isFinishing());

        nightmaresprivacypolicy policy = Screens.next(nightmaresprivacypolicy.class);
        assertEquals(policy.getString(R.string.privacy_policy),
                ((TextView) policy.findViewById(R.id.privacy_text)).getText().toString());
        policy.onBackPressed();
        Screens.next(nightmaresmain.class);
    }

    @Test
    public void rateOpensTheStoreOrElseTheWebPage() {
        Application app = RuntimeEnvironment.getApplication();
        nightmaresmain main = Screens.start();
        main.findViewById(R.id.rate).performClick();
        // With default package resolution the first click is expected to open the market link.
        assertEquals("market://details?id=com.milalix.gamez",
                shadowOf(app).getNextStartedActivity().getDataString());

        // No store app: only a browser takes the link.
        String web = "https://play.google.com/store/apps/details?id=com.milalix.gamez";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        // Only the https link resolves, and checkActivities(true) makes an unresolved start throw,
        // so the market link fails and the rate button is expected to fall back to the web page.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(app).checkActivities(true);
        main.findViewById(R.id.rate).performClick();
        assertEquals(web, shadowOf(app).getNextStartedActivity().getDataString());
    }
}
