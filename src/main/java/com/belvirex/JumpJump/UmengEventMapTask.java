/*
 * Sends one Umeng event whose attributes are built by pairing the key and value arrays by index.
 */
package com.belvirex.JumpJump;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

class UmengEventMapTask implements Runnable {
    private final String eventId;
    private final String[] keys;
    private final String[] values;

    UmengEventMapTask(String[] strArr, String[] strArr2, String str) {
        this.keys = strArr;
        this.values = strArr2;
        this.eventId = str;
    }

    @Override
    public void run() {
        // Any exception, such as from a null array, is swallowed and no event is sent.
        try {
            HashMap hashMap = new HashMap();
            // Pairs only up to the shorter array, e.g. 3 keys and 2 values give 2 attributes; a
            // repeated key keeps its last value.
            int min = Math.min(this.keys.length, this.values.length);
            for (int i = 0; i < min; i++) {
                hashMap.put(this.keys[i], this.values[i]);
            }
            MobclickAgent.onEvent(JumpJump.getActivity(), this.eventId, hashMap);
        } catch (Exception e) {
        }
    }
}
