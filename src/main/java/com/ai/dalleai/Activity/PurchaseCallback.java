package com.ai.dalleai.Activity;

import java.util.List;

import billing.ItemsListener;
import billing.ProductDetailsResult;
import billing.StoreClient;

import com.ai.dalleai.R;
import com.android.billingclient.api.ProductDetails;

/**
 * Answer of a product query on the subscription screen: kinds 22, 23 and 24 come from the buy
 * button (monthly, yearly, weekly), 25, 26 and 27 from the yearly, weekly and monthly queries made
 * when the screen opens. The
 * store's price fills the plan's price; the buy button then launches the billing flow. A plan the
 * store does not list cannot be bought, which the buy button reports in the status line.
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
        // 26 and 27 come straight from PrimeActivity, 25 from DelayedSubscriptionRunnable, and the
        // buy-button kinds 22–24 from SubscriptionPurchaser.
        PrimeActivity activity = owner instanceof PrimeActivity ? (PrimeActivity) owner
                : kind == 25 ? ((DelayedSubscriptionRunnable) owner).owner.activity
                : ((SubscriptionPurchaser) owner).host.activity;
        // On a non-zero code or no details, only buy-button kinds report in the status line.
        // Opening queries keep the layout price silently.
        if (result.code != 0 || productDetails == null || productDetails.isEmpty()) {
            if (kind < 25) {
                activity.runOnUiThread(() -> activity.statusText.setText("ITEM_UNAVAILABLE"));
            }
            return;
        }
        // Only the first product in the answer is used.
        ProductDetails product = (ProductDetails) productDetails.get(0);
        activity.runOnUiThread(() -> {
            String price = product.getFormattedPrice();
            StoreClient client;
            int planText;
            if (kind == 22 || kind == 27) {
                activity.monthlyPrice = price;
                activity.monthlyPriceText.setText(price);
                client = activity.monthlyClient;
                planText = R.string.text_Monthly_plan;
            } else if (kind == 24 || kind == 26) {
                activity.weeklyPrice = price;
                activity.weeklyPriceText.setText(price);
                client = activity.weeklyClient;
                planText = R.string.text_Weekly_plan;
            } else {
                activity.yearlyPrice = price;
                activity.yearlyPriceText.setText(price);
                client = activity.yearlyClient;
                planText = R.string.text_Yearly_plan;
            }
            // For opening queries the buy button text changes only for the selected plan. Weekly
            // counts as selected when neither monthly nor yearly is. For example, a weekly answer
            // (26) while yearly is selected sets only the weekly price.
            boolean selected = kind == 27 ? activity.monthlySelected
                    : kind == 26 ? !activity.monthlySelected && !activity.yearlySelected : activity.yearlySelected;
            if (kind < 25 || selected) {
                activity.purchaseButton.setText(activity.getString(planText) + price);
            }
            // Opening queries stop here; only a buy-button answer starts the billing flow.
            if (kind >= 25) {
                return;
            }
            client.launchBillingFlow(activity, product);
        });
    }
}
