/*
 * Posted by LDJniHelper.showTapjoyBanner; the first run requests an ad, and later runs reuse the
 * stored view.
 */
package com.belvirex.JumpJump;

/**
 * Goes through TapjoyManager, unlike ShowBannerTask, which calls JumpJump directly.
 */
class ShowTapjoyBannerTask implements Runnable {
    ShowTapjoyBannerTask() {
    }

    @Override
    public void run() {
        TapjoyManager.getInstance().showBanner();
    }
}
