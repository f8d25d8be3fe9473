/*
 * Reports an inventory error to the native game with an empty sku, the stored message and code 2;
 * run does not read owner.
 */
package com.belvirex.JumpJump;

class InventoryErrorRunnable implements Runnable {
    final IapManager owner;
    private final String message;

    InventoryErrorRunnable(IapManager manager, String msg) {
        owner = manager;
        message = msg;
    }

    @Override
    public void run() {
        LDJniHelper.purchaseProductFailed("", message, 2);
    }

}
