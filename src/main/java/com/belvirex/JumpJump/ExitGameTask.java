/*
 * Runnable that calls the activity's exitGame each time it runs.
 */
package com.belvirex.JumpJump;

class ExitGameTask implements Runnable {
    ExitGameTask() {
    }

    @Override
    public void run() {
        JumpJump.getActivity().exitGame();
    }
}
