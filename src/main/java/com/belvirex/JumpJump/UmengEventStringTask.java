/*
 * Sends a plain Umeng event by id, with no attributes or label, using the game activity as
 * context.
 */
package com.belvirex.JumpJump;

import com.umeng.analytics.MobclickAgent;

class UmengEventStringTask implements Runnable {
    private final String eventId;

    UmengEventStringTask(String str) {
        this.eventId = str;
    }

    @Override
    public void run() {
        MobclickAgent.onEvent(JumpJump.getActivity(), this.eventId);
    }
}
