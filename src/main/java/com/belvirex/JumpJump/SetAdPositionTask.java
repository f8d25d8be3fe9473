/*
 * Posted by LDJniHelper.setAdPosition, so coordinates given on the game's thread reach
 * showBannerAt on the UI thread.
 */
package com.belvirex.JumpJump;

/**
 * Captures both coordinates at construction and hands them to showBannerAt unchanged.
 */
class SetAdPositionTask implements Runnable {
    private final float posX;
    private final float posY;

    SetAdPositionTask(float x, float y) {
        this.posX = x;
        this.posY = y;
    }

    @Override
    public void run() {
        JumpJump.getActivity().showBannerAt(this.posX, this.posY);
    }
}
