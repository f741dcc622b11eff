/*
 * Loads and shows one interstitial and one rectangle ad view per page, from whichever network the
 * shared lists name for that page's slot, and tells the page through AdsClick when to move on.
 * loadInterstitialAd stores the network's interstitial in a field that showInterstitialAd later
 * reads, so show needs a load with the same index before it. Click flags set by both kinds of
 * listener are handed together to AdsClick.moveToNext. loadNativeAd puts a loaded view into
 * linear_native2 and reveals the page whether the load succeeded or failed.
 */
package com.milalix.gamez;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.BannerListener;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The ads of one screen. The network and id lists are shared by every screen: slot i of each
 * list belongs together, nightmaresmain's MIX branch fills them, and page n reads slot n - 1.
 * Network values: ADMOB, FACEBOOK AUDIENCE, STARTAPP, UNITYADS (nightmaresUnityAdManager), NULL.
 */
public class nightmaresAdsManager {

    /** The screen that shows the ads: it moves on when they are done. */
    public interface AdsClick {
        /**
         * Called when the interstitial has closed, failed to display or was never loaded; the
         * flags report clicks on either ad seen by this manager so far.
         */
        void moveToNext(boolean interstitialClicked, boolean nativeClicked);

        /**
         * Receives true on each click of the rectangle ad, before any move on.
         */
        void nativeClick(boolean clicked);
    }

    public static String selectedAdNetwork;
    // Single-network mode (Activead defaults to "startapp") until the MIX branch replaces these.
    public static ArrayList<String> IntAdNetworksList = slots("STARTAPP");
    /**
     * Matched case-sensitively against the upper-case network names below.
     */
    public static ArrayList<String> NatAdNetworksList = slots("STARTAPP");
    /**
     * Starts empty, unlike the other lists, so get(i) on it throws IndexOutOfBoundsException until
     * something fills it; this class never reads it.
     */
    public static ArrayList<String> BanAdNetworksList = new ArrayList<>();
    /**
     * Unset slots hold "0", which matches no network case, so such a slot loads nothing and moves
     * on or reveals at once.
     */
    public static ArrayList<String> InterstitialIDs = slots("0");
    public static ArrayList<String> NativeIDs = slots("0");
    public static ArrayList<String> BannerIDs = slots("0");

    private final Activity activity;
    private final AdsClick adsClick;
    /**
     * Never reset in this object, so a click stays recorded until the page moves on.
     */
    private boolean interstitialClicked, nativeClicked;
    /**
     * One field per network; each load replaces the object an earlier load stored.
     */
    private InterstitialAd admobInterstitial;
    private com.facebook.ads.InterstitialAd facebookInterstitial;
    private StartAppAd startAppAd;
    /**
     * The last placed view; null until a load succeeds, and hideNativeAd does nothing then.
     */
    private View nativeAd;

    public nightmaresAdsManager(Activity activity, AdsClick adsClick) {
        this.activity = activity;
        this.adsClick = adsClick;
    }

    /**
     * Seven entries, one per page; the ArrayList copy makes the fixed-size nCopies list writable,
     * e.g. slots("0") gives seven "0" entries that set() can change.
     */
    static ArrayList<String> slots(String value) {
        return new ArrayList<>(Collections.nCopies(7, value));
    }

