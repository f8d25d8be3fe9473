/*
 * Posted by LDJniHelper.logEvent; the name only joins the pending buffer and is sent when the
 * events are flushed.
 */
package com.belvirex.JumpJump;

/**
 * Captures one event name at construction and passes it to logEvent.
 */
class LogEventTask implements Runnable {
    private final String name;

    LogEventTask(String name) {
        this.name = name;
    }

    @Override
    public void run() {
        ActivityResultHandler.getInstance().logEvent(this.name);
    }
}
