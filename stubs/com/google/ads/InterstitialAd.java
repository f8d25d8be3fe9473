// Stand-in for the legacy AdMob SDK: a full-screen ad, shown as a solid blue dialog that the
// user closes with the back key.
package com.google.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

public class InterstitialAd implements Ad {
    private final Activity activity;
    private final String unitId;
    private AdListener listener;
    private boolean ready = false;

    public InterstitialAd(Activity activity, String unitId) {
        this.activity = activity;
        this.unitId = unitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The listener hears before loadAd returns, whereas the SDK loads the ad over the network and
     * answers later.
     */
    public void loadAd(AdRequest request) {
        AdRequest.ErrorCode error = request.check(unitId);
        ready = error == null;
        if (ready) {
            listener.onReceiveAd(this);
        } else {
            listener.onFailedToReceiveAd(this, error);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready) {
            return;
        }
        ready = false;
        View ad = new View(activity);
        ad.setBackgroundColor(0xFF1565C0);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
        dialog.setContentView(ad);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                listener.onDismissScreen(InterstitialAd.this);
            }
        });
        listener.onPresentScreen(this);
        dialog.show();
    }
}
