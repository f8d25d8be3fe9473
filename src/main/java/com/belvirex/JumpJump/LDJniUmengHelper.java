/*
 * Each method wraps its arguments in a task and posts it with LDJniHelper.runOnUiThread, so every
 * call returns at once and reaches Umeng later on the UI thread. Tasks posted from one thread
 * arrive in the order they were posted. The begin and end methods, plain and labelled, each post
 * their own separate task.
 */
package com.belvirex.JumpJump;

/**
 * The game's entry points to Umeng analytics and online config, each posted to the UI thread.
 */
public class LDJniUmengHelper {
    // Set once the online config has been requested in this process
    static boolean didUpdateOnlineConfigParam = false;

    public static void updateOnlineConfig() {
        LDJniHelper.runOnUiThread(new UmengUpdateOnlineConfigTask());
    }

    /**
     * event and onEvent take the same argument but post different tasks, UmengEventTask and
     * UmengEventStringTask.
     */
    public static void event(String eventId) {
        LDJniHelper.runOnUiThread(new UmengEventTask(eventId));
    }

    public static void onEvent(String eventId) {
        LDJniHelper.runOnUiThread(new UmengEventStringTask(eventId));
    }

    public static void eventWithLabel(String eventId, String label) {
        LDJniHelper.runOnUiThread(new UmengEventLabelTask(eventId, label));
    }

    public static void eventWithCount(String eventId, int count) {
        LDJniHelper.runOnUiThread(new UmengEventCountTask(eventId, count));
    }

    public static void eventWithLabelCount(String eventId, String label, int count) {
        LDJniHelper.runOnUiThread(new UmengEventLabelCountTask(eventId, label, count));
    }

    /**
     * keys and values are parallel arrays passed through unchanged; here the event id comes last,
     * unlike in the other methods.
     */
    public static void eventWithAttributes(String[] keys, String[] values, String eventId) {
        LDJniHelper.runOnUiThread(new UmengEventMapTask(keys, values, eventId));
    }

    public static void beginEvent(String eventId) {
        LDJniHelper.runOnUiThread(new UmengEventBeginTask(eventId));
    }

    public static void endEvent(String eventId) {
        LDJniHelper.runOnUiThread(new UmengEventEndTask(eventId));
    }

    public static void beginEventWithLabel(String eventId, String label) {
        LDJniHelper.runOnUiThread(new UmengEventBeginLabelTask(eventId, label));
    }

    public static void endEventWithLabel(String eventId, String label) {
        LDJniHelper.runOnUiThread(new UmengEventEndLabelTask(eventId, label));
    }

    /**
     * The duration is an int passed on as given; nothing here converts or checks its unit.
     */
    public static void eventWithDuration(String eventId, int duration) {
        LDJniHelper.runOnUiThread(new UmengEventDurationTask(eventId, duration));
    }

    public static void eventWithLabelDuration(String eventId, String label, int duration) {
        LDJniHelper.runOnUiThread(new UmengEventLabelDurationTask(eventId, label, duration));
    }
}
