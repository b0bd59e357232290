/*
 * Handles clicks on PrimeActivity's subscription screen, with the index fixed at construction
 * choosing the action. Indexes 0, 1 and 2 select the monthly, weekly and yearly plan: they swap
 * the check icons, set the monthlySelected and yearlySelected flags, put the plan label and price
 * on the purchase button, and recolour the three plan cards. Index 3 closes the screen and index 4
 * connects the client for the selected plan to start a purchase. Any other index rebuilds the
 * weekly client and connects it with a BillingCallback, and the flags set here are what
 * BillingCallback later reads.
 */
package com.ai.dalleai.Activity;

import android.content.Intent;
import android.view.View;

import outlined.OutlinedCalls;
import billing.StoreClient;
import androidx.core.content.ContextCompat;
import handlers.BillingEventHandler;

import com.ai.dalleai.AppController;
import com.ai.dalleai.R;

public final class PlanClickListener implements View.OnClickListener {
    /**
     * Chooses the click action. SubscriptionPurchaser uses its own numbering, in which 0 is
     * monthly, 1 is yearly and 2 is weekly.
     */
    public final int index;
    public final PrimeActivity activity;

    public PlanClickListener(PrimeActivity primeActivity, int index) {
        this.index = index;
        this.activity = primeActivity;
    }

