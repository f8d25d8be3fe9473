// Stand-in for Google Play's in-app billing service (version 3). It answers unpaid: the purchase
// screen that getBuyIntent opens grants nothing until a test's own call to pay() makes it. What
// the user owns is kept in the local preferences file "play_billing", one purchase's JSON a SKU.
package com.android.vending.billing;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppBillingService {
    private final SharedPreferences owned;

    public InAppBillingService(Context context) {
        owned = context.getSharedPreferences("play_billing", 0);
    }

    public int isBillingSupported(int apiVersion) {
        return apiVersion == 3 ? 0 : 3;
    }

    public Intent getBuyIntent(String sku, String developerPayload) {
        return new Intent("com.android.vending.billing.PURCHASE")
                .putExtra("sku", sku)
                .putExtra("developerPayload", developerPayload);
    }

    // Tests only: the user pays on the purchase screen; returns the result that the screen sends.
    public static Intent pay(Context context, Intent buyIntent) throws JSONException {
        String sku = buyIntent.getStringExtra("sku");
        String purchase = new JSONObject()
                .put("productId", sku)
                .put("purchaseToken", UUID.randomUUID().toString())
                .put("developerPayload", buyIntent.getStringExtra("developerPayload"))
                .toString();
        new InAppBillingService(context).owned.edit().putString(sku, purchase).commit();
        return new Intent().putExtra("RESPONSE_CODE", 0).putExtra("INAPP_PURCHASE_DATA", purchase);
    }

    // The purchases owned among the given SKUs, at most 20 a request.
    public List<String> getPurchases(List<String> skus) {
        if (skus.size() > 20) {
            throw new IllegalArgumentException("At most 20 SKUs a request");
        }
        List<String> purchases = new ArrayList<String>();
        for (String sku : skus) {
            if (owned.contains(sku)) {
                purchases.add(owned.getString(sku, null));
            }
        }
        return purchases;
    }

    // 0 when the purchase with this token was owned and is consumed, 8 (not owned) otherwise.
    public int consumePurchase(String purchaseToken) throws JSONException {
        for (Map.Entry<String, ?> purchase : owned.getAll().entrySet()) {
            if (new JSONObject((String) purchase.getValue()).getString("purchaseToken").equals(purchaseToken)) {
                owned.edit().remove(purchase.getKey()).commit();
                return 0;
            }
        }
        return 8;
    }
}
