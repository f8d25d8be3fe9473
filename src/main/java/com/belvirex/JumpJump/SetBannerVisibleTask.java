/*
 * Posted by LDJniHelper.setBannerVisible; the flag is fixed when the task is posted, so tasks
 * queued in a row apply in order and the last one wins.
 */
package com.belvirex.JumpJump;

/**
 * Passes the flag captured at construction to setBannerVisible when run.
 */
class SetBannerVisibleTask implements Runnable {
    private final boolean visible;

    SetBannerVisibleTask(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void run() {
        JumpJump.getActivity().setBannerVisible(this.visible);
    }
}
