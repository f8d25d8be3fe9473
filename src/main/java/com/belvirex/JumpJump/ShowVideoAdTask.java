/*
 * Runnable that asks the game activity to show a video ad.
 */
package com.belvirex.JumpJump;

class ShowVideoAdTask implements Runnable {
    ShowVideoAdTask() {
    }

    @Override
    public void run() {
        JumpJump.getActivity().showVideoAd();
    }
}
