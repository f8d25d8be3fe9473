/*
 * Handles a Tapjoy balance query: both outcomes clear updatingPoints, and a positive total is
 * spent in full through the manager's spendPoints, while zero or less spends nothing.
 */
package com.belvirex.JumpJump;

import com.tapjoy.TapjoyNotifier;

class TapjoyPointsCallback implements TapjoyNotifier {

    final TapjoyManager owner;

    TapjoyPointsCallback(TapjoyManager bm) {
        owner = bm;
    }

    @Override
    public void getUpdatePointsFailed(String error) {
        owner.updatingPoints = false;
    }

    @Override
    public void getUpdatePoints(String currencyName, int pointTotal) {
        owner.updatingPoints = false;
        if (pointTotal > 0) {
            owner.spendPoints(pointTotal);
        }
    }

}
