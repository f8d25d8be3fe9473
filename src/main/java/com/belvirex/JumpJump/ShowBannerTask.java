package com.belvirex.JumpJump;

/**
 * Stateless wrapper calling JumpJump.showBannerDefault; BannerShowTask goes through BannerManager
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
