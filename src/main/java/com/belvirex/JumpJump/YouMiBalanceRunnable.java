/*
 * Runnable that credits points to the game through didGetYouMiWallPoints; onPointBalanceChange
 * queues it after spending succeeds.
 */
package com.belvirex.JumpJump;

class YouMiBalanceRunnable implements Runnable {
    final YouMiPointsManager owner;
    private final int points;

    YouMiBalanceRunnable(YouMiPointsManager wpm, int p) {
        owner = wpm;
        points = p;
    }

    @Override
    public void run() {
        LDJniHelper.didGetYouMiWallPoints(points);
    }

}
