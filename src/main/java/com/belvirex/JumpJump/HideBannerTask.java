package com.belvirex.JumpJump;

/**
 * Stateless wrapper calling JumpJump.hideBanner; BannerHideTask goes through BannerManager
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
