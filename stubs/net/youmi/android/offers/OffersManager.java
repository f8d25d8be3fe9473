// Stand-in for the YouMi SDK: the offers wall, a plain dialog, open between onAppLaunch and
// onAppExit.
package net.youmi.android.offers;

import android.app.AlertDialog;
import android.content.Context;

public class OffersManager {
    private static OffersManager sInstance = null;

    private final Context app;
    private Context context;
    private boolean launched = false;

    private OffersManager(Context app) {
        this.app = app;
    }

    // One instance a running application, as the SDK keeps one a process.
    public static OffersManager getInstance(Context context) {
        if (sInstance == null || sInstance.app != context.getApplicationContext()) {
            sInstance = new OffersManager(context.getApplicationContext());
        }
        sInstance.context = context;
        return sInstance;
    }

    public void onAppLaunch() {
        launched = true;
    }

    public void onAppExit() {
        launched = false;
    }

    public void showOffersWall() {
        if (launched) {
            new AlertDialog.Builder(context)
                    .setTitle("YouMi offers")
                    .setMessage("Balance: " + PointsManager.getInstance(context).queryPoints())
                    .show();
        }
    }
}
