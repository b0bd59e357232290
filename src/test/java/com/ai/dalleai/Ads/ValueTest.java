package com.ai.dalleai.Ads;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ValueTest {

    @After
    public void clearSetting() {
        System.clearProperty("dalleai.server");
    }

    @Test
    public void shippedRemoteConfigGivesTheServerSettingAndAParsableAdsConfig() {
        System.setProperty("dalleai.server", "http://127.0.0.1:9123/");
        i5.b_2 remoteConfig = i5.b_2.getInstance(RuntimeEnvironment.getApplication());
        remoteConfig.d.c = null; // a fresh install: nothing activated yet in this process
        // read right after the fetch, before any activation, as the splash screen reads it
        remoteConfig.fetch();
        assertEquals("http://127.0.0.1:9123/", remoteConfig.a("App_Allow_New"));
        // parsed the way the splash screen parses it, including the two numbers it reads as ints
        Value value = new Gson().fromJson(remoteConfig.a("Ads_Config_Json"), Value.class);
        assertEquals("on", value.getAdStatus());
        Integer.parseInt(value.getInterstitialAdInterval());
        Integer.parseInt(value.getNativeAdIndex());
    }
}
