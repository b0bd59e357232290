/*
 * Drives the main screen through its visible controls. The view pager holds two pages, and the
 * text and image tabs move between them and swap their selected state. The menu button opens the
 * drawer, and the rate, share and baby card taps start intents. A second test flags the shared
 * subscription helper as subscribed before setup and checks that both pro badges are hidden.
 */
package com.ai.dalleai.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ai.dalleai.AppController;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void mainScreenSwitchesGeneratorsOpensTheDrawerAndSendsTheStoreLinks() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two pages, one for each tab; page 0 belongs to the text tab and page 1 to the image tab.
        assertEquals(2, activity.binding.viewPager.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.binding.proButton.getVisibility());
        assertTrue(activity.binding.textTab.isSelected());

        activity.binding.imageTab.performClick();
        // Runs whatever the tab click posted to the main looper, so the pager's current item is
        // settled before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        assertTrue(activity.binding.imageTab.isSelected());
        activity.binding.textTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
        assertTrue(activity.binding.textTab.isSelected());
        assertFalse(activity.binding.imageTab.isSelected());

        activity.binding.menuButton.performClick();
        // the drawer slides during drawing passes, which Robolectric does not make
        for (int i = 0; i < 60; i++) {
            // Sixty 16 ms steps move the clock 960 ms, and computeScroll after each step lets the
            // drawer's scroller move the panel as a draw pass would.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.binding.drawerLayout.computeScroll();
        }
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(android.view.Gravity.START));

        activity.binding.includedBinding.rateItem.performClick();
        // The rate item starts an intent whose data is the app's store page in market scheme form.
        assertEquals("market://details?id=com.ai.dalleai", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.binding.shareIcon.performClick();
        // Share starts a chooser, so the send intent carrying the store link sits inside it under
        // EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.ai.dalleai", share.getStringExtra(Intent.EXTRA_TEXT));
        activity.binding.babyCard.performClick();
        assertEquals(BabyPredictActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void subscribersSeeNoProBadge() {
        // The flag is set before the activity is built, since the asserts right after setup show
        // the badges' visibility is decided during setup.
        AppController.subscriptionHelper.setSubscribed(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, activity.binding.proButton.getVisibility());
        assertEquals(View.GONE, activity.binding.premiumIcon.getVisibility());
    }
}
