/*
 * Robolectric tests for moving between screens: menu chapters, the Next chain from page one to the
 * menu, Back depending on the FORCE setting, a page opened without a start screen, and the menu's
 * banner.
 */
package com.milalix.gamez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenuAndPagesTest {
    /**
     * Entry i is page i + 1; CHAPTERS lists the menu buttons in the same order.
     */
    private static final List<Class<? extends Activity>> PAGES = List.of(nightmarespage1.class, nightmarespage2.class,
            nightmarespage3.class, nightmarespage4.class, nightmarespage5.class, nightmarespage6.class, nightmarespage7.class);
    private static final int[] CHAPTERS = {R.id.chapter1, R.id.chapter2, R.id.chapter3, R.id.chapter4,
            R.id.chapter5, R.id.chapter6, R.id.chapter7};

    private static Activity open(Class<? extends Activity> page) {
        // Builds the page with no intent, as when the process is restored straight onto it.
        return Robolectric.buildActivity(page).setup().get();
    }

    @Test
    public void theMenuOpensEachChapterAndBackReopensTheStart() {
        // FORCE "0" makes Start open the menu instead of page one.
        Screens.start("FORCE", "0").findViewById(R.id.start).performClick();
        nightmaresmenu menu = Screens.next(nightmaresmenu.class);
        // The menu stays open; each chapter click only starts its page.
        for (int i = 0; i < 7; i++) {
            menu.findViewById(CHAPTERS[i]).performClick();
            Screens.next(PAGES.get(i));
        }
        menu.findViewById(R.id.back_btn).performClick();
        Screens.next(nightmaresmain.class);
    }

    @Test
    public void nextLeadsFromPage1ThroughEveryPageToTheMenu() {
        // Default settings put StartApp in every slot, so idling lets its loads and displays
        // answer.
        Screens.start().findViewById(R.id.start).performClick();
        Activity page = Screens.next(nightmarespage1.class);
        for (int i = 1; i <= 7; i++) {
            Screens.idle();
            page.findViewById(R.id.nextbutton).performClick();
            Screens.idle();
            // Page seven leads to the menu, e.g. i = 3 expects page four and i = 7 the menu.
            Class<? extends Activity> next = i < 7 ? PAGES.get(i) : nightmaresmenu.class;
            page = Screens.next(next);
        }
    }

    @Test
    public void backLeadsToThePreviousPageWithAntiFanOne() {
        // The test expects FORCE "1" to make AntiFAN "1", which sends Back to the previous page.
        Screens.start("FORCE", "1");
        for (int i = 0; i < 7; i++) {
            Activity page = open(PAGES.get(i));
            // Even pages use the back button and odd ones system back, so both routes are covered.
            if (i % 2 == 0) page.findViewById(R.id.back_btn).performClick();
            else page.onBackPressed();
            // Page one has no previous page and goes back to the start screen.
            Class<? extends Activity> previous = i == 0 ? nightmaresmain.class : PAGES.get(i - 1);
            Screens.next(previous);
        }
    }

    @Test
    public void backLeadsToTheMenuOtherwise() {
        // With no FORCE setting, Back on every page leads to the menu.
        Screens.start();
        for (Class<? extends Activity> page : PAGES) {
            open(page).findViewById(R.id.back_btn).performClick();
            Screens.next(nightmaresmenu.class);
        }
    }

    @Test
    public void aProcessRestoredPastTheStartShowsTheMenuAndGoesBackToIt() {
        // A null AntiFAN fails the "1" check, so Back goes to the menu.
        nightmaresmain.AntiFAN = null;
        ViewGroup container = open(nightmaresmenu.class).findViewById(R.id.ad_view_container);
        // No start screen ran, so the menu shows no banner.
        assertEquals(0, container.getChildCount());
        for (Class<? extends Activity> page : PAGES) {
            open(page).onBackPressed();
            Screens.next(nightmaresmenu.class);
        }
    }

    @Test
    public void theMenuShowsTheFacebookBannerWithAntiFanZero() {
        // Banner slot one set to Facebook should show in the menu when AntiFAN is "0".
        Screens.start("FORCE", "0", "Activead", "mix", "ActiveadBanner1", "facebook audience", "Banner1", "b-1")
                .findViewById(R.id.start).performClick();
        nightmaresmenu menu = Screens.next(nightmaresmenu.class);
        Screens.idle();
        ViewGroup container = menu.findViewById(R.id.ad_view_container);
        assertTrue(container.getChildAt(0) instanceof AdView);
        assertTrue(((ViewGroup) container.getChildAt(0)).getChildAt(0).isShown());
    }
}
