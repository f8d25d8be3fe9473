/*
 * Turns the billing service's int response codes into IabResult callbacks, and every listener is
 * called before its method returns. A purchase takes two steps. launchPurchaseFlow stores the
 * request code, SKU and listener, and the activity's onActivityResult must then hand results to
 * handleActivityResult, which matches them and notifies that listener once.
 */
package com.belvirex.JumpJump.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.android.vending.billing.InAppBillingService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Talks to Google Play's in-app billing service (version 3): setup, the purchase flow, inventory
 * queries and consumption.
 */
public class IabHelper {
    private final Context context;
    /**
     * Stays null until startSetup creates it, and every other method uses it, so startSetup has to
     * run first.
     */
    private InAppBillingService service = null;
    /**
     * These three fields hold the single pending purchase. A second launch before the first result
     * arrives overwrites them, so only the newest flow's result is matched.
     */
    private int requestCode = 0;
    private String purchasingSku = null;
    private IabPurchaseFinishedListener purchaseListener = null;

    public IabHelper(Context context, String base64PublicKey) {
        this.context = context;
    }

    public void startSetup(IabSetupFinishedListener listener) {
        service = new InAppBillingService(context);
        // Asks about API version 3, and only response 0 counts as supported.
        int response = service.isBillingSupported(3);
        listener.onIabSetupFinished(new IabResult(response,
                response == 0 ? "Setup successful." : "Billing service unavailable on device."));
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
            IabPurchaseFinishedListener listener, String payload) {
        Intent buyIntent = service.getBuyIntent(sku, payload);
        this.requestCode = requestCode;
        purchasingSku = sku;
        purchaseListener = listener;
        activity.startActivityForResult(buyIntent, requestCode);
    }

    /**
     * Returns false for a result that is not the purchase flow's.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (purchaseListener == null || requestCode != this.requestCode) {
            return false;
        }
        IabPurchaseFinishedListener listener = purchaseListener;
        // The listener is cleared before it is notified, so a repeated result with the same code
        // returns false and the listener hears only once.
        purchaseListener = null;
        String purchaseData = data == null ? null : data.getStringExtra("INAPP_PURCHASE_DATA");
        IabPurchase purchase = null;
        // Success needs RESULT_OK, purchase data present and RESPONSE_CODE 0. An absent
        // RESPONSE_CODE extra reads as the default 0.
        if (resultCode == Activity.RESULT_OK && purchaseData != null && data.getIntExtra("RESPONSE_CODE", 0) == 0) {
            try {
                // Malformed JSON leaves purchase null, so the result falls through to the failure
                // branch.
                purchase = IabPurchase.fromJson(purchaseData);
            } catch (JSONException e) {
            }
        }
        if (purchase != null) {
            listener.onIabPurchaseFinished(new IabResult(0, "Success"), purchase);
        } else {
            // RESULT_CANCELED maps to response 1, and any other outcome maps to 6, including
            // RESULT_OK with bad data. The purchase handed back holds only the SKU stored at
            // launch.
            listener.onIabPurchaseFinished(resultCode == Activity.RESULT_CANCELED
                    ? new IabResult(1, "User canceled.") : new IabResult(6, "Purchase failed."),
                    new IabPurchase(purchasingSku, null, null));
        }
        return true;
    }

    public void queryInventoryAsync(boolean querySkuDetails, List skus, IabQueryInventoryListener listener)
            throws JSONException {
        List purchases = new ArrayList();
        // Each returned entry is parsed as purchase JSON. One malformed entry throws JSONException
        // out of this method, and then the listener is not called.
        for (Object purchaseData : service.getPurchases(skus)) {
            purchases.add(IabPurchase.fromJson((String) purchaseData));
        }
        listener.onQueryInventoryFinished(new IabResult(0, "Inventory refresh successful."), purchases);
    }

    public void consumeAsync(IabPurchase purchase, IabPurchaseCallback listener) throws JSONException {
        listener.onPurchaseFinished(purchase, consume(purchase));
    }

    /**
     * Purchases are consumed in list order, so the results line up with them index by index. A
     * JSONException ends the loop before the listener is called.
     */
    public void consumeAsync(List purchases, IabInventoryCallback listener) throws JSONException {
        List results = new ArrayList();
        for (Object purchase : purchases) {
            results.add(consume((IabPurchase) purchase));
        }
        listener.onInventoryFinished(purchases, results);
    }

    private IabResult consume(IabPurchase purchase) throws JSONException {
        int response = service.consumePurchase(purchase.getToken());
        return new IabResult(response, response == 0 ? "Successful consume of sku " + purchase.getSku()
                : "Error consuming sku " + purchase.getSku());
    }
}
