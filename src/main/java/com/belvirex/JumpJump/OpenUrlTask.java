/*
 * Holds a URL string and passes it to the activity's openUrl when run.
 */
package com.belvirex.JumpJump;

class OpenUrlTask implements Runnable {
    private final String value;

    OpenUrlTask(String str) {
        this.value = str;
    }

    @Override
    public void run() {
        JumpJump.getActivity().openUrl(this.value);
    }
}
