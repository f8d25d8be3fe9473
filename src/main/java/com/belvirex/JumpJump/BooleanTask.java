package com.belvirex.JumpJump;

/**
 * Passes the flag captured at construction to setBannerVisible when run.
 */
class BooleanTask implements Runnable {
    private final boolean flag;

    BooleanTask(boolean z) {
        this.flag = z;
    }

    @Override
    public void run() {
        JumpJump.getActivity().setBannerVisible(this.flag);
    }
}
