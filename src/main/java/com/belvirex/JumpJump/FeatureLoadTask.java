package com.belvirex.JumpJump;

/**
 * Stateless Runnable wrapper; asks FeatureManager to load an interstitial when run.
 */
class FeatureLoadTask implements Runnable {
    FeatureLoadTask() {
    }

    @Override
    public void run() {
        FeatureManager.getInstance().loadInterstitial();
    }
}
