/*
 * Posted by LDJniHelper.setVolume and carries the game's volume value to the activity on the UI
 * thread.
 */
package com.belvirex.JumpJump;

/**
 * Passes the volume as given; nothing clamps or checks its range here.
 */
class SetVolumeTask implements Runnable {
    private final float volume;

    SetVolumeTask(float volume) {
        this.volume = volume;
    }

    @Override
    public void run() {
        JumpJump.getActivity().setVolume(this.volume);
    }
}
