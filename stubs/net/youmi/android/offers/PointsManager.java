// Stand-in for the YouMi SDK and its server. The user's balance is kept in the local preferences
// file "youmi" (key "points"), which stands for the server: a run or test fills it; queries read
// it, spends take from it, and each change is told to the registered notifiers.
package net.youmi.android.offers;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class PointsManager implements SharedPreferences.OnSharedPreferenceChangeListener {
    private static PointsManager sInstance = null;

    private final Context app;
    private final List<PointsChangeNotify> notifies = new ArrayList<PointsChangeNotify>();

    private PointsManager(Context app) {
        this.app = app;
        server().registerOnSharedPreferenceChangeListener(this);
    }

    // One instance a running application, as the SDK keeps one a process.
    public static PointsManager getInstance(Context context) {
        if (sInstance == null || sInstance.app != context.getApplicationContext()) {
            sInstance = new PointsManager(context.getApplicationContext());
        }
        return sInstance;
    }

    private SharedPreferences server() {
        return app.getSharedPreferences("youmi", 0);
    }

    public void registerNotify(PointsChangeNotify notify) {
        notifies.add(notify);
    }

    public int queryPoints() {
        return server().getInt("points", 0);
    }

    public boolean spendPoints(int amount) {
        int balance = queryPoints();
        if (amount <= 0 || amount > balance) {
            return false;
        }
        return server().edit().putInt("points", balance - amount).commit();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        for (PointsChangeNotify notify : notifies) {
            notify.onPointBalanceChange(queryPoints());
        }
    }
}
