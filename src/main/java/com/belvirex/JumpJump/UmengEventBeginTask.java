/*
 * Starts a timed Umeng event by id with no label; UmengEventEndTask with the same id ends it.
 */
package com.belvirex.JumpJump;

import com.umeng.analytics.MobclickAgent;

class UmengEventBeginTask implements Runnable {
    private final String eventId;

    UmengEventBeginTask(String str) {
        this.eventId = str;
    }

    @Override
    public void run() {
        MobclickAgent.onEventBegin(JumpJump.getActivity(), this.eventId);
    }
}
