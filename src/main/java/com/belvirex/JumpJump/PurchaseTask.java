/*
 * Holds a product name and passes it to the activity's purchase call when run.
 */
package com.belvirex.JumpJump;

class PurchaseTask implements Runnable {
    private final String name;

    PurchaseTask(String str) {
        this.name = str;
    }

    @Override
    public void run() {
        JumpJump.getActivity().purchase(this.name);
    }
}
