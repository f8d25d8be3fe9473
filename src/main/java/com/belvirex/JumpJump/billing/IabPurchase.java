/*
 * An immutable value with fromJson as its only parser. The package-private constructor also lets
 * billing code build the SKU-only purchase that is reported when a purchase flow fails.
 */
package com.belvirex.JumpJump.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase, read from the JSON that Google Play returns. A failed purchase flow has only its
 * SKU.
 */
public class IabPurchase {
    private final String sku;
    private final String token;
    private final String developerPayload;

    IabPurchase(String sku, String token, String developerPayload) {
        this.sku = sku;
        this.token = token;
        this.developerPayload = developerPayload;
    }

    /**
     * productId and purchaseToken are required, and a missing one throws JSONException.
     * developerPayload is optional, and optString turns its absence into an empty string.
     */
    static IabPurchase fromJson(String json) throws JSONException {
        JSONObject purchase = new JSONObject(json);
        return new IabPurchase(purchase.getString("productId"), purchase.getString("purchaseToken"),
                purchase.optString("developerPayload"));
    }

    public String getSku() {
        return sku;
    }

    public String getToken() {
        return token;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }
}
