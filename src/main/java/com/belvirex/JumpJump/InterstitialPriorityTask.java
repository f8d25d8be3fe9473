package com.belvirex.JumpJump;

class InterstitialPriorityTask implements Runnable {
    InterstitialPriorityTask() {
    }

    // 按优先级依次尝试各渠道的插屏, 直到有一个展示成功
    @Override
    public void run() {
        // The priority chain is used only when getCurrentLanguage returns 2. Otherwise only
        // JumpJump's own interstitial is tried.
        if (LDJniHelper.getCurrentLanguage() == 2) {
            int nInterstitialPriorityMode = LDJniHelper.getInterstitialPriority();
            boolean shown;
            if (nInterstitialPriorityMode == SettingsFlags.PRIORITY_FEATURE) {
                shown = FeatureManager.getInstance().showInterstitial();
                if (!shown) {
                    shown = JumpJump.getInstance().showInterstitial();
                }
                // The form shown ? shown : X() calls X only when no earlier source showed
                // anything.
                if (!(shown ? shown : PromoManager.getInstance().showInterstitial())) {
                    PointWall.getInstance().showInterstitial();
                }
            } else if (nInterstitialPriorityMode == SettingsFlags.PRIORITY_PROMO) {
                shown = PromoManager.getInstance().showInterstitial();
                if (!shown) {
                    shown = JumpJump.getInstance().showInterstitial();
                }
                if (!(shown ? shown : FeatureManager.getInstance().showInterstitial())) {
                    PointWall.getInstance().showInterstitial();
                }
            } else if (nInterstitialPriorityMode == SettingsFlags.PRIORITY_POINT_WALL) {
                // PointWall.showInterstitial always returns false, so this mode in effect starts
                // with JumpJump.
                shown = PointWall.getInstance().showInterstitial();
                if (!shown) {
                    shown = JumpJump.getInstance().showInterstitial();
                }
                if (!(shown ? shown : FeatureManager.getInstance().showInterstitial())) {
                    PromoManager.getInstance().showInterstitial();
                }
            } else {
                // Modes 0, 4 and any unknown value use this order, starting with JumpJump.
                shown = JumpJump.getInstance().showInterstitial();
                if (!shown) {
                    shown = FeatureManager.getInstance().showInterstitial();
                }
                if (!shown) {
                    PromoManager.getInstance().showInterstitial();
                }
                if (!shown) {
                    PointWall.getInstance().showInterstitial();
                }
            }
        } else {
            JumpJump.getInstance().showInterstitial();
        }
    }
}
