/*
 * Runnable that asks the activity to restore earlier purchases each time it runs.
 */
package com.belvirex.JumpJump;

class RestorePurchasesTask implements Runnable {
    RestorePurchasesTask() {
    }

    @Override
    public void run() {
        JumpJump.getActivity().restorePurchases();
    }
}
