/*
 * Wraps YouMi ads and the offer wall behind one lazily created instance. initAndQueryPoints
 * initializes the SDK once, registers this object for balance changes once, then spends any
 * balance in full and credits it to the game on the GL thread. onPointBalanceChange does the same
 * spend and credit whenever the balance moves. sdkInitialized is shared with prepareSpotAds, so
 * the SDK init runs at most once across both paths.
 */
package com.belvirex.JumpJump;

import net.youmi.android.AdManager;
import net.youmi.android.offers.OffersManager;
import net.youmi.android.offers.PointsChangeNotify;
import net.youmi.android.offers.PointsManager;
import net.youmi.android.spot.SpotManager;

public class YouMiPointsManager implements PointsChangeNotify {

    static YouMiPointsManager instance = null;

    public static YouMiPointsManager getInstance() {
        if (instance == null) {
            instance = new YouMiPointsManager();
        }
        return instance;
    }

    public static void onAppExit() {
        if (instance != null) {
            instance.exitOffers();
        }
    }

    private boolean sdkInitialized = false;
    /**
     * Kept apart from sdkInitialized because prepareSpotAds can initialize the SDK without
     * launching offers or registering for balance changes.
     */
    private boolean offersRegistered = false;

    private void exitOffers() {
        if (sdkInitialized) {
            OffersManager.getInstance(JumpJump.getActivity()).onAppExit();
        }
    }

    public void initAndQueryPoints() {
        try {
            if (!sdkInitialized) {
                AdManager.getInstance(JumpJump.getActivity()).init(LDJniHelper.getYouMiAppID(),
                        LDJniHelper.getYouMiAppSecret(), false);
                // Set only after init returns, so an init that throws is tried again on the next
                // call.
                sdkInitialized = true;
            }

            if (!offersRegistered) {
                OffersManager.getInstance(JumpJump.getActivity()).onAppLaunch();
                PointsManager.getInstance(JumpJump.getActivity()).registerNotify(this);
                offersRegistered = true;
            }

            // Spend the whole balance at once and credit it to the game
            final int points = PointsManager.getInstance(JumpJump.getActivity()).queryPoints();
            if (points > 0) {
                // The game is credited only when spendPoints reports success, and it gets the
                // amount read just before.
                boolean success = PointsManager.getInstance(JumpJump.getActivity()).spendPoints(points);
                if (success) {
                    JumpJump.getActivity().runOnGLThread(new YouMiPointsRunnable(this, points));
                }
            }
        } catch (Exception e) {
        }
    }

    public void showOffersWall() {
        OffersManager.getInstance(JumpJump.getActivity()).showOffersWall();
    }

    public void prepareSpotAds() {
        if (!sdkInitialized) {
            // Here the flag is set before init, and this init sits outside the try, so its
            // exceptions reach the caller.
            sdkInitialized = true;
            AdManager.getInstance(JumpJump.getActivity()).init(LDJniHelper.getYouMiAppID(),
                    LDJniHelper.getYouMiAppSecret(), false);
        }

        try {
            SpotManager.getInstance(JumpJump.getActivity()).loadSpotAds();
        } catch (Exception e) {
        }
    }

    public boolean isInitialized() {
        return sdkInitialized;
    }

    public boolean showSpotAds() {
        SpotManager.getInstance(JumpJump.getActivity()).showSpotAds(JumpJump.getActivity());
        // Returns true whether or not an ad was shown.
        return true;
    }

    @Override
    public void onPointBalanceChange(int balance) {
        // The current balance is read again from PointsManager rather than taken from balance;
        // e.g. 30 points are spent as 30 and 30 are credited.
        final int points = PointsManager.getInstance(JumpJump.getActivity()).queryPoints();
        if (points > 0) {
            boolean success = PointsManager.getInstance(JumpJump.getActivity()).spendPoints(points);
            if (success) {
                JumpJump.getActivity().runOnGLThread(new YouMiBalanceRunnable(this, points));
            }
        }
    }
}
