/*
 * Tests the subscription screen against StoreClient, whose state is reached through static calls
 * and reset before each test. The screen is opened the way the main screen opens it, so it gets
 * main's intent. Plan cards select one plan, and the button text joins the plan label and the
 * store price. The tests drive a purchase flow that stays unpaid, a completed purchase that
 * unlocks the app and is refused a second time, and restore with and without an owned purchase.
 * They also check close, which returns to main unless the screen was opened from inside the
 * generator.
 */
package com.ai.dalleai.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ai.dalleai.AppController;
import com.ai.dalleai.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import app.ui.GeneratorFragment;
import billing.StoreClient;
import limit.UsageLimitHelper;

@RunWith(RobolectricTestRunner.class)
public class PrimeActivityTest {

    @Before
    public void freshStore() {
        // Resetting keeps one test's completed purchase from being found by another test's restore
        // or purchase check.
        StoreClient.reset();
    }

    /** The subscription screen as the main screen's upgrade button opens it. */
    private static PrimeActivity openFromMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.proButton.performClick();
        // The screen is built from the exact intent the pro button started, so any extras main
        // puts on it reach PrimeActivity as in the app.
        return Robolectric.buildActivity(PrimeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static int checkIcon(PrimeActivity activity, View icon) {
        // Reads which drawable resource the check icon was made from, so check and uncheck can be
        // told apart.
        return shadowOf(((android.widget.ImageView) icon).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void planCardsSelectOnePlanAndTheStorePricesThem() {
        PrimeActivity activity = openFromMain();
        // Yearly is selected on opening, and prices come from the store during setup. The button
        // reads the yearly label followed by 44.99.
        assertTrue(activity.yearlySelected);
        assertEquals("$44.99", activity.yearlyPriceText.getText().toString());
        assertEquals("$3.49", activity.weeklyPriceText.getText().toString());
        assertEquals("$8.99", activity.monthlyPriceText.getText().toString());
        assertEquals(activity.getString(R.string.text_Yearly_plan) + "$44.99", activity.purchaseButton.getText().toString());

        activity.findViewById(R.id.monthlyCard).performClick();
        assertTrue(activity.monthlySelected);
        assertFalse(activity.yearlySelected);
        assertEquals(R.drawable.check, checkIcon(activity, activity.monthlyCheck));
        assertEquals(R.drawable.uncheck, checkIcon(activity, activity.yearlyCheck));
        assertEquals(activity.getColor(R.color.colorBlack), activity.monthlyTitle.getCurrentTextColor());

        // There is no weekly flag: weekly shows as checked while both other flags are false, and
        // the button uses weeklyPrice.
        activity.findViewById(R.id.weeklyCard).performClick();
        assertFalse(activity.monthlySelected);
        assertFalse(activity.yearlySelected);
        assertEquals(R.drawable.check, checkIcon(activity, activity.weeklyCheck));
        assertEquals(activity.getString(R.string.text_Weekly_plan) + activity.weeklyPrice, activity.purchaseButton.getText().toString());
    }

    @Test
    public void buyingOpensTheStoreFlowAndLeavesTheUserUnpaid() {
        PrimeActivity activity = openFromMain();
        activity.findViewById(R.id.monthlyCard).performClick();
        // Starting the flow without the store completing it changes nothing paid. The price and
        // button text stay, status text appears, the screen stays open and no screen is started.
        activity.purchaseButton.performClick();
        assertEquals("$8.99", activity.monthlyPriceText.getText().toString());
        assertEquals(activity.getString(R.string.text_Monthly_plan) + "$8.99", activity.purchaseButton.getText().toString());
        assertEquals(View.VISIBLE, activity.statusText.getVisibility());
        assertFalse(AppController.subscriptionHelper.isSubscribed());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aPurchaseTheStoreCompletesIsAcknowledgedNotSoldAgainAndRestored() throws Exception {
        // An unacknowledged purchase of the weekly product in state 0; signedPurchase signs it and
        // completePurchase hands it to the open flow.
        String json = "{\"productId\":\"dalle4_ci_weekly_sub\",\"purchaseToken\":\"tok-7\",\"purchaseState\":0,\"acknowledged\":false}";

        PrimeActivity activity = openFromMain();
        activity.findViewById(R.id.weeklyCard).performClick();
        activity.purchaseButton.performClick();
        StoreClient.completePurchase(StoreClient.signedPurchase(json));

        // Completion sets the subscribed flag, stores the plan as weekly, logs in_app_purchased,
        // opens main and finishes the screen.
        assertTrue(AppController.subscriptionHelper.isSubscribed());
        assertEquals("weekly", AppController.subscriptionHelper.preferences.getString("plan", ""));
        assertTrue(FirebaseAnalytics.getInstance(activity).events.stream().anyMatch(e -> e.first.equals("in_app_purchased")));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        PrimeActivity again = openFromMain();
        again.findViewById(R.id.weeklyCard).performClick();
        again.purchaseButton.performClick();
        // While already subscribed, a new purchase tap only shows the Already_Subscribed status.
        assertEquals(again.getString(R.string.Already_Subscribed), again.statusText.getText().toString());

        // the flag lost, restore reads the acknowledged purchase back from the store
        AppController.subscriptionHelper.setSubscribed(false);
        again.findViewById(R.id.restoreButton).performClick();
        assertTrue(AppController.subscriptionHelper.isSubscribed());
        // A main screen built after the restore reads the restored flag, so its pro button is
        // gone.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, main.binding.proButton.getVisibility());
    }

    @Test
    public void restoreWithNothingOwnedChangesNothing() {
        PrimeActivity activity = openFromMain();
        // The status text is captured first, so the test can show that restoring with nothing
        // owned leaves it as it was.
        CharSequence status = activity.statusText.getText();
        activity.findViewById(R.id.restoreButton).performClick();
        assertFalse(AppController.subscriptionHelper.isSubscribed());
        assertEquals(status, activity.statusText.getText());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void closeOpensTheMainScreenUnlessTheCallerSaidOtherwise() {
        PrimeActivity activity = openFromMain();
        activity.findViewById(R.id.closeButton).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Opened from main's pro button, close starts the main screen.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // past the free limit, the text-to-image Generate button opens the screen in-app
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GeneratorFragment generator = (GeneratorFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GeneratorFragment).findFirst().get();
        // Once the free limit is marked as reached, Generate opens the subscription screen from
        // inside the app. With that intent, close only finishes and starts no screen.
        UsageLimitHelper.onLimitReached(main);
        generator.binding.promptInput.setText("a lighthouse at dusk");
        generator.binding.generateButton.performClick();
        PrimeActivity inApp = Robolectric.buildActivity(PrimeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        inApp.findViewById(R.id.closeButton).performClick();
        assertTrue(inApp.isFinishing());
        assertNull(shadowOf(inApp).getNextStartedActivity());
    }
}
