/*
 * Dialog button handler that closes the LiMei point-wall activity it was built with, by calling
 * finish on it when clicked.
 */
package com.belvirex.JumpJump;

import android.content.DialogInterface;

class WallCloseListener implements DialogInterface.OnClickListener {
    final LDLiMeiWallActivity activity;

    WallCloseListener(LDLiMeiWallActivity lDLiMeiWallActivity) {
        this.activity = lDLiMeiWallActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finish();
    }
}
