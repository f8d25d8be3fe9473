/*
 * Answers a full screen ad request. Both outcomes clear the manager's loading flag, call
 * finishFullScreenAdLoading and notify the game through didShowTapjoyVideoAd. A failure then shows
 * a localized error alert, and a success shows the ad.
 */
package com.belvirex.JumpJump;

import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyFullScreenAdNotifier;

class TapjoyFullScreenAdCallback implements TapjoyFullScreenAdNotifier {

    final TapjoyManager owner;

    TapjoyFullScreenAdCallback(TapjoyManager bm) {
        owner = bm;
    }

    @Override
    public void getFullScreenAdResponseFailed(int error) {
        owner.loadingFullScreenAd = false;
        owner.finishFullScreenAdLoading();
        // Called on the failure path as well, so the game hears back once the request ends either
        // way.
        LDJniHelper.didShowTapjoyVideoAd();
        boolean isChinese = LDJniHelper
                .getCurrentLanguage() == LDJniHelper.LANGUAGE_CHINESE;
        owner.showAlert(isChinese ? "错误" : "Error",
                isChinese ? "展示失败, 请重试。" : "An error occurred while loading the full screen ad.",
                isChinese ? "确定" : "OK");
    }

    @Override
    public void getFullScreenAdResponse() {
        owner.loadingFullScreenAd = false;
        owner.finishFullScreenAdLoading();
        LDJniHelper.didShowTapjoyVideoAd();
        TapjoyConnect.getTapjoyConnectInstance().showFullScreenAd();
    }

}
