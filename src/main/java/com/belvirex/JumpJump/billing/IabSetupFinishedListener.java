/*
 * Callback told whether billing is supported once startSetup has asked the service.
 */
package com.belvirex.JumpJump.billing;

public interface IabSetupFinishedListener {
    void onIabSetupFinished(IabResult result);
}
