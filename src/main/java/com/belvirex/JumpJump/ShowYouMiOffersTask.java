/*
 * Posted to the UI thread by LDJniHelper.showYouMiOffers, so showOffersWall runs on that thread.
 */
package com.belvirex.JumpJump;

/**
 * Stateless Runnable wrapper; calls YouMiPointsManager.showOffersWall each time it runs.
 */
class ShowYouMiOffersTask implements Runnable {
    ShowYouMiOffersTask() {
    }

    @Override
    public void run() {
        YouMiPointsManager.getInstance().showOffersWall();
    }
}
