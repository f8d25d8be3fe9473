/*
 * Reads analytics back from the MobclickAgent log tag and checks each entry point's message form,
 * including timed begin/end pairs and queued events. Shares are checked through the chooser the
 * activity starts, and each result is fed back with receiveResult, so the outcome reaches the
 * shadowed share kit through the activity's result handling.
 */
package com.belvirex.JumpJump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

/**
 * Analytics events and shares, entered from the game's entry points.
 */
public class AnalyticsAndShareTest extends AppTestBase {
    @Before
    public void forgetLaunchLogs() {
        ShadowLog.clear();
    }

    /**
     * Returns the analytics messages logged so far and clears the log, so each call sees only what
     * came after the previous one.
     */
    private List<String> takeAnalytics() {
        List<String> sent = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
            sent.add(item.msg);
        }
        ShadowLog.clear();
        return sent;
    }

    @Test
    public void everyUmengEventFormSendsItsArguments() {
        LDJniUmengHelper.event("Start");
        LDJniUmengHelper.onEvent("Jump");
        LDJniUmengHelper.eventWithLabel("Die", "Spikes");
        LDJniUmengHelper.eventWithCount("Coins", 12);
        LDJniUmengHelper.eventWithLabelCount("Level", "Cave", 3);
        // There are two keys but only one value, so only world=2 is sent. The last argument, Play,
        // becomes the event name.
        LDJniUmengHelper.eventWithAttributes(new String[] {"world", "mode"}, new String[] {"2"}, "Play");
        // Without a label, the duration is logged with null in the label's place.
        LDJniUmengHelper.eventWithDuration("Round", 40);
        LDJniUmengHelper.eventWithLabelDuration("Round", "Cave", 25);

        assertEquals(Arrays.asList("event Start", "event Jump", "event Die Spikes", "event Coins 12",
                "event Level Cave 3", "event Play {world=2}", "duration Round null 40",
                "duration Round Cave 25"), takeAnalytics());
    }

    @Test
    public void beginEndPairsAreKeptApartByIdAndLabel() {
        // Level begins at 0 ms and Level/Cave at 3000 ms. Ending Level/Sky or Menu matches no
        // begin and logs nothing. Cave ends at 5000 ms after 2000 ms, and plain Level lasts 3000 +
        // 2000 = 5000 ms.
        LDJniUmengHelper.beginEvent("Level");
        SystemClock.sleep(3000);
        LDJniUmengHelper.beginEventWithLabel("Level", "Cave");
        SystemClock.sleep(2000);
        LDJniUmengHelper.endEventWithLabel("Level", "Sky");
        LDJniUmengHelper.endEvent("Menu");
        LDJniUmengHelper.endEventWithLabel("Level", "Cave");
        LDJniUmengHelper.endEvent("Level");

        assertEquals(Arrays.asList("duration Level Cave 2000", "duration Level null 5000"), takeAnalytics());
    }

    @Test
    public void loggedEventsAreSentOnFlushAndPaymentIsTracked() {
        LDJniHelper.logEvent("Start");
        LDJniHelper.logEvents(new String[] {"Jump", "Die"});
        // Logged events are held back until a flush.
        assertEquals(Arrays.asList(), takeAnalytics());

        LDJniHelper.flushEvents();
        // The second flush sends nothing, which shows the first flush emptied the queue.
        LDJniHelper.flushEvents();
        LDJniHelper.trackPayment(1.99, "Gems");

        assertEquals(Arrays.asList("event Start", "event Jump", "event Die",
                "event Payment {amount=1.99, label=Gems}"), takeAnalytics());
    }

    /**
     * Shares, checks the chooser's request code and title, then feeds resultCode back. It returns
     * the wrapped send intent for the type and stream checks.
     */
    private Intent shareAndAnswer(int code, String imagePath, String filePath, int resultCode) {
        LDJniShareKitHelper.share(code, "Score", "I jumped 90", imagePath, filePath);
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ActivityResultDispatcher.REQUEST_SHARE, started.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
        assertEquals("Score", started.intent.getStringExtra(Intent.EXTRA_TITLE));
        shadowOf(activity).receiveResult(started.intent, resultCode, null);
        Intent send = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Score", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("I jumped 90", send.getStringExtra(Intent.EXTRA_TEXT));
        return send;
    }

    @Test
    public void shareOpensChooserAndReportsItsResult() {
        Intent image = shareAndAnswer(7, "/sdcard/shot.png", "/sdcard/save.dat", Activity.RESULT_OK);
        Intent file = shareAndAnswer(8, "", "/sdcard/save.dat", Activity.RESULT_CANCELED);
        Intent text = shareAndAnswer(9, null, null, Activity.RESULT_FIRST_USER);

        assertEquals("image/*", image.getType());
        assertEquals("file:///sdcard/shot.png", image.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertEquals("*/*", file.getType());
        assertEquals("file:///sdcard/save.dat", file.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertEquals("text/plain", text.getType());
        assertEquals(Arrays.asList("didShowShareUI", "didShareSucceed 7", "didShowShareUI",
                "didShareCancelled 8", "didShowShareUI", "didShareFailed 9 Share failed"), Natives.calls);
    }

    @Test
    public void failedShareReportsItsCodeAndCancelEndsPendingShare() {
        // With activity checking on, the chooser does not resolve, so share 3 fails at once. Its
        // message is not fixed here, so only the prefix is checked.
        shadowOf(activity.getApplication()).checkActivities(true);
        LDJniShareKitHelper.share(3, "Score", "I jumped 90", null, null);
        shadowOf(activity.getApplication()).checkActivities(false);
        LDJniShareKitHelper.share(4, "Score", "I jumped 90", null, null);
        // After the cancel, the later result for share 4 reports nothing beyond the shown UI.
        LDJniShareKitHelper.cancelShare();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, null);

        assertTrue(Natives.calls.remove(1).startsWith("didShareFailed 3 "));
        assertEquals(Arrays.asList("didShowShareUI", "didShowShareUI"), Natives.calls);
    }

    @Test
    public void shareTextSharesPlainTextAndCopyFillsClipboard() {
        LDJniHelper.shareText("I jumped 90");
        LDJniHelper.copyToClipboard("JUMP90");

        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("I jumped 90", send.getStringExtra(Intent.EXTRA_TEXT));
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("JUMP90", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
