package com.belvirex.JumpJump;

/**
 * Stateless Runnable wrapper; asks YouMiPointsManager to load its spot ads when run.
 */
class FeatureLoadTask implements Runnable {
    FeatureLoadTask() {
    }

    @Override
    public void run() {
        YouMiPointsManager.getInstance().prepareSpotAds();
    }
}
