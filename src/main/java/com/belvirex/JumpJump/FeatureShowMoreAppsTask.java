package com.belvirex.JumpJump;

/**
 * Stateless Runnable wrapper; calls FeatureManager.showMoreApps each time it runs.
 */
class FeatureShowMoreAppsTask implements Runnable {
    FeatureShowMoreAppsTask() {
    }

    @Override
    public void run() {
        FeatureManager.getInstance().showMoreApps();
    }
}
