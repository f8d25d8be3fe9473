package com.belvirex.JumpJump;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;

import com.android.vending.billing.InAppBillingService;
import com.belvirex.JumpJump.billing.IabResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * In-app purchases as the game makes them: buy, restore and consume through Google Play's billing
 * stand-in, where only the test's own call to pay grants a purchase.
 */
public class PurchasesTest extends AppTestBase {
    /**
     * What the game is told when a purchase comes before billing setup has finished, as the first
     * call in purchaseFlow does.
     */
    static final String CANT_CONNECT = "purchaseProductFailed coins There was a problem connecting to the"
            + " Google Play In-App Billing Service. We are trying to connect, please try later! 7";

    // The first purchase only starts setup; the second launches the purchase flow
    private IntentForResult purchaseFlow(String sku) {
        LDJniHelper.purchase(sku);
        LDJniHelper.purchase(sku);
        // The purchase screen's intent, with the request code and payload the app sent.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private SharedPreferences billing() {
        return activity.getSharedPreferences("play_billing", 0);
    }

    private String lastCall() {
        return Natives.calls.get(Natives.calls.size() - 1);
    }

    private String latestAlertTitle() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    @Test
    public void purchaseStartsSetupThenBuysConsumesAndReports() throws Exception {
        IntentForResult flow = purchaseFlow("coins");
        // Index 0 is the alert from the first purchase, and index 1 is the progress dialog that
        // the second purchase shows while the screen is open.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();

        assertEquals(asList(CANT_CONNECT), Natives.calls);
        assertEquals("Can't make purchases", shadowOf((AlertDialog) dialogs.get(0)).getTitle());
        assertTrue(dialogs.get(1) instanceof ProgressDialog && dialogs.get(1).isShowing());
        assertEquals(10010, flow.requestCode);
        assertEquals("", flow.intent.getStringExtra("developerPayload"));
        // Paying stores the purchase with the empty payload that was sent; the app consumes it,
        // reports it and hides the progress dialog.
        shadowOf(activity).receiveResult(flow.intent, Activity.RESULT_OK,
                InAppBillingService.pay(activity, flow.intent));
        assertEquals("didPurchaseProduct coins", lastCall());
        assertFalse(dialogs.get(1).isShowing());
        assertTrue(billing().getAll().isEmpty());
    }

    @Test
    public void failedPurchasesReachTheGameWithAnAlert() throws Exception {
        // With setup already started, a purchase fails at once and starts nothing; the flag is
        // cleared so that purchaseFlow can start setup below.
        IapManager.getInstance().setupStarted = true;
        LDJniHelper.purchase("coins");
        assertEquals("purchaseProductFailed coins Google Play In-App billing Service is starting,"
                + " please try later. 6", lastCall());
        assertEquals("Can't make purchases", latestAlertTitle());
        IapManager.getInstance().setupStarted = false;

        IntentForResult flow = purchaseFlow("coins");
        Intent paid = InAppBillingService.pay(activity, flow.intent);
        // pay stored the purchase with payload "", but the result now claims "forged", so
        // verification fails.
        String forged = new JSONObject(paid.getStringExtra("INAPP_PURCHASE_DATA"))
                .put("developerPayload", "forged").toString();
        shadowOf(activity).receiveResult(flow.intent, Activity.RESULT_OK,
                paid.putExtra("INAPP_PURCHASE_DATA", forged));
        assertEquals("purchaseProductFailed coins Purchase payload verification failed. 4", lastCall());
        assertEquals("Purchase Failed", latestAlertTitle());
        // A purchase that fails verification is not consumed, so Play still holds it.
        assertTrue(billing().contains("coins"));

        flow = purchaseFlow("gems");
        shadowOf(activity).receiveResult(flow.intent, Activity.RESULT_CANCELED, null);
        assertEquals("purchaseProductFailed gems User canceled. 4", lastCall());
    }

    @Test
    public void restoreAsksInBatchesOfTwentyAndReportsEachOwnedPurchase() throws Exception {
        List<String> skus = new ArrayList<String>();
        List<String> reported = new ArrayList<String>();
        for (int i = 0; i < 25; ++i) {
            skus.add("sku" + i);
            reported.add("didPurchaseProduct sku" + i);
            billing().edit().putString("sku" + i, new JSONObject().put("productId", "sku" + i)
                    .put("purchaseToken", "token" + i).put("developerPayload", "").toString()).commit();
        }
        skus.add("notOwned");

        IapManager.getInstance().queryInventory(skus.toArray(new String[0]));
        // Each owned SKU is reported once, in order, and each is consumed; the unowned one is not
        // reported.
        assertEquals(reported, Natives.calls);
        assertTrue(billing().getAll().isEmpty());
    }

    @Test
    public void consumePurchaseReportsTheOwnedPurchase() throws Exception {
        // org.json reads this lenient form, with unquoted keys and single quotes.
        billing().edit().putString("coins", "{productId:coins,purchaseToken:t,developerPayload:''}").commit();
        LDJniHelper.consumePurchase("coins");
        assertEquals(asList("didPurchaseProduct coins"), Natives.calls);
        assertFalse(billing().contains("coins"));
    }

    @Test
    public void restoreErrorsReachTheGame() throws Exception {
        // Setup fails while a restore waits; the report has an empty SKU and carries IabResult's
        // message.
        IapManager.getInstance().pendingSkus = new String[] {"coins"};
        new IabSetupListener(IapManager.getInstance()).onIabSetupFinished(new IabResult(3, "No billing"));
        assertEquals("purchaseProductFailed  No billing 1", lastCall());

        // A stored purchase with no productId makes parsing fail, and the JSON error's message
        // reaches the game.
        billing().edit().putString("coins", "{}").commit();
        LDJniHelper.consumePurchase("coins");
        assertEquals("purchaseProductFailed  No value for productId 2", lastCall());
    }

    @Test
    public void otherActivityResultsPassThePurchaseFlowOnToTheDispatcher() throws Exception {
        IntentForResult purchase = purchaseFlow("coins");
        LDJniShareKitHelper.share(5, "title", "text", null, null);
        IntentForResult share = shadowOf(activity).getNextStartedActivityForResult();
        // The share result comes first; it goes to the share handler and leaves the pending
        // purchase flow alone.
        shadowOf(activity).receiveResult(share.intent, Activity.RESULT_OK, null);
        shadowOf(activity).receiveResult(purchase.intent, Activity.RESULT_OK,
                InAppBillingService.pay(activity, purchase.intent));
        assertEquals(asList(CANT_CONNECT, "didShowShareUI", "didShareSucceed 5", "didPurchaseProduct coins"),
                Natives.calls);
    }
}
