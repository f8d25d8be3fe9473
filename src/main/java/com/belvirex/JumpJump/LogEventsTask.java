/*
 * Posted by LDJniHelper.logEvents; each name is appended to the buffer in array order, and a null
 * array throws.
 */
package com.belvirex.JumpJump;

/**
 * Keeps the caller's array itself, so later edits to it show through.
 */
class LogEventsTask implements Runnable {
    private final String[] names;

    LogEventsTask(String[] names) {
        this.names = names;
    }

    @Override
    public void run() {
        ActivityResultHandler.getInstance().logEvents(this.names);
    }
}
