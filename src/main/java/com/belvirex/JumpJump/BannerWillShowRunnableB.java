package com.belvirex.JumpJump;

class BannerWillShowRunnableB implements Runnable {
    final JumpJump owner;

    BannerWillShowRunnableB(JumpJump activity) {
        owner = activity;
    }

    @Override
    public void run() {
        LDJniHelper.postWillShowBannerAdNotification();
    }

}
