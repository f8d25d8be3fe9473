/*
 * Defers one labelled analytics event until a thread runs it. The game activity is resolved at run
 * time rather than at construction, so the event goes to the activity current then.
 */
package com.belvirex.JumpJump;

import com.umeng.analytics.MobclickAgent;

/**
 * Event id and label are passed unchanged to MobclickAgent.onEvent when run.
 */
class UmengEventLabelTask implements Runnable {
    private final String eventId;
    private final String label;

    UmengEventLabelTask(String str, String str2) {
        this.eventId = str;
        this.label = str2;
    }

    @Override
    public void run() {
        MobclickAgent.onEvent(JumpJump.getActivity(), this.eventId, this.label);
    }
}
