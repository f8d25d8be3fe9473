/*
 * Runnable that cancels a share through the ActivityResultDispatcher singleton.
 */
package com.belvirex.JumpJump;

class ShareCancelTask implements Runnable {
    ShareCancelTask() {
    }

    @Override
    public void run() {
        ActivityResultDispatcher.getInstance().cancelShare();
    }
}
