package com.belvirex.JumpJump;

/**
 * Stateless Runnable wrapper; calls JumpJump.cacheInterstitial each time it runs.
 */
class CacheInterstitialTask implements Runnable {
    CacheInterstitialTask() {
    }

    @Override
    public void run() {
        JumpJump.getInstance().cacheInterstitial();
    }
}
