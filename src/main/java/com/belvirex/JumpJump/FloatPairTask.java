package com.belvirex.JumpJump;

/**
 * Captures both coordinates at construction and hands them to setAdPosition unchanged.
 */
class FloatPairTask implements Runnable {
    private final float posX;
    private final float posY;

    FloatPairTask(float x, float y) {
        this.posX = x;
        this.posY = y;
    }

    @Override
    public void run() {
        JumpJump.getInstance().setAdPosition(this.posX, this.posY);
    }
}
