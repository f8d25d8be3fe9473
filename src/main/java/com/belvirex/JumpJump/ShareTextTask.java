/*
 * Holds text and passes it to the activity's shareText when the task runs.
 */
package com.belvirex.JumpJump;

class ShareTextTask implements Runnable {
    private final String name;

    ShareTextTask(String str) {
        this.name = str;
    }

    @Override
    public void run() {
        JumpJump.getActivity().shareText(this.name);
    }
}
