/*
 * Runnable that, when run, posts the will-dismiss banner ad notification through LDJniHelper.
 */
package com.belvirex.JumpJump;

class BannerWillDismissRunnable implements Runnable {
    final JumpJump owner;

    BannerWillDismissRunnable(JumpJump activity) {
        owner = activity;
    }

    @Override
    public void run() {
        LDJniHelper.postWillDismissBannerAdNotification();
    }

}
