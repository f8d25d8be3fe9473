/*
 * Drives the banner, interstitial, promo and Tapjoy features through the game-facing calls. After
 * each step it checks the view state, the dialogs Robolectric recorded and the native
 * notifications in Natives.calls. Tests that call serveAdUnits get unit ids from the online
 * config, while the one that does not covers the fallback path. Locale is process-wide, so it is
 * restored after each test.
 */
package com.belvirex.JumpJump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The game's banner, interstitial and Tapjoy ads, asked for through LDJniHelper.
 */
public class AdsTest extends AppTestBase {
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    @Test
    public void bannerShowsMovesHidesAndTellsGame() {
        serveAdUnits();
        activity.initAds();
        // Top 100 becomes the container's top padding, and the game is told top 100.0 and height
        // 50.0.
        LDJniHelper.setAdPosition(0, 100);
        ViewGroup container = activity.findViewById(1000);
        View banner = container.getChildAt(0);
        assertBanner(container, banner, 100, View.VISIBLE, "setBannerAdHeightInternal 100.0 50.0",
                "postWillShowBannerAdNotification");
        LDJniHelper.hideBanner();
        assertBanner(container, banner, 100, View.INVISIBLE, "postWillDismissBannerAdNotification");
        // Showing again reuses the same banner view but moves it back to top 0.
        LDJniHelper.showBanner();
        assertSame(banner, container.getChildAt(0));
        assertBanner(container, banner, 0, View.VISIBLE, "setBannerAdHeightInternal 0.0 50.0",
                "postWillShowBannerAdNotification");
        activity.showBannerBottom();
        // Bottom placement puts the banner's top at screen height minus its height of 50. On an
        // 800-pixel screen that top is 750, and the game hears setBannerAdHeightInternal 750.0
        // 50.0.
        int bottom = activity.getResources().getDisplayMetrics().heightPixels - 50;
        assertBanner(container, banner, bottom, View.VISIBLE, "setBannerAdHeightInternal " + bottom + ".0 50.0",
                "postWillShowBannerAdNotification");
        LDJniHelper.setBannerVisible(false);
        assertBanner(container, banner, bottom, View.INVISIBLE, "postWillDismissBannerAdNotification");
        LDJniHelper.setBannerVisible(true);
        assertBanner(container, banner, bottom, View.VISIBLE, "postWillShowBannerAdNotification");
    }

    @Test
    public void interstitialShowsOnArrivalOrAtOnceAndPreloadsNext() {
        serveAdUnits();
        // Passing true shows the interstitial as soon as it is available, so a dialog must be
        // showing right after the call.
        activity.showInterstitial(true);
        dismissShownInterstitial();
        // After the dismissal has been processed, another interstitial or promo is already
        // waiting.
        assertTrue(activity.hasInterstitialOrPromo());
        LDJniHelper.showInterstitial();
        dismissShownInterstitial();
        Locale.setDefault(Locale.CHINA); // AdMob comes before YouMi
        LDJniHelper.showInterstitial();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void unservedAdsAreRetriedWhileChinesePromosFillIn() {
        // No unit ids are served here, so the banner never becomes visible and caching an
        // interstitial starts no activity.
        Locale.setDefault(Locale.CHINA);
        LDJniHelper.showBanner();
        assertFalse(activity.isBannerVisible());
        LDJniHelper.cacheInterstitial();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A promo still counts as available, and showing it produces a Spot ad alert instead of an
        // interstitial.
        assertTrue(activity.hasInterstitialOrPromo());
        LDJniHelper.showInterstitial();
        Dialog spot = assertAlert("Spot ad");
        // The failed load is retried, and the retry preloads another spot ad
        LDJniHelper.showInterstitial();
        assertNotSame(spot, assertAlert("Spot ad"));
        assertTrue(WapsPointsManager.getInstance().hasPopAd());
        assertTrue(Natives.calls.isEmpty());
    }

    @Test
    public void tapjoyBannerPointsVideoAndOfferWall() {
        // Seeds 30 stored points, which the game must receive exactly once and which must then be
        // reset.
        activity.getSharedPreferences("tapjoy", 0).edit().putInt("points", 30).commit();
        ViewGroup content = activity.findViewById(android.R.id.content);
        LDJniHelper.showTapjoyBanner();
        View banner = content.getChildAt(content.getChildCount() - 1);
        LDJniHelper.hideTapjoyBanner();
        assertEquals(View.INVISIBLE, banner.getVisibility());
        LDJniHelper.showTapjoyBanner();
        assertEquals(View.VISIBLE, banner.getVisibility());
        LDJniHelper.hideAds();
        assertEquals(View.INVISIBLE, banner.getVisibility());
        LDJniHelper.removeTapjoyBanner();
        assertNull(banner.getParent());
        activity.onPause();
        activity.onResume();
        LDJniHelper.showVideoAd();
        assertAlert("An error occurred while loading the full screen ad.");
        LDJniHelper.cacheVideoAd();
        LDJniHelper.showVideoAd();
        assertAlert("Video ad");
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof ProgressDialog && dialog.isShowing());
        }
        // The stored points were reset to 0. The -1 default would show instead if the key had been
        // removed.
        assertEquals(0, activity.getSharedPreferences("tapjoy", 0).getInt("points", -1));
        // The exact order is one banner dismiss notification, then the 30 points, then one video
        // notification for each showVideoAd call.
        assertEquals(Arrays.asList("postWillDismissBannerAdNotification", "didGetTapjoyPoints 30",
                "didShowTapjoyVideoAd", "didShowTapjoyVideoAd"), Natives.calls);
        LDJniHelper.showOfferWall();
        assertEquals("Tapjoy offers", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    private void serveAdUnits() {
        activity.getSharedPreferences("umeng_online_config_server", 0).edit().putString("BannerUnitId", "banner")
                .putString("InterstitialUnitId", "interstitial").commit();
        LDJniUmengHelper.updateOnlineConfig();
    }

    /**
     * Checks that the top padding, the banner's visibility and the activity's own flag agree. It
     * then checks that every expected notification is among the recorded calls and clears them, so
     * the next step sees only its own.
     */
    private void assertBanner(ViewGroup container, View banner, int top, int visibility, String... told) {
        assertEquals(top, container.getPaddingTop());
        assertEquals(visibility, banner.getVisibility());
        assertEquals(visibility == View.VISIBLE, activity.isBannerVisible());
        assertTrue(Natives.calls.toString(), Natives.calls.containsAll(Arrays.asList(told)));
        Natives.calls.clear();
    }

    /**
     * Dismisses the latest dialog, which must be showing, then idles the main looper so work
     * posted on dismissal runs before the next check.
     */
    private void dismissShownInterstitial() {
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(interstitial.isShowing());
        interstitial.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Dialog assertAlert(String message) {
        android.app.AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals(message, shadowOf(alert).getMessage());
        return alert;
    }
}
