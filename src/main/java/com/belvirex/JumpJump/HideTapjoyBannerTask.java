/*
 * Posted to the UI thread by LDJniHelper.hideTapjoyBanner; hideBanner does nothing there until a
 * banner view exists.
 */
package com.belvirex.JumpJump;

/**
 * Goes through TapjoyManager, unlike HideBannerTask, which calls JumpJump directly.
 */
class HideTapjoyBannerTask implements Runnable {
    HideTapjoyBannerTask() {
    }

    @Override
    public void run() {
        TapjoyManager.getInstance().hideBanner();
    }
}
