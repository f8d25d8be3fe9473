/*
 * Records one Umeng event for the given id in the activity's context, with no extra data.
 */
package com.belvirex.JumpJump;

import com.umeng.analytics.MobclickAgent;

class UmengEventTask implements Runnable {
    private final String eventId;

    UmengEventTask(String str) {
        this.eventId = str;
    }

    @Override
    public void run() {
        MobclickAgent.onEvent(JumpJump.getActivity(), this.eventId);
    }
}
