/*
 * Tells the native game the product was bought, passing the sku and token captured at
 * construction; run does not read the stored listener.
 */
package com.belvirex.JumpJump;

class PurchaseVerifiedRunnable implements Runnable {
    final IabInventoryListener owner;
    private final String sku;
    private final String token;

    PurchaseVerifiedRunnable(IabInventoryListener listener, String sku, String token) {
        owner = listener;
        this.sku = sku;
        this.token = token;
    }

    @Override
    public void run() {
        LDJniHelper.didPurchaseProduct(sku, token);
    }

}
