/*
 * Routes activity results to IapManager and buffers event names in memory. flushEvents sends each
 * name to MobclickAgent.onEvent in the order it was logged, then empties the list.
 */
package com.belvirex.JumpJump;

import android.content.Intent;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives the purchase flow the first chance at an activity result, and keeps the game's logged
 * events until they are flushed to Umeng.
 */
class ActivityResultHandler {
    static ActivityResultHandler instance = null;

    /**
     * Raw list of event name strings, cast back to String in flushEvents; duplicates are kept and
     * each one is sent.
     */
    final List pendingEvents = new ArrayList();

    static ActivityResultHandler getInstance() {
        if (instance == null) {
            instance = new ActivityResultHandler();
        }
        return instance;
    }

    /**
     * Returns IapManager's answer unchanged; nothing in this class looks at the result.
     */
    static boolean handle(int requestCode, int resultCode, Intent data) {
        return IapManager.handleActivityResult(requestCode, resultCode, data);
    }

    void logEvent(String name) {
        pendingEvents.add(name);
    }

    void logEvents(String[] names) {
        for (int i = 0; i < names.length; ++i) {
            logEvent(names[i]);
        }
    }

    void flushEvents() {
        for (int i = 0; i < pendingEvents.size(); ++i) {
            MobclickAgent.onEvent(JumpJump.getActivity(), (String) pendingEvents.get(i));
        }
        pendingEvents.clear();
    }
}
