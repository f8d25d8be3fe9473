/*
 * Handles the reply to spending amount points: both outcomes clear spendingPoints, and only a
 * success credits the game, on the GL thread.
 */
package com.belvirex.JumpJump;

import com.tapjoy.TapjoySpendPointsNotifier;

class TapjoySpendCallback implements TapjoySpendPointsNotifier {

    final TapjoyManager owner;
    private final int amount;

    TapjoySpendCallback(TapjoyManager bm, int pointAmount) {
        owner = bm;
        amount = pointAmount;
    }

    @Override
    public void getSpendPointsResponseFailed(String error) {
        owner.spendingPoints = false;
    }

    @Override
    public void getSpendPointsResponse(String currencyName, int pointTotal) {
        owner.spendingPoints = false;
        // Credits the amount requested, not the pointTotal reported back.
        JumpJump.getActivity().runOnGLThread(new TapjoyPointsRunnable(this, amount));
    }

}
