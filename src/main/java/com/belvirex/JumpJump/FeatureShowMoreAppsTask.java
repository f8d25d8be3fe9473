package com.belvirex.JumpJump;

/**
 * Stateless Runnable wrapper; calls YouMiPointsManager.showOffersWall each time it runs.
 */
class FeatureShowMoreAppsTask implements Runnable {
    FeatureShowMoreAppsTask() {
    }

    @Override
    public void run() {
        YouMiPointsManager.getInstance().showOffersWall();
    }
}
