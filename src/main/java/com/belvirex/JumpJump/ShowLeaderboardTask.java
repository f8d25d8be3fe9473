/*
 * Runnable that calls the activity's showLeaderboard each time it runs.
 */
package com.belvirex.JumpJump;

class ShowLeaderboardTask implements Runnable {
    ShowLeaderboardTask() {
    }

    @Override
    public void run() {
        JumpJump.getActivity().showLeaderboard();
    }
}
