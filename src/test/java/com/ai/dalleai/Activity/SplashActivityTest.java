package com.ai.dalleai.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void startReadsTheConfigAndGoesOnToTheMainScreen() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(SplashActivity.installId.isEmpty());
        assertEquals("dalle4_CI", SplashActivity.textToImageModel);
        assertNotNull(activity.billingClient);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theBlockedScreenOffersOnlyTheStorePage() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).create().get();
        activity.showBlockedScreen();
        activity.findViewById(com.ai.dalleai.R.id.updateButton).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.ai.dalleai", store.getDataString());
    }
}
