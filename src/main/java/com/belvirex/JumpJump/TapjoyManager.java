/*
 * Created lazily on the first getInstance call, which connects to Tapjoy using the app id and
 * secret key from resources; the static onPause and onResume hooks do nothing until then. The
 * banner view arrives later through getDisplayAdResponse, and from then on it is only shown or
 * hidden until removeBanner drops it. Points and full-screen ad requests hand this manager to
 * callback objects. Nothing in this class clears updatingPoints, spendingPoints or
 * loadingFullScreenAd once they are set.
 */
package com.belvirex.JumpJump;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyDisplayAdNotifier;

/**
 * Tapjoy: its banner at the bottom of the screen, the user's points, the full-screen video ad and
 * the offers wall. Each flag keeps one request of its kind in flight.
 */
public class TapjoyManager implements TapjoyDisplayAdNotifier {
    static TapjoyManager instance = null;

    boolean loadingFullScreenAd = false;
    boolean updatingPoints = false;
    boolean spendingPoints = false;
    private View bannerView = null;

    public static TapjoyManager getInstance() {
        if (instance == null) {
            instance = new TapjoyManager();
        }
        return instance;
    }

    private TapjoyManager() {
        JumpJump activity = JumpJump.getActivity();
        // Runs once per process because the constructor is private and only getInstance calls it;
        // it needs JumpJump.getActivity to return the activity.
        TapjoyConnect.requestTapjoyConnect(activity, activity.getString(R.string.tapjoy_app_id),
                activity.getString(R.string.tapjoy_secret_key));
    }

    public static void onPause() {
        if (instance != null) {
            // The instance check means pausing never creates the manager, and so never triggers a
            // connect just to pause.
            TapjoyConnect.getTapjoyConnectInstance().appPause();
        }
    }

    // Points earned on the offers wall are collected when the game comes back
    public static void onResume() {
        if (instance != null) {
            TapjoyConnect.getTapjoyConnectInstance().appResume();
            instance.updatePoints();
        }
    }

    public void updatePoints() {
        // A call made while a request is in flight is dropped, not queued.
        if (!updatingPoints) {
            updatingPoints = true;
            TapjoyConnect.getTapjoyConnectInstance().getTapPoints(new TapjoyPointsCallback(this));
        }
    }

    public void spendPoints(int amount) {
        // A spend requested while another is in flight is dropped, and its amount is lost.
        if (!spendingPoints) {
            spendingPoints = true;
            TapjoyConnect.getTapjoyConnectInstance().spendTapPoints(amount, new TapjoySpendCallback(this, amount));
        }
    }

    public void showBanner() {
        // With no view yet, this requests one; once a view is stored, later calls only make it
        // visible again.
        if (bannerView == null) {
            TapjoyConnect.getTapjoyConnectInstance().getDisplayAd(JumpJump.getActivity(), this);
        } else {
            bannerView.setVisibility(View.VISIBLE);
        }
    }

    public void hideBanner() {
        if (bannerView != null) {
            // INVISIBLE keeps the view's layout space; removeBanner takes the view out entirely.
            bannerView.setVisibility(View.INVISIBLE);
        }
    }

    public void removeBanner() {
        if (bannerView != null) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
            // Clearing the field makes the next showBanner request a new ad.
            bannerView = null;
        }
    }

    @Override
    public void getDisplayAdResponse(View adView) {
        // Stores the view and adds it over the activity's content, full width and anchored to the
        // bottom.
        bannerView = adView;
        JumpJump.getActivity().addContentView(adView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /**
     * A failed ad request is ignored; bannerView stays null, so the next showBanner asks again.
     */
    @Override
    public void getDisplayAdResponseFailed(String error) {
    }

    // A progress dialog shows while the ad loads; TapjoyFullScreenAdCallback ends the loading
    public void showFullScreenAd() {
        // The flag stops repeated calls from stacking progress dialogs and ad requests.
        if (!loadingFullScreenAd) {
            loadingFullScreenAd = true;
            boolean isChinese = LDJniHelper
                    .getCurrentLanguage() == LDJniHelper.LANGUAGE_CHINESE;
            JumpJump.getActivity().showProgress(isChinese ? "加载中..." : "Loading...");
            TapjoyConnect.getTapjoyConnectInstance().getFullScreenAd(new TapjoyFullScreenAdCallback(this));
        }
    }

    /**
     * Only hides the progress dialog; loadingFullScreenAd is not reset here.
     */
    public void finishFullScreenAdLoading() {
        JumpJump.getActivity().hideProgress();
    }

    public void cacheVideoAd() {
        // cacheVideos and showOffers go straight to the Tapjoy instance with no flags or checks.
        TapjoyConnect.getTapjoyConnectInstance().cacheVideos();
    }

    public void showOffers() {
        TapjoyConnect.getTapjoyConnectInstance().showOffers();
    }

    public void showAlert(String title, String message, String yes) {
        JumpJump.getActivity().showAlert(title, message, yes);
    }
}