    /**
     * Values such as "NULL", "UNITYADS" or "0" match no case and load nothing.
     */
    public void loadInterstitialAd(int i) {
        switch (IntAdNetworksList.get(i)) {
            case "ADMOB":
                admobInterstitial = new InterstitialAd(activity);
                admobInterstitial.setAdUnitId(InterstitialIDs.get(i));
                // A click arrives before the close, so the flag is already set when onAdClosed
                // passes it on.
                admobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        interstitialClicked = true;
                    }

                    @Override
                    public void onAdClosed() {
                        moveToNext();
                    }
                });
                // Load failure has no handler here; showInterstitialAd checks isLoaded instead.
                admobInterstitial.loadAd(new AdRequest.Builder().build());
                break;
            case "FACEBOOK AUDIENCE":
                facebookInterstitial = new com.facebook.ads.InterstitialAd(activity, InterstitialIDs.get(i));
                facebookInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        moveToNext();
                    }

                    // A failed load leaves isAdLoaded false, so showInterstitialAd takes its last
                    // branch and moves on at once.
                    @Override
                    public void onError(Ad ad, AdError adError) {
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        interstitialClicked = true;
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                });
                facebookInterstitial.loadAd();
                break;
            case "STARTAPP":
                // This network takes no id, so InterstitialIDs is not read for it.
                startAppAd = new StartAppAd(activity);
                startAppAd.loadAd();
                break;
        }
    }

    /**
     * Shows the interstitial that loadInterstitialAd loaded; moveToNext follows when it closes, or
     * at once when none has loaded. For "NULL" the page moves on by itself.
     */
    public void showInterstitialAd(int i) {
        String network = IntAdNetworksList.get(i);
        if (network.equals("NULL")) return;
        // The && short-circuit reads only the object of the matching network, which must have been
        // stored by a load of the same slot.
        if (network.equals("ADMOB") && admobInterstitial.isLoaded()) {
            admobInterstitial.show();
        } else if (network.equals("FACEBOOK AUDIENCE") && facebookInterstitial.isAdLoaded()) {
            facebookInterstitial.show();
        } else if (network.equals("STARTAPP") && startAppAd.isReady()) {
            startAppAd.showAd(new AdDisplayListener() {
                @Override
                public void adHidden(com.startapp.sdk.adsbase.Ad ad) {
                    moveToNext();
                }

                @Override
                public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                }

                @Override
                public void adClicked(com.startapp.sdk.adsbase.Ad ad) {
                    interstitialClicked = true;
                }

                @Override
                public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                    // Moving on here as well keeps the page from waiting for an ad that never
                    // appears.
                    moveToNext();
                }
            });
        } else {
            // Covers ads that did not load and every other value, e.g. "0": the page gets
            // moveToNext(false, false) straight away.
            moveToNext();
        }
    }

    /**
     * Loads the native slot's ad view into the page's linear_native2, and reveals the page once it
     * has loaded or failed. For "NULL" the page reveals itself.
     */
    public void loadNativeAd(Activity activity, int i) {
        // The listeners below use this parameter, which shadows the activity field.
        switch (NatAdNetworksList.get(i)) {
            case "NULL":
                break;
            case "ADMOB":
                AdView admobView = new AdView(activity);
                // MEDIUM_RECTANGLE is 300x250, the same size the other two networks request.
                admobView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                admobView.setAdUnitId(NativeIDs.get(i));
                admobView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Only a loaded view is added, so a failed one never enters the layout.
                        placeNativeAd(activity, admobView);
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        reveal(activity);
                    }

                    @Override
                    public void onAdClicked() {
                        nativeAdClicked();
                    }
                });
                admobView.loadAd(new AdRequest.Builder().build());
                break;
            case "FACEBOOK AUDIENCE":
                com.facebook.ads.AdView facebookView = new com.facebook.ads.AdView(activity,
                        NativeIDs.get(i), com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
                facebookView.setAdListener(new com.facebook.ads.AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        reveal(activity);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        placeNativeAd(activity, facebookView);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        nativeAdClicked();
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                });
                facebookView.loadAd();
                break;
            case "STARTAPP":
                // The banner view arrives in onReceiveAd; it is placed only then.
                new Banner(activity, new BannerListener() {
                    @Override
                    public void onReceiveAd(View banner) {
                        placeNativeAd(activity, banner);
                    }

                    @Override
                    public void onFailedToReceiveAd(View banner) {
                        reveal(activity);
                    }

                    @Override
                    public void onClick(View banner) {
                        nativeAdClicked();
                    }
                }).loadAd(300, 250);
                break;
            default:
                // Any value not named above, such as "0", reveals the page at once.
                reveal(activity);
        }
    }

    public void hideNativeAd() {
        // GONE also removes the view's space from the layout.
        if (nativeAd != null) nativeAd.setVisibility(View.GONE);
    }

    private void placeNativeAd(Activity activity, View ad) {
        ((ViewGroup) activity.findViewById(R.id.linear_native2)).addView(ad);
        nativeAd = ad;
        reveal(activity);
    }

    /**
     * Only sets visibilities, so a second call, e.g. after a page's own timer, changes nothing.
     */
    private void reveal(Activity activity) {
        activity.findViewById(R.id.progressBar).setVisibility(View.INVISIBLE);
        activity.findViewById(R.id.linear_detail).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.relative_appbar).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.linear_native2).setVisibility(View.VISIBLE);
    }

    private void nativeAdClicked() {
        // The flag feeds moveToNext later; the callback tells the page at once.
        nativeClicked = true;
        adsClick.nativeClick(true);
    }

    private void moveToNext() {
        adsClick.moveToNext(interstitialClicked, nativeClicked);
    }
}
