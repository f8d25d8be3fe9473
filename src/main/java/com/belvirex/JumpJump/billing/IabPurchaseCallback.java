/*
 * Callback for a single consumption, given the purchase and the IabResult its consume produced.
 */
package com.belvirex.JumpJump.billing;

/**
 * Told when one purchase has been consumed.
 */
public interface IabPurchaseCallback {
    void onPurchaseFinished(IabPurchase purchase, IabResult result);
}
