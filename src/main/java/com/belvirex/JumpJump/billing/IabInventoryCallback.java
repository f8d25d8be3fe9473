/*
 * Callback for batch consumption: resultList holds one IabResult for each entry of purchaseList,
 * in the same order.
 */
package com.belvirex.JumpJump.billing;

import java.util.List;

/**
 * Told when several purchases have been consumed, with one result a purchase.
 */
public interface IabInventoryCallback {
    void onInventoryFinished(List purchaseList, List resultList);
}
