/*
 * Dialog button handler for an in-house ad: it opens its Uri with a view intent, logs a
 * ClickInHouseAd event and clears the owner's m_InHouseAdShown flag.
 */
package com.belvirex.JumpJump;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class InHouseAdClickListener implements DialogInterface.OnClickListener {

    final JumpJump owner;
    private final Uri uri;

    InHouseAdClickListener(JumpJump jj, Uri uri) {
        owner = jj;
        this.uri = uri;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            JumpJump.getContext().startActivity(intent);
            LDJniUmengHelper.event("ClickInHouseAd");
        } catch (Exception e) {
        }
        // Outside the try, so the flag is cleared even when opening the Uri fails.
        owner.m_InHouseAdShown = false;
    }

}
