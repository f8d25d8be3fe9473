/*
 * LDJniHelper.cacheWapsPopAd posts this to the UI thread, so initPopAd runs on that thread.
 */
package com.belvirex.JumpJump;

/**
 * Stateless Runnable wrapper; calls WapsPointsManager.initPopAd each time it runs.
 */
class CacheWapsPopAdTask implements Runnable {
    CacheWapsPopAdTask() {
    }

    @Override
    public void run() {
        WapsPointsManager.getInstance().initPopAd();
    }
}
