package com.belvirex.JumpJump;

/**
 * Stateless Runnable wrapper; calls PromoManager.cachePromo each time it runs.
 */
class PromoCacheTask implements Runnable {
    PromoCacheTask() {
    }

    @Override
    public void run() {
        PromoManager.getInstance().cachePromo();
    }
}
