// Stands in for com.android.billingclient.api.Purchase (com.android.billingclient:billing).
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A purchase as the store reports it: its JSON and the store's signature of that JSON. This
 * stand-in makes none; only a test builds one and hands it over (BillingClient.Testing).
 */
public class Purchase {
    private final String originalJson;
    private final String signature;
    private final JSONObject parsedJson;
    /** The same three values under the field names the decompiled code reads: a = the JSON, b = its signature, c = the parsed JSON. */
    public final String a;
    public final String b;
    public final JSONObject c;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.parsedJson = new JSONObject(jsonPurchaseInfo);
        this.a = originalJson;
        this.b = signature;
        this.c = parsedJson;
    }

    /**
     * Only JSON, signature, order id and products are read; the library also gives token and
     * state.
     */
    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    /** The order id, or null when the JSON has none. */
    public String getOrderId() {
        String orderId = parsedJson.optString("orderId");
        return orderId.isEmpty() ? null : orderId;
    }

    /** The product ids, from "productIds" or else "productId". */
    public List<String> getProducts() {
        ArrayList<String> products = new ArrayList<>();
        if (parsedJson.has("productIds")) {
            JSONArray ids = parsedJson.optJSONArray("productIds");
            if (ids != null) {
                for (int i = 0; i < ids.length(); i++) {
                    products.add(ids.optString(i));
                }
            }
        } else if (parsedJson.has("productId")) {
            products.add(parsedJson.optString("productId"));
        }
        return products;
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }
}
