/*
 * Runnable that calls the activity's hideAds each time it runs.
 */
package com.belvirex.JumpJump;

class HideAdsTask implements Runnable {
    HideAdsTask() {
    }

    @Override
    public void run() {
        JumpJump.getActivity().hideAds();
    }
}
