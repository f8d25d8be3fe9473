/*
 * Runnable that credits points through didGetYouMiWallPoints; initAndQueryPoints queues it after
 * spending the balance succeeds.
 */
package com.belvirex.JumpJump;

class YouMiPointsRunnable implements Runnable {
    final YouMiPointsManager owner;
    private final int points;

    YouMiPointsRunnable(YouMiPointsManager wpm, int p) {
        owner = wpm;
        points = p;
    }

    @Override
    public void run() {
        LDJniHelper.didGetYouMiWallPoints(points);
    }

}
