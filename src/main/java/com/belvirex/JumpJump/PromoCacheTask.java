package com.belvirex.JumpJump;

/**
 * Stateless Runnable wrapper; calls WapsPointsManager.initPopAd each time it runs.
 */
class PromoCacheTask implements Runnable {
    PromoCacheTask() {
    }

    @Override
    public void run() {
        WapsPointsManager.getInstance().initPopAd();
    }
}
