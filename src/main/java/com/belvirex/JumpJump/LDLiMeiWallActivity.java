/*
 * Builds its whole UI in onCreate: a WallView for the configured unit id, placed inside a dialog.
 */
package com.belvirex.JumpJump;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import cn.immob.sdk.WallView;

/**
 * Shows the LiMei point wall in a dialog whose close button finishes the activity.
 */
public class LDLiMeiWallActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isChinese = LDJniHelper
                .getCurrentLanguage() == LDJniHelper.LANGUAGE_CHINESE;
        // setCancelable(false) stops back presses and outside taps from dismissing the dialog, so
        // the close button, whose label follows the device language, is the only way to dismiss it
        // here.
        new AlertDialog.Builder(this)
                .setView(new WallView(this, LDJniHelper.getLiMeiWallUnitID()))
                .setPositiveButton(isChinese ? "关闭" : "Close", new WallCloseListener(this))
                .setCancelable(false)
                .show();
    }
}
