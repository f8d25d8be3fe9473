/*
 * Robolectric tests that drive the game's offer-wall calls through LDJniHelper and the activity's
 * lifecycle, then check what reached the game in Natives.calls and what balance each wall has
 * left. Each wall's balance lives in a preferences file named for it ("limei", "waps", "youmi")
 * under the key "points", which the two helpers below write and read. LiMei answers are posted to
 * the main looper, so those tests run them one task at a time and change the balance between a
 * query and its reduction. Waps answers come at once.
 */
package com.belvirex.JumpJump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The LiMei, Waps and YouMi offer walls: opened and their points collected as the game asks.
 */
public class OfferWallsTest extends AppTestBase {
    /**
     * Lets a test run the posted LiMei answers one at a time with runOneTask, or all at once with
     * idle, and check with isIdle that none is left.
     */
    private final ShadowLooper mainLooper = shadowOf(Looper.getMainLooper());

    private void setBalance(String wall, int points) {
        activity.getSharedPreferences(wall, 0).edit().putInt("points", points).commit();
    }

    private int balance(String wall) {
        return activity.getSharedPreferences(wall, 0).getInt("points", -1);
    }

    private static String latestDialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void liMeiWallOpensAndClosesItsActivity() {
        LDJniHelper.showLiMeiPointWall();

        assertEquals(List.of("didShowLiMeiPointWall"), Natives.calls);
        Intent wall = shadowOf(activity).getNextStartedActivity();
        assertEquals(LDLiMeiWallActivity.class.getName(), wall.getComponent().getClassName());
        assertNotNull(activity.getPackageManager().resolveActivity(wall, 0));
        LDLiMeiWallActivity wallActivity =
                Robolectric.buildActivity(LDLiMeiWallActivity.class, wall).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        mainLooper.idle();
        assertTrue(wallActivity.isFinishing());
    }

    @Test
    public void liMeiPointsFoundAreReducedAndCreditedOnceWhileQueriesOverlap() {
        setBalance("limei", 30);
        LDJniHelper.checkLiMeiPoints();
        // The second check comes while the first query is still posted, so it sends nothing and
        // the looper holds a single task.
        LDJniHelper.checkLiMeiPoints();

        mainLooper.runOneTask(); // the one query sent finds 30 and asks their reduction
        mainLooper.runOneTask(); // the reduction succeeds

        assertEquals(List.of("didGetTapjoyPoints 30"), Natives.calls);
        assertTrue(mainLooper.isIdle());
        assertEquals(0, balance("limei"));
    }

    @Test
    public void liMeiFailuresCreditNothingAndFreeTheNextCallButOverlappingReductionsAreDropped() {
        setBalance("limei", 30);
        LDJniHelper.checkLiMeiPoints();
        mainLooper.runOneTask();
        setBalance("limei", 10); // spent before the reduction of 30 arrives, so it fails
        mainLooper.idle();
        // The reduction of 30 fails against 10, and a failed reduction credits the game nothing.
        assertEquals(List.of(), Natives.calls);

        // Resume checks again, which shows the failure freed the pending query: it finds 10,
        // reduces it to 0 and credits 10.
        activity.onResume();
        mainLooper.idle();
        assertEquals(List.of("didGetTapjoyPoints 10"), Natives.calls);

        setBalance("limei", 30);
        LDJniHelper.checkLiMeiPoints();
        // A failed query also frees the next check, so a second query is posted while the first is
        // still queued.
        PointWall.getInstance().onReceiveScoreFailed(1, 3);
        LDJniHelper.checkLiMeiPoints();
        mainLooper.runOneTask(); // the failed query finds 30 after all and asks a reduction
        mainLooper.runOneTask(); // the next query finds 30 too; its reduction overlaps
        // With 60 on the server, the first reduction of 30 succeeds and leaves 30; the overlapping
        // reduction is dropped, so only 30 more is credited and 30 stays.
        setBalance("limei", 60);
        mainLooper.idle();
        assertEquals(List.of("didGetTapjoyPoints 10", "didGetTapjoyPoints 30"), Natives.calls);
        assertEquals(30, balance("limei"));
    }

    @Test
    public void wapsBalanceIsCreditedOnStartOffersCloseAndResumeAndPopAdShows() {
        setBalance("waps", 30);
        activity.initPromos();
        assertEquals(0, balance("waps"));

        LDJniHelper.showWapsOffers();
        Dialog offers = ShadowDialog.getLatestDialog();
        assertTrue(offers.isShowing());
        setBalance("waps", 12);
        // The dismiss listener is delivered as a message, so the looper must run before the
        // balance changes again; closing the wall credits 12.
        offers.dismiss();
        mainLooper.idle();
        setBalance("waps", 4);
        activity.onResume();

        assertEquals(List.of("didGetWapsWallPoints 30", "didGetWapsWallPoints 12",
                "didGetWapsWallPoints 4"), Natives.calls);
        assertEquals(0, balance("waps"));
        LDJniHelper.cacheWapsPopAd();
        assertTrue(WapsPointsManager.getInstance().showPopAd());
        assertEquals("Pop ad", latestDialogMessage());
    }

    @Test
    public void youMiBalanceIsCreditedOnStartAndChangeAndItsWallAndSpotAdsShow() {
        setBalance("youmi", 20);
        activity.initPromos();
        // Only the stored balance changes here, with no call at all, yet 7 is credited: the change
        // alone triggers the credit.
        setBalance("youmi", 7);

        assertEquals(List.of("didGetYouMiWallPoints 20", "didGetYouMiWallPoints 7"), Natives.calls);
        assertEquals(0, balance("youmi"));
        LDJniHelper.showYouMiOffers();
        assertEquals("Balance: 0", latestDialogMessage());
        LDJniHelper.loadYouMiSpotAds();
        YouMiPointsManager.getInstance().showSpotAds();
        assertEquals("Spot ad", latestDialogMessage());
    }

    @Test
    public void exitGameTellsBothWallsAndEndsTheGame() {
        activity.initPromos();
        LDJniHelper.cacheWapsPopAd();

        LDJniHelper.exitGame();

        assertTrue(activity.isFinishing());
        assertFalse(WapsPointsManager.getInstance().hasPopAd());
        LDJniHelper.showYouMiOffers();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }
}
