/*
 * Runnable that asks the game activity to cache a video ad.
 */
package com.belvirex.JumpJump;

class CacheVideoAdTask implements Runnable {
    CacheVideoAdTask() {
    }

    @Override
    public void run() {
        JumpJump.getActivity().cacheVideoAd();
    }
}
