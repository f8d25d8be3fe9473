/*
 * Starts a timed Umeng event with a label, using the game activity as context;
 * UmengEventEndLabelTask with the same id and label ends it.
 */
package com.belvirex.JumpJump;

import com.umeng.analytics.MobclickAgent;

class UmengEventBeginLabelTask implements Runnable {
    private final String eventId;
    private final String label;

    UmengEventBeginLabelTask(String str, String str2) {
        this.eventId = str;
        this.label = str2;
    }

    @Override
    public void run() {
        MobclickAgent.onEventBegin(JumpJump.getActivity(), this.eventId, this.label);
    }
}
