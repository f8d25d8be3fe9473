// Stand-in for the Waps SDK and its server. The user's balance is kept in the local preferences
// file "waps" (key "points"), which stands for the server: a run or test fills it; queries read it
// and spends take from it. The offers wall and the pop ad are plain dialogs.
package cn.waps;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

public class AppConnect {
    private static AppConnect sInstance = null;

    private final Context app;
    private String appId = null;
    private AppListener offersCloseListener = null;
    private boolean popAdReady = false;

    private AppConnect(Context app) {
        this.app = app;
    }

    // One instance a running application, as the SDK keeps one a process.
    public static AppConnect getInstance(Context context) {
        if (sInstance == null || sInstance.app != context.getApplicationContext()) {
            sInstance = new AppConnect(context.getApplicationContext());
        }
        return sInstance;
    }

    public static AppConnect getInstance(String appId, Context context) {
        getInstance(context).appId = appId;
        return sInstance;
    }

    public void close() {
        sInstance = null;
    }

    public void setOffersCloseListener(AppListener listener) {
        offersCloseListener = listener;
    }

    private SharedPreferences server() {
        return app.getSharedPreferences("waps", 0);
    }

    public void getPoints(UpdatePointsNotifier notifier) {
        notifier.getUpdatePoints("points", server().getInt("points", 0));
    }

    public void spendPoints(int amount, UpdatePointsNotifier notifier) {
        int balance = server().getInt("points", 0);
        if (amount <= 0 || amount > balance) {
            notifier.getUpdatePointsFailed("not enough points");
            return;
        }
        server().edit().putInt("points", balance - amount).commit();
        notifier.getUpdatePoints("points", balance - amount);
    }

    public void showOffers(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("Waps offers")
                .setMessage("Balance: " + server().getInt("points", 0))
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (offersCloseListener != null) {
                            offersCloseListener.onOffersClose();
                        }
                    }
                })
                .show();
    }

    public void initPopAd(Context context) {
        popAdReady = appId != null;
    }

    public boolean hasPopAd(Context context) {
        return popAdReady;
    }

    public void showPopAd(Context context) {
        if (popAdReady) {
            popAdReady = false;
            new AlertDialog.Builder(context).setTitle("Waps").setMessage("Pop ad").show();
        }
    }
}
