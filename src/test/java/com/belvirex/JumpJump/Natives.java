/*
 * Robolectric shadows, enabled by AppTestBase's @Config, run in place of the native game methods
 * of LDJniHelper and LDJniShareKitHelper. Each call adds one line to a shared static list, which
 * AppTestBase clears before every test. Tests compare that list against expected strings.
 */
package com.belvirex.JumpJump;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Shadows of the native game's methods: each call is recorded as its name and arguments.
 */
public class Natives {
    static final List<String> calls = new ArrayList<String>();

    /**
     * Appends each part with StringBuilder.append(Object), so record("setBannerAdHeightInternal",
     * 100f, 50f) gives setBannerAdHeightInternal 100.0 50.0, and a null part is written as null.
     */
    static void record(Object... call) {
        StringBuilder line = new StringBuilder();
        for (Object part : call) {
            // The separator goes before every part except the first, so no line starts with a
            // space.
            line.append(line.length() > 0 ? " " : "").append(part);
        }
        calls.add(line.toString());
    }

    /**
     * Each method's name and parameters must match a method of LDJniHelper for Robolectric to run
     * it in that method's place.
     */
    @Implements(LDJniHelper.class)
    public static class Game {
        @Implementation
        protected static void didSaveImageToAlbum() {
            record("didSaveImageToAlbum");
        }

        @Implementation
        protected static void setBannerAdHeightInternal(float top, float height) {
            record("setBannerAdHeightInternal", top, height);
        }

        @Implementation
        protected static void postWillShowBannerAdNotification() {
            record("postWillShowBannerAdNotification");
        }

        @Implementation
        protected static void postWillDismissBannerAdNotification() {
            record("postWillDismissBannerAdNotification");
        }

        @Implementation
        protected static void purchaseProductFailed(String sku, String message, int code) {
            record("purchaseProductFailed", sku, message, code);
        }

        /**
         * Only the SKU is recorded, not the token.
         */
        @Implementation
        protected static void didPurchaseProduct(String sku, String token) {
            record("didPurchaseProduct", sku);
        }

        @Implementation
        protected static void didGetTapjoyPoints(int points) {
            record("didGetTapjoyPoints", points);
        }

        @Implementation
        protected static void didGetWapsWallPoints(int points) {
            record("didGetWapsWallPoints", points);
        }

        @Implementation
        protected static void didGetYouMiWallPoints(int points) {
            record("didGetYouMiWallPoints", points);
        }

        @Implementation
        protected static void didShowLiMeiPointWall() {
            record("didShowLiMeiPointWall");
        }

        @Implementation
        protected static void didShowTapjoyVideoAd() {
            record("didShowTapjoyVideoAd");
        }

        @Implementation
        protected static void didPressRateButton() {
            record("didPressRateButton");
        }

        @Implementation
        protected static void didPressRateLaterButton() {
            record("didPressRateLaterButton");
        }
    }

    @Implements(LDJniShareKitHelper.class)
    public static class ShareKit {
        @Implementation
        protected static void didShowShareUI() {
            record("didShowShareUI");
        }

        @Implementation
        protected static void didShareSucceed(int code) {
            record("didShareSucceed", code);
        }

        @Implementation
        protected static void didShareCancelled(int code) {
            record("didShareCancelled", code);
        }

        /**
         * The message is recorded after the code, as in didShareFailed 9 Share failed.
         */
        @Implementation
        protected static void didShareFailed(int code, String message) {
            record("didShareFailed", code, message);
        }
    }
}
