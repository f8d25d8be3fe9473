/*
 * Each static entry point builds a task from its arguments and hands it to the activity's
 * runOnUiThread, so the work happens on the UI thread and nothing is returned to the caller. The
 * getters instead run at once on the calling thread and read the activity's resources. Every
 * method goes through JumpJump.getActivity, so the activity must exist before any of them is
 * called. The native methods are only declared here; their bodies are in the game's native
 * library.
 */
package com.belvirex.JumpJump;

import java.util.Locale;

/**
 * The bridge to the native game. The game calls the static entry points below, each of which posts
 * its task to the UI thread; the native methods carry results back to the game; the getters give
 * the game's settings and the device's language.
 */
public class LDJniHelper {
    // Language code for Chinese; every other language reports 0
    static final int LANGUAGE_CHINESE = 2;

    /**
     * Android's runOnUiThread runs the task at once when already on the UI thread and queues it
     * otherwise; either way the game's calling thread does not wait for a result.
     */
    static void runOnUiThread(Runnable task) {
        JumpJump.getActivity().runOnUiThread(task);
    }

    public static int getCurrentLanguage() {
        // Compares only the language part of the default locale, so zh_CN and zh_TW both give 2,
        // while any other language, such as en, gives 0.
        return Locale.getDefault().getLanguage().equals("zh") ? LANGUAGE_CHINESE : 0;
    }

    public static int getInterstitialPriority() {
        // Read from an integer resource on every call, with no caching.
        return JumpJump.getActivity().getResources().getInteger(R.integer.interstitial_priority);
    }

    public static boolean isIAPUseSystemUI() {
        return JumpJump.getActivity().getResources().getBoolean(R.bool.iap_use_system_ui);
    }

    public static String getGooglePlayIABBase64Key() {
        // The billing key and pay secret are returned from string resources as stored; nothing
        // here checks that they are set.
        return JumpJump.getActivity().getString(R.string.google_play_iab_base64_key);
    }

    public static String getGooglePlayIABPaySecretKey() {
        return JumpJump.getActivity().getString(R.string.google_play_iab_pay_secret_key);
    }

    public static String getLiMeiWallUnitID() {
        // The ad network ids are plain string resource lookups made on the calling thread.
        return JumpJump.getActivity().getString(R.string.limei_wall_unit_id);
    }

    public static String getWapsAppID() {
        return JumpJump.getActivity().getString(R.string.waps_app_id);
    }

    public static String getYouMiAppID() {
        return JumpJump.getActivity().getString(R.string.youmi_app_id);
    }

    public static String getYouMiAppSecret() {
        return JumpJump.getActivity().getString(R.string.youmi_app_secret);
    }

    public static void openRateUrl() {
        // Unlike the entry points below, this calls rateApp directly on the caller's thread
        // instead of posting to the UI thread.
        JumpJump.getActivity().rateApp();
    }

    public static void showBanner() {
        runOnUiThread(new ShowBannerTask());
    }

    public static void hideBanner() {
        runOnUiThread(new HideBannerTask());
    }

    /**
     * x and y are captured now and passed to showBannerAt later, unchanged.
     */
    public static void setAdPosition(float x, float y) {
        runOnUiThread(new SetAdPositionTask(x, y));
    }

    public static void setBannerVisible(boolean visible) {
        runOnUiThread(new SetBannerVisibleTask(visible));
    }

    public static void hideAds() {
        runOnUiThread(new HideAdsTask());
    }

    public static void showTapjoyBanner() {
        runOnUiThread(new ShowTapjoyBannerTask());
    }

    public static void hideTapjoyBanner() {
        runOnUiThread(new HideTapjoyBannerTask());
    }

    public static void removeTapjoyBanner() {
        runOnUiThread(new RemoveTapjoyBannerTask());
    }

    public static void cacheInterstitial() {
        runOnUiThread(new CacheInterstitialTask());
    }

    public static void showInterstitial() {
        // Posts InterstitialPriorityTask instead of a direct show task; AdState's priority
        // constants are the values that task compares with getInterstitialPriority.
        runOnUiThread(new InterstitialPriorityTask());
    }

