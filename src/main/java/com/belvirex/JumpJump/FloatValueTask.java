package com.belvirex.JumpJump;

/**
 * Passes the volume as given; nothing clamps or checks its range here.
 */
class FloatValueTask implements Runnable {
    private final float value;

    FloatValueTask(float f) {
        this.value = f;
    }

    @Override
    public void run() {
        JumpJump.getActivity().setVolume(this.value);
    }
}
