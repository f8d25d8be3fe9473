/*
 * Reports a failure to the native game with an empty sku, the stored message and code 5; run does
 * not read owner.
 */
package com.belvirex.JumpJump;

class QueryErrorRunnable implements Runnable {
    final IapManager owner;
    private final String message;

    QueryErrorRunnable(IapManager manager, String msg) {
        owner = manager;
        message = msg;
    }

    @Override
    public void run() {
        LDJniHelper.purchaseProductFailed("", message, 5);
    }

}
