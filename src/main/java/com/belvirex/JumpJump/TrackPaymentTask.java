/*
 * Wraps one payment report in a Runnable, so it can be handed to whichever thread runs it. The
 * activity is looked up only when run() executes.
 */
package com.belvirex.JumpJump;

/**
 * The amount and label go unchanged to trackPayment; nothing is checked here.
 */
class TrackPaymentTask implements Runnable {
    private final double amount;
    private final String label;

    TrackPaymentTask(double amount, String label) {
        this.amount = amount;
        this.label = label;
    }

    @Override
    public void run() {
        JumpJump.getActivity().trackPayment(this.amount, this.label);
    }
}
