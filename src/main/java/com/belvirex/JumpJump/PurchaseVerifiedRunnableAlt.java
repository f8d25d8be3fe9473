package com.belvirex.JumpJump;

class PurchaseVerifiedRunnableAlt implements Runnable {
    final IapManager owner;
    private final String message;

    PurchaseVerifiedRunnableAlt(IapManager manager, String msg) {
        owner = manager;
        message = msg;
    }

    @Override
    public void run() {
        LDJniHelper.purchaseProductFailed("", message, 5);
    }

}
