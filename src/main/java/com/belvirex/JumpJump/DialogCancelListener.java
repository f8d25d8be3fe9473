/*
 * Dialog button handler whose only effect is clearing the owning JumpJump's m_InHouseAdShown flag;
 * it launches nothing itself.
 */
package com.belvirex.JumpJump;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {

    final JumpJump owner;

    DialogCancelListener(JumpJump jj) {
        owner = jj;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.m_InHouseAdShown = false;
    }
}
