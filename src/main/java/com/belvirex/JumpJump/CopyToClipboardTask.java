/*
 * Holds a string and hands it to the activity's copyToClipboard when the task runs.
 */
package com.belvirex.JumpJump;

class CopyToClipboardTask implements Runnable {
    private final String name;

    CopyToClipboardTask(String str) {
        this.name = str;
    }

    @Override
    public void run() {
        JumpJump.getActivity().copyToClipboard(this.name);
    }
}
