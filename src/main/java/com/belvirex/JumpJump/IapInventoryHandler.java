/*
 * Takes a finished purchase and checks its payload with IapManager.verifyPurchase. If it passes,
 * the purchase is consumed and purchaseListener receives the consume's result; otherwise
 * purchaseListener gets the purchase with the error result.
 */
package com.belvirex.JumpJump;

import com.belvirex.JumpJump.billing.IabPurchase;
import com.belvirex.JumpJump.billing.IabPurchaseFinishedListener;
import com.belvirex.JumpJump.billing.IabResult;

class IapInventoryHandler implements IabPurchaseFinishedListener {

    final IapManager owner;

    IapInventoryHandler(IapManager manager) {
        owner = manager;
    }

    // A bought purchase is consumed only if its payload verifies; any failure goes straight to
    // the purchase listener
    @Override
    public void onIabPurchaseFinished(IabResult result, IabPurchase purchase) {
        if (result.isSuccess() && !owner.verifyPurchase(purchase)) {
            // A successful purchase that fails verification becomes an error result, so the
            // success branch below skips the consume.
            result = new IabResult(-1003, "Purchase payload verification failed.");
        }
        try {
            if (result.isSuccess()) {
                owner.iabHelper.consumeAsync(purchase, owner.purchaseListener);
                return;
            }
        } catch (Exception e) {
            // If consumeAsync throws, the exception's message becomes an error result for the
            // listener.
            result = new IabResult(6, e.getLocalizedMessage());
        }
        owner.purchaseListener.onPurchaseFinished(purchase, result);
    }

}
