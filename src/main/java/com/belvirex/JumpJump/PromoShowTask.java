package com.belvirex.JumpJump;

/**
 * Stateless Runnable wrapper; calls PromoManager.showPromo each time it runs.
 */
class PromoShowTask implements Runnable {
    PromoShowTask() {
    }

    @Override
    public void run() {
        PromoManager.getInstance().showPromo();
    }
}
