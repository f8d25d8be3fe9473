package com.belvirex.JumpJump;

/**
 * Stateless wrapper; asks BannerManager to remove the banner, not just hide it.
 */
class BannerRemoveTask implements Runnable {
    BannerRemoveTask() {
    }

    @Override
    public void run() {
        BannerManager.getInstance().removeBanner();
    }
}
