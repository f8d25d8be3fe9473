/*
 * Asks Umeng to refresh its online config parameters, then sets LDJniUmengHelper's flag recording
 * that the update was requested.
 */
package com.belvirex.JumpJump;

import com.umeng.analytics.MobclickAgent;

class UmengUpdateOnlineConfigTask implements Runnable {
    UmengUpdateOnlineConfigTask() {
    }

    @Override
    public void run() {
        MobclickAgent.updateOnlineConfig(JumpJump.getActivity());
        LDJniUmengHelper.didUpdateOnlineConfigParam = true;
    }
}
