package com.belvirex.JumpJump;

/**
 * Keeps the caller's array itself, so later edits to it show through.
 */
class EventStringArrayTask implements Runnable {
    private final String[] args;

    EventStringArrayTask(String[] strArr) {
        this.args = strArr;
    }

    @Override
    public void run() {
        ActivityResultHandler.getInstance().logEvents(this.args);
    }
}
