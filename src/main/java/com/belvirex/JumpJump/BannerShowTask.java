package com.belvirex.JumpJump;

/**
 * Goes through BannerManager, unlike ShowBannerTask, which calls JumpJump directly.
 */
class BannerShowTask implements Runnable {
    BannerShowTask() {
    }

    @Override
    public void run() {
        BannerManager.getInstance().showBanner();
    }
}
