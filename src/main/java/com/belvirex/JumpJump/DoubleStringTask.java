package com.belvirex.JumpJump;

/**
 * The amount and label go unchanged to trackPayment; nothing is checked here.
 */
class DoubleStringTask implements Runnable {
    private final double amount;
    private final String label;

    DoubleStringTask(double d, String str) {
        this.amount = d;
        this.label = str;
    }

    @Override
    public void run() {
        JumpJump.getActivity().trackPayment(this.amount, this.label);
    }
}
