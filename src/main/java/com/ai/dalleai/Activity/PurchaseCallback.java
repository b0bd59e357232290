package com.ai.dalleai.Activity;

import java.util.List;

import billing.ItemsListener;
import billing.ProductDetailsResult;

/**
 * Answer of a product query on the subscription screen: kinds 22, 23 and 24 come from the buy
 * button (monthly, yearly, weekly), 25 from the yearly query made when the screen opens. A plan
 * the store does not list cannot be bought, which the buy button reports in the status line.
 */
public final class PurchaseCallback implements ItemsListener {
    public final Object owner;
    public final int kind;

    public PurchaseCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onItems(ProductDetailsResult result, List productDetails) {
        if (kind == 25) {
            return;
        }
        PrimeActivity activity = ((SubscriptionPurchaser) owner).host.activity;
        if (result.code != 0 || productDetails == null || productDetails.isEmpty()) {
            activity.runOnUiThread(() -> activity.statusText.setText("ITEM_UNAVAILABLE"));
        }
    }
}
