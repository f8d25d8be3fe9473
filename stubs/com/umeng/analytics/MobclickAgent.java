// Stand-in for Umeng's analytics SDK and its server. The online config params are served from the
// local preferences file "umeng_online_config_server" (one param a key): updateOnlineConfig copies
// them to the app's cache, which getConfigParams reads, and tells the listener. What the app sends
// to analytics is recorded in the log under the tag "MobclickAgent".
package com.umeng.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MobclickAgent {
    private static UmengOnlineConfigureListener sListener = null;
    private static final Map<String, Long> sBegun = new HashMap<String, Long>();

    public static void setOnlineConfigureListener(UmengOnlineConfigureListener listener) {
        sListener = listener;
    }

    /**
     * Copies the params and calls the listener before returning, whereas the Umeng SDK fetches
     * them from its server in the background and answers later.
     */
    public static void updateOnlineConfig(Context context) {
        Map<String, ?> served = context.getSharedPreferences("umeng_online_config_server", 0).getAll();
        SharedPreferences.Editor cache = context.getSharedPreferences("umeng_online_config", 0).edit().clear();
        for (Map.Entry<String, ?> param : served.entrySet()) {
            cache.putString(param.getKey(), String.valueOf(param.getValue()));
        }
        cache.commit();
        if (sListener != null) {
            sListener.onDataReceived(new JSONObject(served));
        }
    }

    public static String getConfigParams(Context context, String key) {
        return context.getSharedPreferences("umeng_online_config", 0).getString(key, "");
    }

    public static void onResume(Context context) {
        record("resume", context.getClass().getName());
    }

    public static void onPause(Context context) {
        record("pause", context.getClass().getName());
    }

    public static void onEvent(Context context, String id) {
        record("event", id);
    }

    public static void onEvent(Context context, String id, String label) {
        record("event", id, label);
    }

    public static void onEvent(Context context, String id, int count) {
        record("event", id, count);
    }

    public static void onEvent(Context context, String id, String label, int count) {
        record("event", id, label, count);
    }

    public static void onEvent(Context context, String id, Map<String, String> map) {
        record("event", id, map);
    }

    public static void onEventBegin(Context context, String id) {
        onEventBegin(context, id, null);
    }

    public static void onEventBegin(Context context, String id, String label) {
        sBegun.put(id + "\n" + label, SystemClock.elapsedRealtime());
    }

    public static void onEventEnd(Context context, String id) {
        onEventEnd(context, id, null);
    }

    public static void onEventEnd(Context context, String id, String label) {
        Long begun = sBegun.remove(id + "\n" + label);
        if (begun != null) {
            onEventDuration(context, id, label, SystemClock.elapsedRealtime() - begun);
        }
    }

    public static void onEventDuration(Context context, String id, long millis) {
        onEventDuration(context, id, null, millis);
    }

    public static void onEventDuration(Context context, String id, String label, long millis) {
        record("duration", id, label, millis);
    }

    private static void record(Object... what) {
        Log.i("MobclickAgent", TextUtils.join(" ", what));
    }
}
