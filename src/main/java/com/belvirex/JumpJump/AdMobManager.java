/*
 * Keeps the AdMob banner and interstitial unit ids for the process. attachActivity fills each
 * field from a string resource only while it is still null, so an id that OnlineAdManager has
 * already set is kept.
 */
package com.belvirex.JumpJump;

import android.app.Activity;

/**
 * Holds the AdMob ad unit ids: those that the online config gave, else the app's settings.
 */
class AdMobManager {
    static AdMobManager instance = null;

    String bannerUnitId = null;
    String interstitialUnitId = null;

    static AdMobManager getInstance() {
        if (instance == null) {
            instance = new AdMobManager();
        }
        return instance;
    }

    /**
     * Until this runs, both getters can return null.
     */
    void attachActivity(Activity activity) {
        if (bannerUnitId == null) {
            bannerUnitId = activity.getString(R.string.admob_banner_unit_id);
        }
        if (interstitialUnitId == null) {
            interstitialUnitId = activity.getString(R.string.admob_interstitial_unit_id);
        }
    }

    String getBannerUnitId() {
        return bannerUnitId;
    }

    String getInterstitialUnitId() {
        return interstitialUnitId;
    }
}
