/*
 * Runnable that calls the activity's showFeedback each time it runs.
 */
package com.belvirex.JumpJump;

class ShowFeedbackTask implements Runnable {
    ShowFeedbackTask() {
    }

    @Override
    public void run() {
        JumpJump.getActivity().showFeedback();
    }
}
