/*
 * Receives each inventory query batch for IapManager and adds its purchases to inventoryPurchases.
 * While queuedSkus still has entries it queries the next batch; after the final batch it makes one
 * consume call over everything collected.
 */
package com.belvirex.JumpJump;

import com.belvirex.JumpJump.billing.IabQueryInventoryListener;
import com.belvirex.JumpJump.billing.IabResult;

import java.util.ArrayList;
import java.util.List;

class InventoryCallback implements IabQueryInventoryListener {

    final IapManager owner;

    InventoryCallback(IapManager manager) {
        owner = manager;
    }

    // Collects each batch's purchases; after the last batch all of them are consumed
    @Override
    public void onQueryInventoryFinished(IabResult result, List purchases) {
        // Any failed batch ends the whole query: the queue is dropped and the error goes to the
        // game on the GL thread.
        if (!result.isSuccess()) {
            owner.queuedSkus = null;
            JumpJump.getActivity().runOnGLThread(new InventoryErrorRunnable(owner, result.getMessage()));
            return;
        }
        owner.inventoryPurchases.addAll(purchases);
        if (owner.queuedSkus != null && owner.queuedSkus.size() > 0) {
            owner.queryInventoryBatch(owner.takeBatch());
            return;
        }
        owner.queuedSkus = null;
        try {
            // Passes a copy of the collected list to consumeAsync.
            owner.iabHelper.consumeAsync(new ArrayList(owner.inventoryPurchases), owner.inventoryListener);
        } catch (Exception e) {
            JumpJump.getActivity().runOnGLThread(new InventoryErrorRunnable(owner, e.getLocalizedMessage()));
        }
    }

}
