package com.ai.dalleai.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ai.dalleai.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrimeActivityTest {

    @Test
    public void planCardsSelectOnePlanAndPriceTheBuyButton() {
        PrimeActivity activity = Robolectric.buildActivity(PrimeActivity.class).setup().get();
        assertTrue(activity.yearlySelected);

        activity.findViewById(com.ai.dalleai.R.id.monthlyCard).performClick();
        assertTrue(activity.monthlySelected);
        assertFalse(activity.yearlySelected);
        assertEquals(activity.getString(com.ai.dalleai.R.string.text_Monthly_plan) + activity.monthlyPrice,
                activity.purchaseButton.getText().toString());

        activity.findViewById(com.ai.dalleai.R.id.weeklyCard).performClick();
        assertFalse(activity.monthlySelected);
        assertFalse(activity.yearlySelected);
    }

    @Test
    public void buyingAPlanTheStoreDoesNotListLeavesTheUserUnpaid() {
        PrimeActivity activity = Robolectric.buildActivity(PrimeActivity.class).setup().get();
        activity.purchaseButton.performClick();
        assertEquals("ITEM_UNAVAILABLE", activity.statusText.getText().toString());
        assertFalse(AppController.subscriptionHelper.isSubscribed());
    }

    @Test
    public void closeOpensTheMainScreenUnlessTheCallerSaidOtherwise() {
        PrimeActivity activity = Robolectric.buildActivity(PrimeActivity.class).setup().get();
        activity.findViewById(com.ai.dalleai.R.id.closeButton).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        Intent intent = new Intent().putExtra("canOpenMainOnClose", false);
        PrimeActivity inApp = Robolectric.buildActivity(PrimeActivity.class, intent).setup().get();
        inApp.findViewById(com.ai.dalleai.R.id.closeButton).performClick();
        assertTrue(inApp.isFinishing());
    }
}
