package com.belvirex.JumpJump;

/**
 * Stateless Runnable wrapper; calls WapsPointsManager.showOffers each time it runs.
 */
class PromoShowTask implements Runnable {
    PromoShowTask() {
    }

    @Override
    public void run() {
        WapsPointsManager.getInstance().showOffers();
    }
}
