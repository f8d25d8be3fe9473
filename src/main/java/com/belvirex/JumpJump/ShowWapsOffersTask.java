/*
 * Posted to the UI thread by LDJniHelper.showWapsOffers, so showOffers runs on that thread.
 */
package com.belvirex.JumpJump;

/**
 * Stateless Runnable wrapper; calls WapsPointsManager.showOffers each time it runs.
 */
class ShowWapsOffersTask implements Runnable {
    ShowWapsOffersTask() {
    }

    @Override
    public void run() {
        WapsPointsManager.getInstance().showOffers();
    }
}
