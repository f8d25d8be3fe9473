/*
 * When run, posts the native will-show-banner notification; run does not read the stored activity.
 */
package com.belvirex.JumpJump;

class BannerReceivedRunnable implements Runnable {
    final JumpJump owner;

    BannerReceivedRunnable(JumpJump activity) {
        owner = activity;
    }

    @Override
    public void run() {
        LDJniHelper.postWillShowBannerAdNotification();
    }

}
