// Stand-in for the legacy AdMob SDK: banner sizes. A smart banner is 50 dp high here.
package com.google.ads;

import android.content.Context;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize(50);

    private final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }

    /**
     * Unchanged here; the SDK fits smart banners to the screen.
     */
    public static AdSize createAdSize(AdSize adSize, Context context) {
        return adSize;
    }

    public int getHeightInPixels(Context context) {
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }
}
