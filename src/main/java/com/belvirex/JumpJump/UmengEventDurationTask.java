/*
 * Sends an Umeng event by id with a duration the caller already measured, instead of timing it
 * with begin and end calls.
 */
package com.belvirex.JumpJump;

import com.umeng.analytics.MobclickAgent;

class UmengEventDurationTask implements Runnable {
    private final int duration;
    private final String eventId;

    UmengEventDurationTask(String str, int i) {
        this.eventId = str;
        this.duration = i;
    }

    @Override
    public void run() {
        MobclickAgent.onEventDuration(JumpJump.getActivity(), this.eventId, this.duration);
    }
}
