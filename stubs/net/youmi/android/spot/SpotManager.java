// Stand-in for the YouMi SDK: spot (interstitial) ads, shown as a plain dialog once loaded.
package net.youmi.android.spot;

import android.app.AlertDialog;
import android.content.Context;

public class SpotManager {
    private static SpotManager sInstance = null;

    private final Context app;
    private boolean loaded = false;

    private SpotManager(Context app) {
        this.app = app;
    }

    // One instance a running application, as the SDK keeps one a process.
    public static SpotManager getInstance(Context context) {
        if (sInstance == null || sInstance.app != context.getApplicationContext()) {
            sInstance = new SpotManager(context.getApplicationContext());
        }
        return sInstance;
    }

    public void loadSpotAds() {
        loaded = true;
    }

    public void showSpotAds(Context context) {
        if (loaded) {
            loaded = false;
            new AlertDialog.Builder(context).setTitle("YouMi").setMessage("Spot ad").show();
        }
    }
}
