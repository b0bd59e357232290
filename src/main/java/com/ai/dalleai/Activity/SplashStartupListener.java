/*
 * Drives splash-screen startup from Firebase Remote Config and also forwards purchase updates.
 * onComplete handles two task stages, and only the second stage reads config values. From those
 * values it sets the server URLs, verifies or requests an access token, records the call time and
 * sets activity.billingClient. It then parses the ads JSON into saved settings and picks the next
 * screen: a blocked screen, maintenance, or startNextActivity after optionally loading an AdMob
 * app-open ad. Method a hands its result and list to a PurchaseUpdateRunnable on the UI thread.
 */
package com.ai.dalleai.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.ai.dalleai.Ads.Value;
import com.ai.dalleai.ApiClasses.ImageApi;
import com.ai.dalleai.ApiClasses.RetrofitClient;
import com.ai.dalleai.ApiClasses.VerifyTokenRequest;
import com.ai.dalleai.AppController;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Calendar;
import java.util.List;

import adinit.AdInitializer;
import app.misc.MultiHandler;
import firebase.ActivateContinuation;
import tools.AppSettings;
import handlers.BillingEventHandler;
import purchases.PurchaseUpdateRunnable;

public final class SplashStartupListener implements OnCompleteListener, E1.o_2 {
    public final SplashActivity splashActivity;

    public SplashStartupListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void a(E1.g_2 result, List list) {
        String tag = SplashActivity.TAG;
        SplashActivity activity = this.splashActivity;
        // runOnUiThread makes the runnable execute on the UI thread whatever thread calls a.
        activity.runOnUiThread(new PurchaseUpdateRunnable(activity, result, list));
    }

