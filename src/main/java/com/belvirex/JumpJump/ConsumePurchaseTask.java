/*
 * Holds a purchase name and passes it to the activity's consumePurchase when run.
 */
package com.belvirex.JumpJump;

class ConsumePurchaseTask implements Runnable {
    private final String name;

    ConsumePurchaseTask(String str) {
        this.name = str;
    }

    @Override
    public void run() {
        JumpJump.getActivity().consumePurchase(this.name);
    }
}
