/*
 * Listener that refreshes the Waps points balance through WapsPointsManager.refreshPoints whenever
 * the offers wall closes.
 */
package com.belvirex.JumpJump;

import cn.waps.AppListener;

class WapsOffersCloseListener extends AppListener {
    final WapsPointsManager owner;

    WapsOffersCloseListener(WapsPointsManager wpm) {
        owner = wpm;
    }

    @Override
    public void onOffersClose() {
        WapsPointsManager.refreshPoints();
    }
}
