// Stand-in for the Tapjoy SDK and its server. The user's balance is kept in the local preferences
// file "tapjoy" (key "points"), which stands for the server: a run or test fills it; queries read
// it and spends take from it. A full-screen ad is served once videos are cached; ads and the
// offers wall are plain views and dialogs.
package com.tapjoy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

public class TapjoyConnect {
    private static TapjoyConnect sInstance = null;

    private final Context context;
    private boolean videosCached = false;

    private TapjoyConnect(Context context) {
        this.context = context;
    }

    /**
     * The app id and secret key are ignored and no server is reached, whereas the Tapjoy SDK
     * connects with them.
     */
    public static void requestTapjoyConnect(Context context, String appId, String secretKey) {
        sInstance = new TapjoyConnect(context);
    }

    public static TapjoyConnect getTapjoyConnectInstance() {
        return sInstance;
    }

    private SharedPreferences server() {
        return context.getSharedPreferences("tapjoy", 0);
    }

    // Session tracking: there is no Tapjoy server here to report sessions to.
    public void appPause() {
    }

    public void appResume() {
    }

    public void getTapPoints(TapjoyNotifier notifier) {
        notifier.getUpdatePoints("points", server().getInt("points", 0));
    }

    public void spendTapPoints(int amount, TapjoySpendPointsNotifier notifier) {
        int balance = server().getInt("points", 0);
        if (amount <= 0 || amount > balance) {
            notifier.getSpendPointsResponseFailed("not enough points");
            return;
        }
        server().edit().putInt("points", balance - amount).commit();
        notifier.getSpendPointsResponse("points", balance - amount);
    }

    public void getDisplayAd(Activity activity, TapjoyDisplayAdNotifier notifier) {
        View ad = new View(activity);
        ad.setBackgroundColor(0xFFEF6C00);
        ad.setMinimumHeight(Math.round(50 * activity.getResources().getDisplayMetrics().density));
        notifier.getDisplayAdResponse(ad);
    }

    public void cacheVideos() {
        videosCached = true;
    }

    public void getFullScreenAd(TapjoyFullScreenAdNotifier notifier) {
        if (videosCached) {
            notifier.getFullScreenAdResponse();
        } else {
            notifier.getFullScreenAdResponseFailed(1);
        }
    }

    public void showFullScreenAd() {
        new AlertDialog.Builder(context).setTitle("Tapjoy").setMessage("Video ad").show();
    }

    public void showOffers() {
        new AlertDialog.Builder(context)
                .setTitle("Tapjoy offers")
                .setMessage("Balance: " + server().getInt("points", 0))
                .show();
    }
}
