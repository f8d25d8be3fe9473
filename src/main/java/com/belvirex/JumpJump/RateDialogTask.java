/*
 * Builds and shows an alert titled with the app name each time it runs. The second constructor
 * argument labels the positive button, which reports a rate-later press; the third labels the
 * negative button, which reports a rate press and opens the rating URL.
 */
package com.belvirex.JumpJump;

import android.app.AlertDialog;

class RateDialogTask implements Runnable {
    private final String message;
    private final String negativeText;
    private final String positiveText;

    RateDialogTask(String str, String str2, String str3) {
        this.message = str;
        this.positiveText = str2;
        this.negativeText = str3;
    }

    @Override
    public void run() {
        new AlertDialog.Builder(JumpJump.getActivity()).setTitle(JumpJump.getActivity().getAppName()).setMessage(this.message).setPositiveButton(this.positiveText, new RateLaterClickListener(this)).setNegativeButton(this.negativeText, new RateClickListener(this)).create().show();
    }
}
