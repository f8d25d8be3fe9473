// Stand-in for the LiMei (immob) SDK and its server. The user's balance is kept in the local
// preferences file "limei" (key "points"), which stands for the server: a run or test fills it.
// As from a server, the answers come later, on the main thread; a reduction beyond the balance
// fails.
package cn.immob.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import cn.immob.sdk.listener.AdUtilityListener;

public class AdUtility {
    static SharedPreferences server(Context context) {
        return context.getSharedPreferences("limei", 0);
    }

    public static void getScore(String unitId, final Context context, final AdUtilityListener listener,
            String userId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onReceiveScore(1, server(context).getInt("points", 0));
            }
        });
    }

    public static void reducScore(String unitId, final Context context, final AdUtilityListener listener,
            final int points, String userId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                int balance = server(context).getInt("points", 0);
                if (points <= 0 || points > balance) {
                    listener.onReceiveScoreFailed(2, 1);
                } else {
                    server(context).edit().putInt("points", balance - points).commit();
                    listener.onReceiveScore(2, points);
                }
            }
        });
    }
}
