/*
 * Wraps the Waps offer wall and pop-up ads behind one lazily created instance. A points query,
 * started by initialize, by queryPoints or by closing the offer wall, asks for the balance. A
 * positive balance is spent in full through a WapsSpendCallback, which credits the game on the GL
 * thread. The pendingQuery flag spans that whole chain, from the query until the game is credited
 * or a step fails, so overlapping queries are dropped.
 */
package com.belvirex.JumpJump;

import cn.waps.AppConnect;
import cn.waps.UpdatePointsNotifier;

public class WapsPointsManager implements UpdatePointsNotifier {
    static WapsPointsManager instance = null;

    public static WapsPointsManager getInstance() {
        if (instance == null) {
            instance = new WapsPointsManager();
        }
        return instance;
    }

    public static void onAppExit() {
        if (instance != null) {
            instance.closeService();
        }
    }

    /**
     * Does nothing until getInstance has created the instance.
     */
    public static void refreshPoints() {
        if (instance != null) {
            instance.queryPoints();
        }
    }

    /**
     * Guards the first AppConnect call, the one that takes the app ID; later calls use the
     * one-argument form.
     */
    private boolean wapsInitialized = false;
    boolean pendingQuery = false;

    private void closeService() {
        try {
            AppConnect.getInstance(JumpJump.getActivity()).close();
        } catch (Exception e) {
        }
    }

    public void initialize() {
        try {
            if (!wapsInitialized) {
                AppConnect.getInstance(LDJniHelper.getWapsAppID(), JumpJump.getActivity());
                wapsInitialized = true;
            }
            queryPoints();
        } catch (Exception e) {
        }

        // Kept in its own try, so a failed initialization or query doesn't stop the close listener
        // from being set.
        try {
            AppConnect.getInstance(JumpJump.getActivity()).setOffersCloseListener(
                    new WapsOffersCloseListener(this));
        } catch (Exception e) {
        }
    }

    public void queryPoints() {
        // Dropped while an earlier query or spend is still in flight; the flag is cleared again if
        // the request itself throws.
        if (pendingQuery) {
            return;
        }
        try {
            pendingQuery = true;
            AppConnect.getInstance(JumpJump.getActivity()).getPoints(this);
        } catch (Exception e) {
            pendingQuery = false;
        }
    }

    public void showOffers() {
        try {
            AppConnect.getInstance(JumpJump.getContext()).showOffers(JumpJump.getContext());
        } catch (Exception e) {
        }
    }

    public void initPopAd() {
        try {
            if (!wapsInitialized) {
                AppConnect.getInstance(LDJniHelper.getWapsAppID(), JumpJump.getActivity());
                wapsInitialized = true;
            }
            AppConnect.getInstance(JumpJump.getActivity()).initPopAd(JumpJump.getActivity());
        } catch (Exception e) {
        }
    }

    @Override
    public void getUpdatePoints(String currencyName, int pointTotal) {
        // Spend the whole balance at once; the game is credited once spending succeeds
        if (pointTotal > 0) {
            // Every exit that ends the chain here clears pendingQuery; after a spend request is
            // made, the flag stays set until WapsSpendCallback or WapsPointsRunnable clears it.
            try {
                AppConnect.getInstance(JumpJump.getActivity()).spendPoints(pointTotal,
                        new WapsSpendCallback(this, pointTotal));
            } catch (Exception e) {
                pendingQuery = false;
            }
        } else {
            pendingQuery = false;
        }
    }

    @Override
    public void getUpdatePointsFailed(String error) {
        pendingQuery = false;
    }

    public boolean hasPopAd() {
        return AppConnect.getInstance(JumpJump.getActivity()).hasPopAd(JumpJump.getActivity());
    }

    public boolean showPopAd() {
        // Availability is checked before showing, and that earlier answer is returned even though
        // showPopAd is always called.
        boolean willShow = hasPopAd();
        AppConnect.getInstance(JumpJump.getActivity()).showPopAd(JumpJump.getActivity());
        return willShow;
    }

}
