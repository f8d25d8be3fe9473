/*
 * Click handler that RateDialogTask attaches to its negative button; it reports the rate press to
 * LDJniHelper first, then opens the rating URL.
 */
package com.belvirex.JumpJump;

import android.content.DialogInterface;

class RateClickListener implements DialogInterface.OnClickListener {
    final RateDialogTask dialogTask;

    RateClickListener(RateDialogTask rateDialogTask) {
        this.dialogTask = rateDialogTask;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        LDJniHelper.didPressRateButton();
        LDJniHelper.openRateUrl();
    }
}
