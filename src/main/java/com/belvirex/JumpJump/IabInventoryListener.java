/*
 * Receives inventory query results and, for each purchase whose matching result succeeded, queues
 * a PurchaseVerifiedRunnable carrying its SKU and token onto the GL thread.
 */
package com.belvirex.JumpJump;

import com.belvirex.JumpJump.billing.IabInventoryCallback;
import com.belvirex.JumpJump.billing.IabPurchase;
import com.belvirex.JumpJump.billing.IabResult;

import java.util.List;

class IabInventoryListener implements IabInventoryCallback {
    final IapManager owner;

    IabInventoryListener(IapManager manager) {
        owner = manager;
    }

    @Override
    public void onInventoryFinished(List purchaseList, List resultList) {
        // The lists are paired by index and only the shorter length is walked; e.g. 3 purchases
        // and 2 results handle indices 0 and 1 only.
        int min = Math.min(purchaseList.size(), resultList.size());
        for (int i = 0; i < min; ++i) {
            IabPurchase purchase = (IabPurchase) purchaseList.get(i);
            IabResult result = (IabResult) resultList.get(i);
            // An exception for one entry is swallowed and the loop moves on to the next.
            try {
                if (result.isSuccess()) {
                    String token = purchase.getToken();
                    String sku = purchase.getSku();
                    JumpJump.getActivity().runOnGLThread(new PurchaseVerifiedRunnable(this, sku, token));
                }
            } catch (Exception e) {
            }
        }
    }

}
