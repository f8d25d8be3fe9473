/*
 * Handles the end of a purchase flow. It clears IapManager's purchasing flag and hides the
 * progress indicator. It then sends success with SKU and token, or failure with the result
 * message, to the game on the GL thread.
 */
package com.belvirex.JumpJump;

import com.belvirex.JumpJump.billing.IabPurchase;
import com.belvirex.JumpJump.billing.IabPurchaseCallback;
import com.belvirex.JumpJump.billing.IabResult;

class IabPurchaseListener implements IabPurchaseCallback {

    final IapManager owner;

    IabPurchaseListener(IapManager manager) {
        owner = manager;
    }

    @Override
    public void onPurchaseFinished(IabPurchase purchase, IabResult result) {
        // Cleared first, so a new purchase can start whatever the outcome.
        owner.purchasing = false;
        JumpJump.getActivity().hideProgress();

        String sku = purchase.getSku();
        if (result.isSuccess()) {
            String token = purchase.getToken();
            JumpJump.getActivity().runOnGLThread(new PurchaseSuccessRunnable(this, sku, token));
        } else {
            // The alert appears only when the game asks for system UI, but the failure is reported
            // to the game either way.
            if (LDJniHelper.isIAPUseSystemUI()) {
                boolean isChinese = LDJniHelper
                        .getCurrentLanguage() == LDJniHelper.LANGUAGE_CHINESE;
                JumpJump.getActivity().showAlert(
                        isChinese ? "购买失败" : "Purchase Failed",
                        isChinese ? "验证购买失败，我们会再下次重新启动游戏时验证此次购买而不会收取任何费用。"
                                : "Verify purchase failed, we will re-verify the purchase later. Or restart game to verify the purchase right now. ",
                        isChinese ? "确定" : "OK");
            }
            String message = result.getMessage();
            JumpJump.getActivity().runOnGLThread(new PurchaseFailedRunnable(this, sku, message));
        }
    }

}
