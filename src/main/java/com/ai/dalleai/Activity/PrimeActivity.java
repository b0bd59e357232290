/*
 * Subscription screen that loads three plans, each with its own StoreClient and BillingCallback,
 * and fills prices from the store as each client connects. Card, close, buy and restore taps go
 * through PlanClickListener kinds. Prices start as the layout's text and are replaced by
 * PurchaseCallback when a product query answers. The monthlySelected and yearlySelected flags,
 * with neither set meaning weekly, decide which price the buy button shows. logPurchase and the
 * per-plan purchased methods record analytics events and hide the buy button.
 */
package com.ai.dalleai.Activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import billing.StoreClient;
import storage.SubscriptionHelper;

import com.ai.dalleai.R;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Subscription screen: weekly, monthly and yearly plans, each bought through its own billing
 * client. Buying and restoring run in PlanClickListener and BillingCallback.
 */
public class PrimeActivity extends AppCompatActivity {
    /**
     * Static, so it counts this screen's creations across the whole process, not per instance.
     */
    public static int launchCount;
    /** Close opens the main screen unless the caller asked otherwise ("canOpenMainOnClose"). */
    public boolean openMainOnClose;
    /**
     * Neither flag set means the weekly plan is selected, which is how PurchaseCallback's kind 26
     * check reads it.
     */
    public boolean monthlySelected;
    public boolean yearlySelected;
    /**
     * These hold the layout's text until a store query replaces them with the store's formatted
     * price.
     */
    public String weeklyPrice;
    public String monthlyPrice;
    public String yearlyPrice;

    public ImageView weeklyCheck, monthlyCheck, yearlyCheck;
    public TextView weeklyTitle, weeklyPriceText, weeklyPeriodText;
    public TextView monthlyTitle, monthlyBadge, monthlyPriceText, monthlyPeriodText;
    public TextView yearlyTitle, yearlyBadge, yearlyPriceText, yearlyPeriodText;
    public TextView statusText;
    public TextView purchaseButton;

    public StoreClient weeklyClient, monthlyClient, yearlyClient;
    public z1.d_2 productQuery;
    public BillingCallback weeklyAckListener, yearlyAckListener, monthlyAckListener;
    public SubscriptionHelper preferences;
    public FirebaseAnalytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prime);
        launchCount++;
        // Defaults to true when the extra is absent, as when ResultActions.openPrime starts this
        // screen.
        openMainOnClose = getIntent().getBooleanExtra("canOpenMainOnClose", true);
        preferences = new SubscriptionHelper(this);
        analytics = FirebaseAnalytics.getInstance(this);

        weeklyCheck = findViewById(R.id.weeklyCheck);
        monthlyCheck = findViewById(R.id.monthlyCheck);
        yearlyCheck = findViewById(R.id.yearlyCheck);
        weeklyTitle = findViewById(R.id.weeklyTitle);
        weeklyPriceText = findViewById(R.id.weeklyPriceText);
        weeklyPeriodText = findViewById(R.id.weeklyPeriodText);
        monthlyTitle = findViewById(R.id.monthlyTitle);
        monthlyBadge = findViewById(R.id.monthlyBadge);
        monthlyPriceText = findViewById(R.id.monthlyPriceText);
        monthlyPeriodText = findViewById(R.id.monthlyPeriodText);
        yearlyTitle = findViewById(R.id.yearlyTitle);
        yearlyBadge = findViewById(R.id.yearlyBadge);
        yearlyPriceText = findViewById(R.id.yearlyPriceText);
        yearlyPeriodText = findViewById(R.id.yearlyPeriodText);
        statusText = findViewById(R.id.statusText);
        purchaseButton = findViewById(R.id.purchaseButton);
        // Read after the views are found; a plan whose query never answers keeps this layout text.
        weeklyPrice = weeklyPriceText.getText().toString();
        monthlyPrice = monthlyPriceText.getText().toString();
        yearlyPrice = yearlyPriceText.getText().toString();

        // Each client gets its own callback instance with a distinct kind.
        weeklyAckListener = new BillingCallback(this, 0);
        yearlyAckListener = new BillingCallback(this, 1);
        monthlyAckListener = new BillingCallback(this, 2);
        weeklyClient = new StoreClient(this, weeklyAckListener);
        yearlyClient = new StoreClient(this, yearlyAckListener);
        monthlyClient = new StoreClient(this, monthlyAckListener);
        // each plan's price comes from the store once its client is connected
        yearlyClient.connect(new ApiCallback(this, 0));
        // With kinds 26 and 27, PurchaseCallback only updates the weekly or monthly price and, if
        // that plan is selected, the buy button text; it launches no billing flow for them.
        weeklyClient.connect((E1.g_2 result) -> queryPrice(weeklyClient, "dalle4_ci_weekly_sub", 26));
        monthlyClient.connect((E1.g_2 result) -> queryPrice(monthlyClient, "dalle4_ci_monthly_sub", 27));

        findViewById(R.id.monthlyCard).setOnClickListener(new PlanClickListener(this, 0));
        findViewById(R.id.weeklyCard).setOnClickListener(new PlanClickListener(this, 1));
        findViewById(R.id.yearlyCard).setOnClickListener(new PlanClickListener(this, 2));
        findViewById(R.id.closeButton).setOnClickListener(new PlanClickListener(this, 3));
        purchaseButton.setOnClickListener(new PlanClickListener(this, 4));
        findViewById(R.id.restoreButton).setOnClickListener(new PlanClickListener(this, 5));
        // Runs the yearly card's own listener once, so the screen opens with the yearly plan
        // chosen, as if that card were tapped.
        new PlanClickListener(this, 2).onClick(yearlyCheck);
    }

    /** Asks the store for one plan's details; PurchaseCallback shows its price. */
    private void queryPrice(StoreClient client, String productId, int kind) {
        z1.c_2 params = new z1.c_2(2, false);
        B4.e_2 product = new B4.e_2(1);
        product.b = productId;
        product.c = "subs";
        params.E(new A4.k_2(product.a()));
        // The answer goes to PurchaseCallback with this kind, which decides which plan's price it
        // fills.
        client.f(new z1.d_2(params), new PurchaseCallback(this, kind));
    }

    /**
     * Only logs; it changes no screen state.
     */
    public void logPurchase(String productId, String purchaseToken) {
        Bundle bundle = new Bundle();
        bundle.putString("product_id", productId);
        bundle.putString("purchase_token", purchaseToken);
        analytics.logEvent("purchase", bundle);
    }

    public void onWeeklyPurchased() {
        onPlanPurchased("weekly");
    }

    public void onMonthlyPurchased() {
        onPlanPurchased("monthly");
    }

    public void onYearlyPurchased() {
        onPlanPurchased("yearly");
    }

    /**
     * Removes the buy button once a plan is bought, and puts the plan name into the "subscribed"
     * event.
     */
    private void onPlanPurchased(String plan) {
        purchaseButton.setVisibility(android.view.View.GONE);
        Bundle bundle = new Bundle();
        bundle.putString("plan", plan);
        analytics.logEvent("subscribed", bundle);
    }
}
