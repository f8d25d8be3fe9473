package com.belvirex.JumpJump;

/**
 * Captures one event name at construction and passes it to logEvent.
 */
class EventStringTask implements Runnable {
    private final String name;

    EventStringTask(String str) {
        this.name = str;
    }

    @Override
    public void run() {
        ActivityResultHandler.getInstance().logEvent(this.name);
    }
}
