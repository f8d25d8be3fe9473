// Stand-in for the YouMi SDK: its set-up. There is no YouMi server here to register the app with.
package net.youmi.android;

import android.content.Context;

public class AdManager {
    private static final AdManager sInstance = new AdManager();

    public static AdManager getInstance(Context context) {
        return sInstance;
    }

    /**
     * All three arguments are ignored and nothing is stored, unlike the real SDK, which uses them
     * to set itself up.
     */
    public void init(String appId, String appSecret, boolean testMode) {
    }
}
