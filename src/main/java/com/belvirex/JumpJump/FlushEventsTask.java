/*
 * Runnable that makes the ActivityResultHandler singleton flush its events.
 */
package com.belvirex.JumpJump;

class FlushEventsTask implements Runnable {
    FlushEventsTask() {
    }

    @Override
    public void run() {
        ActivityResultHandler.getInstance().flushEvents();
    }
}
