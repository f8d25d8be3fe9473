/*
 * Posted by LDJniHelper.removeTapjoyBanner; after it runs, the next showBanner requests a new ad.
 */
package com.belvirex.JumpJump;

/**
 * Stateless wrapper; asks TapjoyManager to remove the banner, not just hide it.
 */
class RemoveTapjoyBannerTask implements Runnable {
    RemoveTapjoyBannerTask() {
    }

    @Override
    public void run() {
        TapjoyManager.getInstance().removeBanner();
    }
}
