/*
 * Callback for the end of a purchase flow. It receives the result and the purchase, whether the
 * flow succeeded or not.
 */
package com.belvirex.JumpJump.billing;

/**
 * Told when the purchase flow ends; on failure the purchase has only its SKU.
 */
public interface IabPurchaseFinishedListener {
    void onIabPurchaseFinished(IabResult result, IabPurchase purchase);
}
