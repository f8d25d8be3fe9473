package com.belvirex.JumpJump;

/**
 * Stateless wrapper calling JumpJump.showBannerDefault; ShowTapjoyBannerTask goes through TapjoyManager
 * instead.
 */
class ShowBannerTask implements Runnable {
    ShowBannerTask() {
    }

    @Override
    public void run() {
        JumpJump.getActivity().showBannerDefault();
    }
}
