/*
 * Sends an Umeng event with a label and a duration the caller measured; the constructor takes id,
 * label and duration in that order, matching the call.
 */
package com.belvirex.JumpJump;

import com.umeng.analytics.MobclickAgent;

class UmengEventLabelDurationTask implements Runnable {
    private final int duration;
    private final String eventId;
    private final String label;

    UmengEventLabelDurationTask(String str, String str2, int i) {
        this.eventId = str;
        this.label = str2;
        this.duration = i;
    }

    @Override
    public void run() {
        MobclickAgent.onEventDuration(JumpJump.getActivity(), this.eventId, this.label, this.duration);
    }
}
