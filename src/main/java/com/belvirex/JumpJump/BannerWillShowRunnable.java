/*
 * Runnable that, when run, posts the will-show banner ad notification through LDJniHelper.
 */
package com.belvirex.JumpJump;

class BannerWillShowRunnable implements Runnable {
    final JumpJump owner;

    BannerWillShowRunnable(JumpJump activity) {
        owner = activity;
    }

    @Override
    public void run() {
        LDJniHelper.postWillShowBannerAdNotification();
    }

}
