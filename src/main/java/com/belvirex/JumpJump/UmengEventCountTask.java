/*
 * Defers one counted analytics event. The id and value are fixed at construction, but the current
 * game activity is fetched only when the task runs.
 */
package com.belvirex.JumpJump;

import com.umeng.analytics.MobclickAgent;

/**
 * Event id and int value are passed unchanged to MobclickAgent.onEvent.
 */
class UmengEventCountTask implements Runnable {
    private final String eventId;
    private final int value;

    UmengEventCountTask(String str, int i) {
        this.eventId = str;
        this.value = i;
    }

    @Override
    public void run() {
        MobclickAgent.onEvent(JumpJump.getActivity(), this.eventId, this.value);
    }
}
