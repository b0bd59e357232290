/*
 * Stores the ad settings in the "AdsPrefs" SharedPreferences and decides from them whether an ad
 * slot appears. saveAdConfig writes every setting in one editor. isAdEnabled, getAdNetwork and the
 * three slot methods read back from those same preferences. All three slot methods go through
 * showsAds, which needs ad_status to be true and the user not to be subscribed according to
 * AppController.subscriptionHelper. loadBanner and loadNative only switch their container's
 * visibility. showInterstitial only reports whether an interstitial is due, using a call counter
 * kept in memory.
 */
package ads;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import com.ai.dalleai.AppController;

import java.util.List;

/**
 * The app's ad manager: saves the ad config that remote config hands over and decides from it
 * whether a screen shows ads. Users with premium never see one.
 */
public class AdManager {
    /**
     * Created on the first getInstance call and shared after that.
     */
    private static AdManager instance;
    public final SharedPreferences preferences;
    /**
     * Counts the showInterstitial calls since the last one that returned true; it lives only in
     * memory and starts at 0 for each new instance.
     */
    private int requestsSinceInterstitial;

    private AdManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            // Mode 0 is Context.MODE_PRIVATE; AppController.instance must already be set when this
            // first runs.
            instance = new AdManager(AppController.instance.getSharedPreferences("AdsPrefs", 0));
        }
        return instance;
    }

    /**
     * Parameters map one to one, in order, to the keys written below, so adding a setting means
     * adding both a parameter and a put call.
     */
    public void saveAdConfig(boolean adStatus,
            String adNetwork,
            String rewardedAds,
            String admobBannerId,
            String admobInterstitialId,
            String admobNativeId,
            String admobAppOpenAdId,
            String facebookReward,
            String facebookBannerId,
            String facebookInterstitialId,
            String facebookNativeId,
            boolean maintenanceMode,
            int interstitialAdInterval,
            int nativeAdIndex,
            int nativeAdIndex2,
            boolean adServing,
            boolean imgMaintenanceMode,
            boolean imgFaceMaintenanceMode,
            boolean imgPrMaintenanceMode,
            boolean imgPrImgMaintenanceMode,
            boolean imgPrFaceMaintenanceMode,
            boolean newlyAdded,
            boolean promptBanner,
            String adBlockAppId,
            String newlyAddedMessage,
            String betaMessage,
            String rewardAdMainType,
            boolean betaMode,
            boolean faceBetaMode,
            boolean imgImgBetaMode,
            boolean imgFaceBetaMode,
            String faceBetaMessage,
            String imgFaceBetaMessage,
            String imgImgBetaMessage,
            boolean yearShow,
            String dailyFree,
            String discountYear,
            String discountMonth,
            boolean moreAppsAdOnGenerateScreen,
            boolean onlyRewardInter,
            boolean showTextToImageModel,
            boolean showNewFeatureTag,
            boolean adOnBottomClick) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the getters below see the new values right away. The readers depend on exact key names
        // such as ad_status and interstitial_ad_interval.
        preferences.edit()
                .putBoolean("ad_status", adStatus)
                .putString("ad_network", adNetwork)
                .putString("rewarded_ads", rewardedAds)
                .putString("admob_banner_ad_unit_id", admobBannerId)
                .putString("admob_interstitial_ad_unit_id", admobInterstitialId)
                .putString("admob_native_ad_unit_id", admobNativeId)
                .putString("admob_app_open_ad_unit_id", admobAppOpenAdId)
                .putString("facebook_reward", facebookReward)
                .putString("facebook_banner_unit_id", facebookBannerId)
                .putString("facebook_interstitial_unit_id", facebookInterstitialId)
                .putString("facebook_native_unit_id", facebookNativeId)
                .putBoolean("maintenance_mode", maintenanceMode)
                .putInt("interstitial_ad_interval", interstitialAdInterval)
                .putInt("native_ad_index", nativeAdIndex)
                .putInt("native_ad_index_2", nativeAdIndex2)
                .putBoolean("ad_serving", adServing)
                .putBoolean("img_maintenance_mode", imgMaintenanceMode)
                .putBoolean("img_face_maintenance_mode", imgFaceMaintenanceMode)
                .putBoolean("imgpr_maintenance_mode", imgPrMaintenanceMode)
                .putBoolean("imgpr_img_maintenance_mode", imgPrImgMaintenanceMode)
                .putBoolean("imgpr_face_maintenance_mode", imgPrFaceMaintenanceMode)
                .putBoolean("newly_added", newlyAdded)
                .putBoolean("prompt_banner", promptBanner)
                .putString("ad_block_app_id", adBlockAppId)
                .putString("newly_added_message", newlyAddedMessage)
                .putString("beta_message", betaMessage)
                .putString("reward_ad_main_type", rewardAdMainType)
                .putBoolean("beta_mode", betaMode)
                .putBoolean("face_beta_mode", faceBetaMode)
                .putBoolean("img_img_beta_mode", imgImgBetaMode)
                .putBoolean("img_face_beta_mode", imgFaceBetaMode)
                .putString("face_beta_message", faceBetaMessage)
                .putString("img_face_beta_message", imgFaceBetaMessage)
                .putString("img_img_beta_message", imgImgBetaMessage)
                .putBoolean("year_show", yearShow)
                .putString("daily_free", dailyFree)
                .putString("discount_year", discountYear)
                .putString("discount_month", discountMonth)
                .putBoolean("more_apps_ad_on_generate_screen", moreAppsAdOnGenerateScreen)
                .putBoolean("only_reward_inter", onlyRewardInter)
                .putBoolean("show_text_to_image_model", showTextToImageModel)
                .putBoolean("show_new_feature_tag", showNewFeatureTag)
                .putBoolean("AdOnBottomClick", adOnBottomClick)
                    .apply();
    }

    public boolean isAdEnabled() {
        // Defaults to false, so no slot shows until a config with ad_status true has been saved.
        return preferences.getBoolean("ad_status", false);
    }

    public String getAdNetwork() {
        // Returns an empty string while no network has been saved.
        return preferences.getString("ad_network", "");
    }

    public boolean isPremium() {
        // Premium means an active subscription according to AppController.subscriptionHelper.
        return AppController.subscriptionHelper.isSubscribed();
    }

    private boolean showsAds() {
        return isAdEnabled() && !isPremium();
    }

    /** Banner slot: shown while ads are on for this user, else hidden. */
    public void loadBanner(Activity activity, View container) {
        // GONE, unlike INVISIBLE, also removes the slot's space from the layout.
        container.setVisibility(showsAds() ? View.VISIBLE : View.GONE);
    }

    /** Counts requests and shows an interstitial once per saved interval; true when one was shown. */
    public boolean showInterstitial(Activity activity) {
        // When ads are off the counter does not advance, so these calls do not count toward the
        // interval.
        if (!showsAds()) {
            return false;
        }
        requestsSinceInterstitial++;
        // With an interval of 3, calls one and two return false, and call three resets the counter
        // and returns true. A missing value reads as 1, and 0 or a negative value is raised to 1,
        // so every call returns true.
        if (requestsSinceInterstitial < Math.max(1, preferences.getInt("interstitial_ad_interval", 1))) {
            return false;
        }
        requestsSinceInterstitial = 0;
        return true;
    }

    /** Native slot of a result screen: shown when ads are on and there are apps to promote. */
    public void loadNative(Activity activity, List items, View container, boolean refresh) {
        // items must not be null; an empty list hides the slot even when ads are on.
        container.setVisibility(showsAds() && !items.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
