package com.belvirex.JumpJump;

/**
 * Stateless Runnable wrapper; calls JumpJump.showMoreGames each time it runs.
 */
class ShowMoreGamesTask implements Runnable {
    ShowMoreGamesTask() {
    }

    @Override
    public void run() {
        JumpJump.getInstance().showMoreGames();
    }
}
