/*
 * Ends the timed Umeng event started with the same id and label, such as by
 * UmengEventBeginLabelTask, using the game activity as context.
 */
package com.belvirex.JumpJump;

import com.umeng.analytics.MobclickAgent;

class UmengEventEndLabelTask implements Runnable {
    private final String eventId;
    private final String label;

    UmengEventEndLabelTask(String str, String str2) {
        this.eventId = str;
        this.label = str2;
    }

    @Override
    public void run() {
        MobclickAgent.onEventEnd(JumpJump.getActivity(), this.eventId, this.label);
    }
}
