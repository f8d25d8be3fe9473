/*
 * Posted by LDJniHelper.showAlert; the title, message and button label are fixed when the task is
 * posted and shown later by the activity on the UI thread.
 */
package com.belvirex.JumpJump;

/**
 * The three strings go to showAlert in the same order they were given.
 */
class ShowAlertTask implements Runnable {
    private final String title;
    private final String message;
    private final String button;

    ShowAlertTask(String title, String message, String button) {
        this.title = title;
        this.message = message;
        this.button = button;
    }

    @Override
    public void run() {
        JumpJump.getActivity().showAlert(this.title, this.message, this.button);
    }
}
