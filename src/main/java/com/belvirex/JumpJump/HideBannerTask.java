package com.belvirex.JumpJump;

/**
 * Stateless wrapper calling JumpJump.hideBanner; HideTapjoyBannerTask goes through TapjoyManager
 * instead.
 */
class HideBannerTask implements Runnable {
    HideBannerTask() {
    }

    @Override
    public void run() {
        JumpJump.getActivity().hideBanner();
    }
}
