package com.belvirex.JumpJump;

import com.umeng.analytics.MobclickAgent;

/**
 * Event id and label are passed unchanged to MobclickAgent.onEvent when run.
 */
class UmengEventTwoStringTask implements Runnable {
    private final String eventId;
    private final String label;

    UmengEventTwoStringTask(String str, String str2) {
        this.eventId = str;
        this.label = str2;
    }

    @Override
    public void run() {
        MobclickAgent.onEvent(JumpJump.getActivity(), this.eventId, this.label);
    }
}
