package com.belvirex.JumpJump;

/**
 * Goes through BannerManager, unlike HideBannerTask, which calls JumpJump directly.
 */
class BannerHideTask implements Runnable {
    BannerHideTask() {
    }

    @Override
    public void run() {
        BannerManager.getInstance().hideBanner();
    }
}
