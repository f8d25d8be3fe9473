/*
 * Runnable that reports a failed purchase result for sku with its message, passing code 4;
 * IabPurchaseListener queues it for unsuccessful results.
 */
package com.belvirex.JumpJump;

class PurchaseFailedRunnable implements Runnable {
    final IabPurchaseListener owner;
    private final String sku;
    private final String message;

    PurchaseFailedRunnable(IabPurchaseListener listener, String sku, String msg) {
        owner = listener;
        this.sku = sku;
        message = msg;
    }

    @Override
    public void run() {
        LDJniHelper.purchaseProductFailed(sku, message, 4);
    }

}
