// Stand-in for Umeng's update SDK and its server. The update on offer is read from the local
// preferences file "umeng_update_server": version_code, update_log and path (the download URL).
// A version code greater than the installed one is offered (status 0), anything else is not (1).
package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class UmengUpdateAgent {
    private static boolean sAutoPopup = true;
    private static UmengUpdateListener sListener = null;

    public static void setUpdateAutoPopup(boolean autoPopup) {
        sAutoPopup = autoPopup;
    }

    public static void setUpdateListener(UmengUpdateListener listener) {
        sListener = listener;
    }

    /**
     * The check runs at once on the calling thread, with no network request, so the listener is
     * called before update returns; the real Umeng SDK checks asynchronously.
     */
    public static void update(Context context) {
        SharedPreferences server = context.getSharedPreferences("umeng_update_server", 0);
        UpdateResponse response = null;
        try {
            int installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            if (server.getInt("version_code", 0) > installed) {
                response = new UpdateResponse();
                response.updateLog = server.getString("update_log", "");
                response.path = server.getString("path", "");
            }
        } catch (Exception e) {
        }
        int status = response != null ? 0 : 1;
        if (sListener != null) {
            sListener.onUpdateReturned(status, response);
        }
        if (status == 0 && sAutoPopup) {
            showUpdateDialog(context, response);
        }
    }

    public static void showUpdateDialog(final Context context, final UpdateResponse response) {
        new AlertDialog.Builder(context)
                .setTitle("Update")
                .setMessage(response.updateLog)
                .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.path)));
                    }
                })
                .setNegativeButton("Later", null)
                .show();
    }
}
