/*
 * Runnable that hands a completed purchase's sku and token to LDJniHelper.didPurchaseProduct;
 * IabPurchaseListener queues it on success.
 */
package com.belvirex.JumpJump;

class PurchaseSuccessRunnable implements Runnable {
    final IabPurchaseListener owner;
    private final String sku;
    private final String token;

    PurchaseSuccessRunnable(IabPurchaseListener listener, String sku, String token) {
        owner = listener;
        this.sku = sku;
        this.token = token;
    }

    @Override
    public void run() {
        LDJniHelper.didPurchaseProduct(sku, token);
    }
}
