package com.ai.dalleai.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ai.dalleai.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.UUID;

import ads.AdManager;

/**
 * The launcher: fetches the remote config; SplashStartupListener then reads it, connects billing,
 * saves the ads config and picks the next screen.
 */
public class SplashActivity extends AppCompatActivity {
    public static String TAG = "SplashActivity";
    /** Identifies this install in the image requests; made once and kept in the preferences. */
    public static String installId;
    public static String imageToImageModel;
    public static String textToImageModel;

    public FirebaseRemoteConfig remoteConfig;
    public E1.b_2 billingClient;
    public AdManager adsManager;
    public AppOpenAdListener appOpenAdListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Mode 0 is MODE_PRIVATE. The id is settled before the config fetch, so every request made
        // later in startup can carry it.
        SharedPreferences preferences = getSharedPreferences("MyPreferences", 0);
        installId = preferences.getString("installId", null);
        // A null means no id has been stored yet. apply() updates the in-memory preferences at
        // once, so later reads in this process see the new id.
        if (installId == null) {
            installId = UUID.randomUUID().toString();
            preferences.edit().putString("installId", installId).apply();
        }
        adsManager = AdManager.getInstance();
        remoteConfig = FirebaseRemoteConfig.getInstance(this);
        // The listener is bound to this activity, so it is dropped if the activity stops before
        // the fetch completes.
        remoteConfig.fetch().addOnCompleteListener(this, new SplashStartupListener(this));
    }

    /** Shown instead of the app when the saved ads config blocks this install: only an update helps. */
    public void showBlockedScreen() {
        setContentView(R.layout.activity_blocked);
        findViewById(R.id.updateButton).setOnClickListener(new ClickActionListener(this, 3));
    }

    public void startNextActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing here means back from MainActivity does not return to the splash.
        finish();
    }
}
