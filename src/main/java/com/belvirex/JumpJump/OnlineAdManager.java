/*
 * Copies non-empty online config values over AdMobManager's unit ids and keeps the current id when
 * a param is null or empty.
 */
package com.belvirex.JumpJump;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Applies the ad settings that Umeng's online config can change: the "BannerUnitId" and
 * "InterstitialUnitId" params replace the ad unit ids of the settings.
 */
class OnlineAdManager {
    static OnlineAdManager instance = null;

    static OnlineAdManager getInstance() {
        if (instance == null) {
            instance = new OnlineAdManager();
            // The listener is registered only when the single instance is first created, so it is
            // set once per process.
            MobclickAgent.setOnlineConfigureListener(new OnlineConfigListener(instance));
        }
        return instance;
    }

    void applyOnlineConfig(Context context) {
        // If this runs before attachActivity, the online id survives, because attachActivity fills
        // only null fields; if it runs after, it replaces the resource value.
        String bannerUnitId = MobclickAgent.getConfigParams(context, "BannerUnitId");
        if (bannerUnitId != null && bannerUnitId.length() > 0) {
            AdMobManager.getInstance().bannerUnitId = bannerUnitId;
        }
        String interstitialUnitId = MobclickAgent.getConfigParams(context, "InterstitialUnitId");
        if (interstitialUnitId != null && interstitialUnitId.length() > 0) {
            AdMobManager.getInstance().interstitialUnitId = interstitialUnitId;
        }
    }
}
