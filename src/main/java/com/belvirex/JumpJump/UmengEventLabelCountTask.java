/*
 * Defers one analytics event that carries a label and a count. The three values are captured now,
 * and they are sent against whatever activity JumpJump.getActivity returns at run time.
 */
package com.belvirex.JumpJump;

import com.umeng.analytics.MobclickAgent;

/**
 * Event id, label and int value are passed unchanged to MobclickAgent.onEvent when run.
 */
class UmengEventLabelCountTask implements Runnable {
    private final String eventId;
    private final String label;
    private final int value;

    UmengEventLabelCountTask(String str, String str2, int i) {
        this.eventId = str;
        this.label = str2;
        this.value = i;
    }

    @Override
    public void run() {
        MobclickAgent.onEvent(JumpJump.getActivity(), this.eventId, this.label, this.value);
    }
}
