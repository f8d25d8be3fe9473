/*
 * Picks which interstitial source to show, in an order set by the current language and a priority
 * mode read from LDJniHelper. Outside Chinese only the activity's own interstitial is tried. In
 * Chinese the chosen network goes first, the activity's interstitial second, then the remaining
 * networks, each tried only while nothing has shown yet.
 */
package com.belvirex.JumpJump;

class InterstitialPriorityTask implements Runnable {
    InterstitialPriorityTask() {
    }

    // 按优先级依次尝试各渠道的插屏, 直到有一个展示成功
    @Override
    public void run() {
        // Any language other than Chinese skips the Chinese networks and goes to the final else.
        if (LDJniHelper.getCurrentLanguage() == LDJniHelper.LANGUAGE_CHINESE) {
            int nInterstitialPriorityMode = LDJniHelper.getInterstitialPriority();
            boolean shown;
            if (nInterstitialPriorityMode == AdState.PRIORITY_YOUMI) {
                shown = YouMiPointsManager.getInstance().showSpotAds();
                if (!shown) {
                    shown = JumpJump.getActivity().showInterstitialIfReady();
                }
                // The conditional calls showPopAd only when shown is false, so an earlier success
                // ends the chain; e.g. YouMi returning true skips every later call.
                if (!(shown ? shown : WapsPointsManager.getInstance().showPopAd())) {
                    PointWall.getInstance().showInterstitial();
                }
            } else if (nInterstitialPriorityMode == AdState.PRIORITY_WAPS) {
                shown = WapsPointsManager.getInstance().showPopAd();
                if (!shown) {
                    shown = JumpJump.getActivity().showInterstitialIfReady();
                }
                if (!(shown ? shown : YouMiPointsManager.getInstance().showSpotAds())) {
                    PointWall.getInstance().showInterstitial();
                }
            } else if (nInterstitialPriorityMode == AdState.PRIORITY_POINT_WALL) {
                // PointWall.showInterstitial as shown returns false, so this mode always moves on
                // to the activity's interstitial.
                shown = PointWall.getInstance().showInterstitial();
                if (!shown) {
                    shown = JumpJump.getActivity().showInterstitialIfReady();
                }
                if (!(shown ? shown : YouMiPointsManager.getInstance().showSpotAds())) {
                    WapsPointsManager.getInstance().showPopAd();
                }
            } else {
                // Unknown modes put the activity's interstitial first, then YouMi, Waps and
                // PointWall.
                shown = JumpJump.getActivity().showInterstitialIfReady();
                if (!shown) {
                    shown = YouMiPointsManager.getInstance().showSpotAds();
                }
                if (!shown) {
                    shown = WapsPointsManager.getInstance().showPopAd();
                }
                if (!shown) {
                    PointWall.getInstance().showInterstitial();
                }
            }
        } else {
            JumpJump.getActivity().showInterstitialIfReady();
        }
    }
}
