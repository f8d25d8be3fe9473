package com.belvirex.JumpJump;

/**
 * Stateless Runnable wrapper; calls JumpJump.initInterstitial each time it runs.
 */
class CacheInterstitialTask implements Runnable {
    CacheInterstitialTask() {
    }

    @Override
    public void run() {
        JumpJump.getActivity().initInterstitial();
    }
}