    @Override
    public void onComplete(Task task) {
        String tag = SplashActivity.TAG;
        SplashActivity activity = this.splashActivity;
        if (task.isSuccessful()) {
            // The fetch's task comes first: the fetched config is activated, and this listener
            // runs again with the activation's task (a Boolean) before any value is read.
            if (!(task.getResult() instanceof Boolean)) {
                // wait for both remote config tasks, then continue on the config's executor
                Task[] tasks = new Task[2];
                FirebaseRemoteConfig remoteConfig = activity.remoteConfig;
                Task firstTask = tasks[0] = remoteConfig.fetchedConfigsCache.get();
                Task secondTask = tasks[1] = remoteConfig.activatedConfigsCache.get();
                Task allTasks = Tasks.whenAllComplete(tasks);
                ActivateContinuation continuation = new ActivateContinuation(remoteConfig, firstTask, secondTask, 1);
                // Registering with the activity ties this listener to its lifecycle (Task removes
                // activity-scoped listeners when the activity stops), and routes the activation
                // result back into this same method.
                allTasks.continueWithTask(remoteConfig.executor, continuation).addOnCompleteListener(activity, this);
                return;
            }
            // These reads run once the activation has completed, so they return the fetched values.
            String premiumUpdateUrl = activity.remoteConfig.getString("PremiumCheck_Update_URL_New");
            activity.remoteConfig.getString("App_AD_CONFIG");
            String allowNewUrl = activity.remoteConfig.getString("App_Allow_New");
            String adsConfigJson = activity.remoteConfig.getString("Ads_Config_Json");
            SplashActivity.imageToImageModel = activity.remoteConfig.getString("Image_to_image_model");
            SplashActivity.textToImageModel = activity.remoteConfig.getString("Text_to_image_model");

            AppSettings.premiumUpdateUrl = premiumUpdateUrl;
            AppSettings.allowNewUrl = allowNewUrl;
            // A stored non-empty AccessToken is verified, with ApiCallback kind 1 handling the
            // reply. Otherwise tokens are requested for AppSettings.clientId and handled by
            // MultiHandler kind 3. Both calls build Retrofit on allowNewUrl, so the assignments
            // above must come first.
            if (!(AppController.instance.preferences.getString("AccessToken", "") == null || AppController.instance.preferences.getString("AccessToken", "").isEmpty())) {
                String string = AppController.instance.preferences.getString("AccessToken", "");
                RetrofitClient.getRetrofitInstance(AppSettings.allowNewUrl).create(ImageApi.class).verifyToken(new VerifyTokenRequest(string)).enqueue(new ApiCallback(activity, 1));
            } else {
                RetrofitClient.getRetrofitInstance(AppSettings.allowNewUrl).create(ImageApi.class).getTokens(AppSettings.clientId).enqueue(new MultiHandler(3));
            }
            // Mode 0 is MODE_PRIVATE. The timestamp is written on every successful startup, and
            // apply saves it asynchronously.
            SharedPreferences.Editor edit = activity.getSharedPreferences("MyPreferences", 0).edit();
            edit.putLong("lastCallTimestamp", Calendar.getInstance().getTimeInMillis());
            edit.apply();
            BillingEventHandler billingHandler = new BillingEventHandler(19);
            activity.billingClient = new E1.b_2(activity, billingHandler);
            activity.billingClient.h(new ApiCallback(activity, 2));

            com.google.gson.Gson gson = new com.google.gson.Gson();
            try {
                // A blank or unparsable JSON string, a null field, or a non-numeric interval or
                // index string throws into the catch below, which shows "Restart App" and skips
                // all navigation.
                Value value = (Value) gson.fromJson(adsConfigJson, Value.class);
                activity.adsManager.saveAdConfig(value.getAdStatus().equals("on"), value.getAdNetwork(), value.getRewardedAds(), value.getAdmobBannerId(), value.getAdmobInterstitialId(), value.getAdmobNativeId(), value.getAdmobAppOpenAdId(), value.getFacebook_reward(), value.getFacebook_banner_unit_id(), value.getFacebook_interstitial_unit_id(), value.getFacebook_native_unit_id(), value.isMaintananceMode(), Integer.parseInt(value.getInterstitialAdInterval()), Integer.parseInt(value.getNativeAdIndex()), Integer.parseInt(value.getNativeAdIndex()), value.isAdServeing(), value.isImgMaintananceMode(), value.isImgfaceMaintananceMode(), value.isImgprMaintananceMode(), value.isImgprImgMaintananceMode(), value.isImgprFaceMaintananceMode(), value.isNewlyAdded(), value.isPromptBanner(), value.getAdBlockAppid(), value.getNewlyAddedMessage(), value.getBetaMessage(), value.getRewardAdMainType(), value.isBetaMode(), value.isFaceBetaMode(), value.isImgImgBetaMode(), value.isImgFaceBetaMode(), value.getFaceBetaMessage(), value.getImgFaceBetaMessage(), value.getImgImgBetaMessage(), value.isYearShow(), value.getDailyFree(), value.getDiscountYear(), value.getDiscountMonth(), value.isMORE_APPS_AD_ON_GENERATE_SCREEN(), value.isOnly_Reward_Inter(), value.isShow_Text_To_Image_Model(), value.isShow_New_Feature_Tag(), value.isAdOnBottomClick());
                ((SharedPreferences) activity.adsManager.preferences).getBoolean("AdOnBottomClick", false);
                AdInitializer.getInstance();
                AdInitializer.init(activity);
                // Read back from preferences after saveAdConfig. A native_ad_index of 6 or more
                // sends the user to the blocked screen before maintenance mode is even checked; 5
                // or less continues.
                if (5 < ((SharedPreferences) activity.adsManager.preferences).getInt("native_ad_index", 0)) {
                    activity.showBlockedScreen();
                } else if (((SharedPreferences) activity.adsManager.preferences).getBoolean("maintenance_mode", false)) {
                    activity.startActivity(new Intent(activity, MaintenanceActivity.class));
                    activity.finish();
                } else {
                    // Ads are prepared only when enabled and the user is not subscribed. The
                    // app-open ad also needs the admob network and no premium flag.
                    // startNextActivity runs in every branch here, so it does not wait for the ad
                    // to load.
                    if (activity.adsManager.isAdEnabled() && !AppController.instance.isSubscribed()) {
                        RetrofitClient.getRetrofitInstance(AppSettings.allowNewUrl).create(ImageApi.class).fetchAppStatus().enqueue(new MultiHandler(20));
                        if (activity.adsManager.getAdNetwork().equalsIgnoreCase("admob") && !activity.adsManager.isPremium()) {
                            activity.appOpenAdListener = new AppOpenAdListener(activity, 0);
                            String adUnitId = ((SharedPreferences) activity.adsManager.preferences).getString("admob_app_open_ad_unit_id", "0");
                            AdRequest.Builder requestBuilder = new AdRequest.Builder(1);
                            AppOpenAd.load(activity, adUnitId, new AdRequest(requestBuilder), activity.appOpenAdListener);
                        }
                    }
                    activity.startNextActivity();
                }
                value.getAdStatus();
            } catch (Exception unused) {
                Toast.makeText(activity, "Restart App", Toast.LENGTH_SHORT).show();
            }
        } else {
            // A failed fetch or activation ends startup here with only a toast and no navigation.
            Toast.makeText(activity, "App Not Activate!", 0).show();
        }
    }
}