    public static void showVideoAd() {
        runOnUiThread(new ShowVideoAdTask());
    }

    public static void cacheVideoAd() {
        runOnUiThread(new CacheVideoAdTask());
    }

    public static void showOfferWall() {
        runOnUiThread(new ShowOfferWallTask());
    }

    public static void showLiMeiPointWall() {
        runOnUiThread(new PointWallShowTask());
    }

    public static void checkLiMeiPoints() {
        runOnUiThread(new PointWallCheckTask());
    }

    public static void showWapsOffers() {
        runOnUiThread(new ShowWapsOffersTask());
    }

    public static void cacheWapsPopAd() {
        runOnUiThread(new CacheWapsPopAdTask());
    }

    public static void showYouMiOffers() {
        runOnUiThread(new ShowYouMiOffersTask());
    }

    public static void loadYouMiSpotAds() {
        runOnUiThread(new LoadYouMiSpotAdsTask());
    }

    public static void exitGame() {
        runOnUiThread(new ExitGameTask());
    }

    public static void purchase(String sku) {
        // The sku is captured at call time; in the code shown, results reach the game later
        // through didPurchaseProduct or purchaseProductFailed.
        runOnUiThread(new PurchaseTask(sku));
    }

    public static void restorePurchases() {
        runOnUiThread(new RestorePurchasesTask());
    }

    public static void consumePurchase(String sku) {
        runOnUiThread(new ConsumePurchaseTask(sku));
    }

    public static void showRateDialog(String message, String laterButton, String rateButton) {
        runOnUiThread(new RateDialogTask(message, laterButton, rateButton));
    }

    public static void showAlert(String title, String message, String button) {
        runOnUiThread(new ShowAlertTask(title, message, button));
    }

    public static void openUrl(String url) {
        runOnUiThread(new OpenUrlTask(url));
    }

    public static void showMoreGames() {
        runOnUiThread(new ShowMoreGamesTask());
    }

    public static void showFeedback() {
        runOnUiThread(new ShowFeedbackTask());
    }

    public static void setVolume(float volume) {
        runOnUiThread(new SetVolumeTask(volume));
    }

    public static void showLeaderboard() {
        runOnUiThread(new ShowLeaderboardTask());
    }

    public static void trackPayment(double amount, String label) {
        runOnUiThread(new TrackPaymentTask(amount, label));
    }

    public static void logEvent(String name) {
        runOnUiThread(new LogEventTask(name));
    }

    public static void logEvents(String[] names) {
        runOnUiThread(new LogEventsTask(names));
    }

    public static void flushEvents() {
        // Tasks posted from one thread run in posting order, so events logged before this call are
        // already in the buffer when it flushes.
        runOnUiThread(new FlushEventsTask());
    }

    public static void shareText(String text) {
        runOnUiThread(new ShareTextTask(text));
    }

    public static void copyToClipboard(String text) {
        runOnUiThread(new CopyToClipboardTask(text));
    }

    /**
     * These are declared native, so calling one before the game's library is loaded throws
     * UnsatisfiedLinkError.
     */
    static native void didSaveImageToAlbum();

    static native void setBannerAdHeightInternal(float top, float height);

    static native void postWillShowBannerAdNotification();

    static native void postWillDismissBannerAdNotification();

    /**
     * The callers shown pass an empty sku with code 1, 2 or 5 from the setup, inventory and query
     * error runnables, and the real sku with code 6 from PurchaseStartedRunnable.
     */
    static native void purchaseProductFailed(String sku, String message, int code);

    static native void didPurchaseProduct(String sku, String token);

    static native void didGetTapjoyPoints(int points);

    static native void didGetWapsWallPoints(int points);

    static native void didGetYouMiWallPoints(int points);

    static native void didShowLiMeiPointWall();

    static native void didShowTapjoyVideoAd();

    static native void didPressRateButton();

    static native void didPressRateLaterButton();
}
