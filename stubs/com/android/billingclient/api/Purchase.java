// Stand-in for Play Billing's Purchase: a = original JSON, b = signature, c = the parsed JSON;
// a() = getPurchaseState(), b() = getPurchaseToken().
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final String a;
    public final String b;
    public final JSONObject c;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.a = originalJson;
        this.b = signature;
        this.c = new JSONObject(originalJson);
    }

    /** 1 purchased, 2 pending (JSON purchaseState 4). */
    public int a() {
        return c.optInt("purchaseState", 1) == 4 ? 2 : 1;
    }

    public String b() {
        return c.optString("token", c.optString("purchaseToken"));
    }
}
