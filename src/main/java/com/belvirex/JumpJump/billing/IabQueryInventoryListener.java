/*
 * Callback for an inventory query. purchases is a raw List whose entries are IabPurchase objects.
 */
package com.belvirex.JumpJump.billing;

import java.util.List;

/**
 * Told the purchases owned among the SKUs of one inventory query.
 */
public interface IabQueryInventoryListener {
    void onQueryInventoryFinished(IabResult result, List purchases);
}
