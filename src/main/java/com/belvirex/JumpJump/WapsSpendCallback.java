/*
 * Handles the reply to spending a Waps balance: a failure clears pendingQuery at once, while a
 * success queues a WapsPointsRunnable that credits amount and then clears it.
 */
package com.belvirex.JumpJump;

import cn.waps.UpdatePointsNotifier;

class WapsSpendCallback implements UpdatePointsNotifier {
    final WapsPointsManager owner;
    private final int amount;

    WapsSpendCallback(WapsPointsManager wpm, int pointAmount) {
        owner = wpm;
        amount = pointAmount;
    }

    @Override
    public void getUpdatePointsFailed(String error) {
        owner.pendingQuery = false;
    }

    @Override
    public void getUpdatePoints(String currencyName, int pointTotal) {
        JumpJump.getActivity().runOnGLThread(new WapsPointsRunnable(this, amount));
    }

}
