/*
 * Handles the billing helper's setup result for IapManager and clears setupStarted whether setup
 * succeeded or failed.
 */
package com.belvirex.JumpJump;

import com.belvirex.JumpJump.billing.IabResult;
import com.belvirex.JumpJump.billing.IabSetupFinishedListener;

class IabSetupListener implements IabSetupFinishedListener {

    final IapManager owner;

    IabSetupListener(IapManager manager) {
        owner = manager;
    }

    // On success, a restore asked for during setup runs now
    @Override
    public void onIabSetupFinished(IabResult result) {
        owner.setupStarted = false;
        if (result.isSuccess()) {
            owner.setupDone = true;
            owner.setup();
        } else if (owner.pendingSkus != null) {
            owner.pendingSkus = null;
            JumpJump.getActivity().runOnGLThread(new SetupErrorRunnable(owner, result.getMessage()));
        }
    }

}
