/*
 * Runnable that credits amount to the game through LDJniHelper.didGetTapjoyPoints;
 * TapjoySpendCallback queues it after spending succeeds.
 */
package com.belvirex.JumpJump;

class TapjoyPointsRunnable implements Runnable {
    final TapjoySpendCallback owner;
    private final int amount;

    TapjoyPointsRunnable(TapjoySpendCallback callback, int points) {
        owner = callback;
        amount = points;
    }

    @Override
    public void run() {
        LDJniHelper.didGetTapjoyPoints(amount);
    }

}
