package com.ai.dalleai;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.UUID;

import storage.SubscriptionHelper;
import tools.AppSettings;

/**
 * The Application: holds the app-wide preferences and the subscription helper that every screen
 * reads the premium state and the saved lists from.
 */
public class AppController extends Application implements Application.ActivityLifecycleCallbacks {
    public static AppController instance;
    public static SubscriptionHelper subscriptionHelper;
    public static SubscriptionHelper dataRepository;
    public SharedPreferences preferences;
    private int openActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        subscriptionHelper = new SubscriptionHelper(this);
        // Both static names refer to one instance, so a change through either is seen by the
        // other.
        dataRepository = subscriptionHelper;
        // The helper's preferences must exist before the id check below uses them.
        preferences = subscriptionHelper.preferences;
        // One id per install, sent with every image request.
        if (!preferences.contains("clientId")) {
            preferences.edit().putString("clientId", UUID.randomUUID().toString()).apply();
        }
        // apply() has already updated memory, so this read returns the id just written.
        AppSettings.clientId = preferences.getString("clientId", "");
        registerActivityLifecycleCallbacks(this);
    }

    public boolean isSubscribed() {
        return subscriptionHelper.isSubscribed();
    }

    /** True when another screen of the app lies below the current one, so back has somewhere to go. */
    public boolean canGoBack() {
        // Example: the splash finishes after starting MainActivity, leaving a count of 1, so this
        // is false.
        return openActivities > 1;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Counting on create and destroy, rather than start and stop, includes screens stopped
        // under the current one.
        openActivities++;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        openActivities--;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
