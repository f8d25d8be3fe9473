/*
 * Click handler for the rating dialog's positive button; it only reports the rate-later press to
 * LDJniHelper and opens nothing, while the dialog closes on click.
 */
package com.belvirex.JumpJump;

import android.content.DialogInterface;

class RateLaterClickListener implements DialogInterface.OnClickListener {
    final RateDialogTask dialogTask;

    RateLaterClickListener(RateDialogTask rateDialogTask) {
        this.dialogTask = rateDialogTask;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        LDJniHelper.didPressRateLaterButton();
    }
}
