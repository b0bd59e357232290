/*
 * Drives SplashActivity under Robolectric against a local image API server that is started for
 * each test on a free port. The server's URL reaches the app through the "dalleai.server" system
 * property. A test can also replace the remote config: adsConfig writes a temporary copy of the
 * shipped assets file with one ads-config field changed and points "dalleai.remote_config" at it.
 * Each test builds the activity with start(), then either checks the next started activity at once
 * or pumps the main looper with await() until shared preferences show that the asynchronous
 * replies have landed.
 */
package com.ai.dalleai.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.ai.dalleai.ApiClasses.ImageApi;
import com.ai.dalleai.ApiClasses.RetrofitClient;
import com.ai.dalleai.ApiClasses.VerifyTokenRequest;
import com.ai.dalleai.AppController;
import com.ai.dalleai.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ImageApiServer;

/** The start, against the image API stand-in server on a free port. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Created before each test and stopped after it, so no test sees another test's server state.
     */
    private ImageApiServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 asks the OS for any free port, so the address must be read back through baseUrl()
        // instead of being assumed.
        server = new ImageApiServer(0, Paths.get("stubs/server/data"), 50);
        // This is set before any activity is built, so the app's client picks up this server's
        // address.
        System.setProperty("dalleai.server", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        // Both properties are cleared after every test, including tests that never set the remote
        // config, so no override carries into the next test.
        System.clearProperty("dalleai.server");
        System.clearProperty("dalleai.remote_config");
    }

    /** The remote config console: the shipped values with one ads-config field changed. */
    private void adsConfig(String field, String value) throws Exception {
        JsonObject file = JsonParser.parseString(Files.readString(Paths.get("src/main/assets/remote_config.json"))).getAsJsonObject();
        // Ads_Config_Json holds a JSON document encoded as a string inside the outer JSON, so it
        // is parsed a second time here and written back as a string below.
        JsonObject ads = JsonParser.parseString(file.get("Ads_Config_Json").getAsString()).getAsJsonObject();
        // The value is parsed as JSON, so callers pass true for a boolean and "\"6\"" for a
        // string. add replaces any existing field of the same name.
        ads.add(field, JsonParser.parseString(value));
        file.addProperty("Ads_Config_Json", ads.toString());
        // Each call makes a new temp file that is deleted when the JVM exits, so the shipped asset
        // itself is never modified.
        File config = File.createTempFile("remote_config", ".json");
        config.deleteOnExit();
        Files.writeString(config.toPath(), file.toString());
        System.setProperty("dalleai.remote_config", config.getPath());
    }

    /** Runs the main thread until the server's replies have done what is awaited. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Allows up to 200 rounds with a 25 ms sleep each, about 5 seconds, before failing. The
        // sleep gives work off the main thread time to post its results before the next idle runs
        // them.
        for (int i = 0; i < 200; i++) {
            // Idling comes before the check, so a condition that is met once the queued tasks run
            // returns without any sleep.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        fail("the awaited reply never came");
    }

    private static SplashActivity start() {
        // setup() carries the activity through create, start, resume and visible, so the work that
        // onCreate posts is already queued when this returns.
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void startReadsConfigBillingAndAdsAndGoesOnToTheMainScreen() throws Exception {
        SharedPreferences prefs = AppController.instance.preferences;
        // a subscription saved earlier but no longer owned: the purchases read at start end it
        AppController.subscriptionHelper.setSubscribed(true);
        // Cleared so the later assertion sees the ad loaded by this start and not one left over
        // from an earlier test.
        AppOpenAdListener.loadedAd = null;
        SplashActivity activity = start();
        // The test takes the appearance of CustomAdApps in preferences as the point at which the
        // start's replies have been applied.
        await(() -> prefs.contains("CustomAdApps"));

        assertEquals("dalle4_CI", SplashActivity.textToImageModel);
        assertTrue(prefs.getLong("lastCallTimestamp", 0) > 0);
        assertTrue(activity.billingClient.connected);
        assertFalse(AppController.instance.isSubscribed());
        // With the unmodified config, the ads manager is expected to store 3 under
        // native_ad_index.
        assertEquals(3, ((SharedPreferences) activity.adsManager.preferences).getInt("native_ad_index", 0));
        assertEquals("standin-app-open", AppOpenAdListener.loadedAd.adUnitId);
        // getNextStartedActivity removes the intent it returns, so each started screen can be read
        // only once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void maintenanceModeOpensTheMaintenanceScreen() throws Exception {
        adsConfig("maintananceMode", "true");
        // No await is needed here: the maintenance branch starts its screen during setup itself.
        SplashActivity activity = start();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MaintenanceActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aLaterStartReadsTheConfigItFetchedNotTheOneActivatedBefore() throws Exception {
        // The first start activates the unmodified config. The override written after it must
        // still decide which screen the second start opens.
        start();
        adsConfig("maintananceMode", "true");
        SplashActivity activity = start();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MaintenanceActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aNativeAdIndexAboveFiveBlocksTheAppBehindAnUpdate() throws Exception {
        // Here nativeAdIndex is a string, and 6 is one more than the highest value the test name
        // allows.
        adsConfig("nativeAdIndex", "\"6\"");
        SplashActivity activity = start();
        // No screen is started; the activity stays put until the update button is pressed.
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.findViewById(R.id.updateButton).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.ai.dalleai", store.getDataString());
    }

    @Test
    public void aBadAdsConfigAsksForARestartAndAFailedFetchForActivation() throws Exception {
        // A non-numeric interval makes the ads config unreadable, which shows the "Restart App"
        // toast and does not navigate.
        adsConfig("interstitialAdInterval", "\"two\"");
        SplashActivity activity = start();
        assertEquals("Restart App", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A path that cannot exist makes the fetch fail, which shows a different toast and again
        // does not navigate.
        System.setProperty("dalleai.remote_config", "/nonexistent/remote_config.json");
        activity = start();
        assertEquals("App Not Activate!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aFirstStartGetsTokensAndARefusedTokenIsRenewed() throws Exception {
        SharedPreferences prefs = AppController.instance.preferences;
        // A separate client to the same server checks tokens independently of the app's own
        // requests.
        ImageApi api = RetrofitClient.getRetrofitInstance(server.baseUrl()).create(ImageApi.class);
        start();
        await(() -> prefs.contains("RefreshToken"));
        // A 200 reply means the server accepts the access token that the first start saved.
        assertEquals(200, api.verifyToken(new VerifyTokenRequest(prefs.getString("AccessToken", ""))).execute().code());

        String refresh = prefs.getString("RefreshToken", "");
        // apply() updates the in-memory preferences at once, so the next start reads the refused
        // token.
        prefs.edit().putString("AccessToken", "not-a-token-the-server-issued").apply();
        start();
        // A change in the refresh token is the signal that the second start has renewed the
        // tokens.
        await(() -> !refresh.equals(prefs.getString("RefreshToken", "")));
        assertEquals(200, api.verifyToken(new VerifyTokenRequest(prefs.getString("AccessToken", ""))).execute().code());
    }
}
