// Stand-in for the legacy AdMob SDK: a banner, drawn as a solid green bar once an ad is served.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View implements Ad {
    private final String unitId;
    private AdListener listener;

    public AdView(Activity activity, AdSize adSize, String unitId) {
        super(activity);
        this.unitId = unitId;
        setMinimumHeight(adSize.getHeightInPixels(activity));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Calls the listener before loadAd returns; the SDK answers later.
     */
    public void loadAd(AdRequest request) {
        setBackgroundColor(0xFF2E7D32);
        AdRequest.ErrorCode error = request.check(unitId);
        if (error == null) {
            listener.onReceiveAd(this);
        } else {
            listener.onFailedToReceiveAd(this, error);
        }
    }
}
