/*
 * Dialog button handler built with a package name and a Uri. Any button, since which is never
 * checked, either starts the installed package or views the Uri through JumpJump's Context.
 */
package com.belvirex.JumpJump;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

class AppLaunchDialogListener implements DialogInterface.OnClickListener {

    final JumpJump owner;
    private final String packageName;
    private final Uri uri;

    AppLaunchDialogListener(JumpJump jj, String pkgName, Uri uri) {
        owner = jj;
        packageName = pkgName;
        this.uri = uri;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any exception from finding or starting an activity is swallowed, and the tap then has no
        // effect.
        try {
            // Launch the app if it is installed, otherwise open its store page
            if (JumpJump.isPackageInstalled(packageName)) {
                PackageManager manager = JumpJump.getContext().getPackageManager();
                Intent i = manager.getLaunchIntentForPackage(packageName);
                JumpJump.getContext().startActivity(i);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                JumpJump.getContext().startActivity(intent);
            }
        } catch (Exception e) {

        }
    }

}
