/*
 * Reports a purchase failure to the native game for the stored sku and message with code 6; run
 * does not read owner.
 */
package com.belvirex.JumpJump;

class PurchaseStartedRunnable implements Runnable {
    final IapManager owner;
    private final String sku;
    private final String message;

    PurchaseStartedRunnable(IapManager manager, String sku, String msg) {
        owner = manager;
        this.sku = sku;
        message = msg;
    }

    @Override
    public void run() {
        LDJniHelper.purchaseProductFailed(sku, message, 6);
    }

}
