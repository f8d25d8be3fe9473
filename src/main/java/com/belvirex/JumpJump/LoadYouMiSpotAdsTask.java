/*
 * Posted to the UI thread by LDJniHelper.loadYouMiSpotAds, so prepareSpotAds runs on that thread.
 */
package com.belvirex.JumpJump;

/**
 * Stateless Runnable wrapper; asks YouMiPointsManager to load its spot ads when run.
 */
class LoadYouMiSpotAdsTask implements Runnable {
    LoadYouMiSpotAdsTask() {
    }

    @Override
    public void run() {
        YouMiPointsManager.getInstance().prepareSpotAds();
    }
}
