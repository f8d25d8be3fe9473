/*
 * Runnable that calls the activity's showOfferWall each time it runs.
 */
package com.belvirex.JumpJump;

class ShowOfferWallTask implements Runnable {
    ShowOfferWallTask() {
    }

    @Override
    public void run() {
        JumpJump.getActivity().showOfferWall();
    }
}
