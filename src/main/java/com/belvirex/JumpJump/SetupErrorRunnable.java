/*
 * Reports a billing setup failure to the native game with an empty sku, the stored message and
 * code 1.
 */
package com.belvirex.JumpJump;

class SetupErrorRunnable implements Runnable {
    final IapManager owner;
    private final String message;

    SetupErrorRunnable(IapManager manager, String msg) {
        owner = manager;
        message = msg;
    }

    @Override
    public void run() {
        LDJniHelper.purchaseProductFailed("", message, 1);
    }

}
