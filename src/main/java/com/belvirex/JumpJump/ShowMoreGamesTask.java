package com.belvirex.JumpJump;

/**
 * Stateless Runnable wrapper; calls JumpJump.openMoreGames each time it runs.
 */
class ShowMoreGamesTask implements Runnable {
    ShowMoreGamesTask() {
    }

    @Override
    public void run() {
        JumpJump.getActivity().openMoreGames();
    }
}