    @Override
    public final void onClick(View view) {
        PrimeActivity primeActivity = this.activity;
        switch (this.index) {
            case 0:
                // The chosen plan's image gets the check drawable and the other two get uncheck.
                OutlinedCalls.setImageDrawable(primeActivity, R.drawable.check, primeActivity.monthlyCheck);
                OutlinedCalls.setImageDrawable(primeActivity, R.drawable.uncheck, primeActivity.weeklyCheck);
                OutlinedCalls.setImageDrawable(primeActivity, R.drawable.uncheck, primeActivity.yearlyCheck);
                primeActivity.monthlySelected = true;
                // Both flags are written on every plan click, so only one plan is active. Weekly
                // has no flag of its own and is the state in which both are false.
                primeActivity.yearlySelected = false;
                primeActivity.getClass();
                // The button text is the plan label resource followed directly by the price
                // string, with no separator added here.
                primeActivity.purchaseButton.setText(primeActivity.getString(R.string.text_Monthly_plan) + primeActivity.monthlyPrice);
                primeActivity.monthlyTitle.setTextColor(ContextCompat.getColor(primeActivity, R.color.colorBlack));
                // The selected card turns black with a green badge. The other cards fall back to
                // colorPrimaryDark with gray badges.
                primeActivity.monthlyBadge.setTextColor(ContextCompat.getColor(primeActivity, R.color.colorGreen));
                primeActivity.monthlyPriceText.setTextColor(ContextCompat.getColor(primeActivity, R.color.colorBlack));
                primeActivity.monthlyPeriodText.setTextColor(ContextCompat.getColor(primeActivity, R.color.colorBlack));
                primeActivity.weeklyTitle.setTextColor(ContextCompat.getColor(primeActivity, R.color.colorPrimaryDark));
                primeActivity.weeklyPriceText.setTextColor(ContextCompat.getColor(primeActivity, R.color.colorPrimaryDark));
                primeActivity.weeklyPeriodText.setTextColor(ContextCompat.getColor(primeActivity, R.color.colorPrimaryDark));
                primeActivity.yearlyTitle.setTextColor(ContextCompat.getColor(primeActivity, R.color.colorPrimaryDark));
                primeActivity.yearlyBadge.setTextColor(ContextCompat.getColor(primeActivity, android.R.color.darker_gray));
                primeActivity.yearlyPriceText.setTextColor(ContextCompat.getColor(primeActivity, R.color.colorPrimaryDark));
                primeActivity.yearlyPeriodText.setTextColor(ContextCompat.getColor(primeActivity, R.color.colorPrimaryDark));
                return;
            case 1:
                OutlinedCalls.setImageDrawable(primeActivity, R.drawable.uncheck, primeActivity.monthlyCheck);
                OutlinedCalls.setImageDrawable(primeActivity, R.drawable.check, primeActivity.weeklyCheck);
                OutlinedCalls.setImageDrawable(primeActivity, R.drawable.uncheck, primeActivity.yearlyCheck);
                // Weekly is chosen by clearing both flags, which is the fallback that case 4 and
                // BillingCallback treat as weekly.
                primeActivity.monthlySelected = false;
                primeActivity.yearlySelected = false;
                primeActivity.getClass();
                primeActivity.purchaseButton.setText(primeActivity.getString(R.string.text_Weekly_plan) + primeActivity.weeklyPrice);
                primeActivity.monthlyTitle.setTextColor(ContextCompat.getColor(primeActivity, R.color.colorPrimaryDark));
                primeActivity.monthlyBadge.setTextColor(ContextCompat.getColor(primeActivity, android.R.color.darker_gray));
                primeActivity.monthlyPriceText.setTextColor(ContextCompat.getColor(primeActivity, R.color.colorPrimaryDark));
                primeActivity.monthlyPeriodText.setTextColor(ContextCompat.getColor(primeActivity, R.color.colorPrimaryDark));
                primeActivity.weeklyTitle.setTextColor(ContextCompat.getColor(primeActivity, R.color.colorBlack));
                primeActivity.weeklyPriceText.setTextColor(ContextCompat.getColor(primeActivity, R.color.colorBlack));
                primeActivity.weeklyPeriodText.setTextColor(ContextCompat.getColor(primeActivity, R.color.colorBlack));
                primeActivity.yearlyTitle.setTextColor(ContextCompat.getColor(primeActivity, R.color.colorPrimaryDark));
                primeActivity.yearlyBadge.setTextColor(ContextCompat.getColor(primeActivity, android.R.color.darker_gray));
                primeActivity.yearlyPriceText.setTextColor(ContextCompat.getColor(primeActivity, R.color.colorPrimaryDark));
                primeActivity.yearlyPeriodText.setTextColor(ContextCompat.getColor(primeActivity, R.color.colorPrimaryDark));
                return;
            case 2:
                OutlinedCalls.setImageDrawable(primeActivity, R.drawable.uncheck, primeActivity.monthlyCheck);
                OutlinedCalls.setImageDrawable(primeActivity, R.drawable.uncheck, primeActivity.weeklyCheck);
                OutlinedCalls.setImageDrawable(primeActivity, R.drawable.check, primeActivity.yearlyCheck);
                primeActivity.monthlySelected = false;
                primeActivity.getClass();
                // Yearly sets its own flag after clearing monthlySelected. This matters because
                // case 4 and BillingCallback check monthly first, so a leftover monthly flag would
                // win.
                primeActivity.yearlySelected = true;
                primeActivity.purchaseButton.setText(primeActivity.getString(R.string.text_Yearly_plan) + primeActivity.yearlyPrice);
                primeActivity.monthlyTitle.setTextColor(ContextCompat.getColor(primeActivity, R.color.colorPrimaryDark));
                primeActivity.monthlyBadge.setTextColor(ContextCompat.getColor(primeActivity, android.R.color.darker_gray));
                primeActivity.monthlyPriceText.setTextColor(ContextCompat.getColor(primeActivity, R.color.colorPrimaryDark));
                primeActivity.monthlyPeriodText.setTextColor(ContextCompat.getColor(primeActivity, R.color.colorPrimaryDark));
                primeActivity.weeklyTitle.setTextColor(ContextCompat.getColor(primeActivity, R.color.colorPrimaryDark));
                primeActivity.weeklyPriceText.setTextColor(ContextCompat.getColor(primeActivity, R.color.colorPrimaryDark));
                primeActivity.weeklyPeriodText.setTextColor(ContextCompat.getColor(primeActivity, R.color.colorPrimaryDark));
                primeActivity.yearlyTitle.setTextColor(ContextCompat.getColor(primeActivity, R.color.colorBlack));
                primeActivity.yearlyBadge.setTextColor(ContextCompat.getColor(primeActivity, R.color.colorGreen));
                primeActivity.yearlyPriceText.setTextColor(ContextCompat.getColor(primeActivity, R.color.colorBlack));
                primeActivity.yearlyPeriodText.setTextColor(ContextCompat.getColor(primeActivity, R.color.colorBlack));
                return;
            case 3:
                // With openMainOnClose set, MainActivity is started and this activity keeps
                // running. Otherwise it finishes when AppController reports it cannot go back, and
                // goes back through onBackPressed when it can.
                if (primeActivity.openMainOnClose) {
                    primeActivity.startActivity(new Intent(primeActivity, MainActivity.class));
                    return;
                } else if (!AppController.instance.canGoBack()) {
                    primeActivity.finish();
                    return;
                } else {
                    primeActivity.onBackPressed();
                    return;
                }
            case 4:
                // The status text is made visible before connecting, so status messages written by
                // the billing callbacks can be seen.
                primeActivity.statusText.setVisibility(View.VISIBLE);
                // Same order as BillingCallback: monthly first, then yearly, then weekly. The
                // connect result goes to a SubscriptionPurchaser whose index names the plan.
                if (primeActivity.monthlySelected) {
                    primeActivity.monthlyClient.connect(new SubscriptionPurchaser(this, 0));
                    return;
                } else if (primeActivity.yearlySelected) {
                    primeActivity.yearlyClient.connect(new SubscriptionPurchaser(this, 1));
                    return;
                } else {
                    primeActivity.weeklyClient.connect(new SubscriptionPurchaser(this, 2));
                    return;
                }
            default: {
                int launchCount = PrimeActivity.launchCount;
                // A new StoreClient replaces weeklyClient, so the field no longer points to any
                // earlier weekly client. Its purchase updates go to this BillingEventHandler, and
                // its setup result goes to BillingCallback with index 2.
                BillingEventHandler updateListener = new BillingEventHandler(18);
                // Recreate the weekly client and connect it; setup result triggers a purchase query
                (primeActivity.weeklyClient = new StoreClient(primeActivity, updateListener)).connect(new BillingCallback(primeActivity, 2));
                return;
            }
        }
    }
}
