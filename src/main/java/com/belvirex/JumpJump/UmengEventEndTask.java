/*
 * Ends an unlabeled timed Umeng event by id, the counterpart of UmengEventBeginTask, in the
 * activity's context.
 */
package com.belvirex.JumpJump;

import com.umeng.analytics.MobclickAgent;

class UmengEventEndTask implements Runnable {
    private final String eventId;

    UmengEventEndTask(String str) {
        this.eventId = str;
    }

    @Override
    public void run() {
        MobclickAgent.onEventEnd(JumpJump.getActivity(), this.eventId);
    }
}
