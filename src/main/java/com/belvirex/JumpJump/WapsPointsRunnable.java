/*
 * Runnable that credits amount to the game through didGetWapsWallPoints and only then clears the
 * manager's pendingQuery, ending the points chain.
 */
package com.belvirex.JumpJump;

class WapsPointsRunnable implements Runnable {
    final WapsSpendCallback owner;
    private final int amount;

    WapsPointsRunnable(WapsSpendCallback callback, int pointAmount) {
        owner = callback;
        amount = pointAmount;
    }

    @Override
    public void run() {
        LDJniHelper.didGetWapsWallPoints(amount);
        owner.owner.pendingQuery = false;
    }

}
