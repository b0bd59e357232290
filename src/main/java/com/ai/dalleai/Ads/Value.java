/*
 * Holds the ad, maintenance, beta, pricing-display and feature switches read from remote config.
 * No constructor or setter writes any field, so values come only from reflective JSON binding,
 * which matches each key to the field name exactly as spelled here, case included; renaming a
 * field stops it from being filled. A key absent from the JSON leaves strings null and booleans
 * false, so callers must handle null strings.
 */
package com.ai.dalleai.Ads;

/** The ad config that remote config hands over as JSON ("Ads_Config_Json"). */
public class Value {
    private String adStatus;
    private String adNetwork;
    private String rewardedAds;
    private String admobBannerId;
    private String admobInterstitialId;
    private String admobNativeId;
    private String admobAppOpenAdId;
    private String facebook_reward;
    private String facebook_banner_unit_id;
    private String facebook_interstitial_unit_id;
    private String facebook_native_unit_id;
    /**
     * Maintenance flags: one general switch and one per image feature; each defaults to false, so
     * an absent key reads as not in maintenance.
     */
    private boolean maintananceMode;
    /**
     * Counts and indexes arrive as strings, not numbers: callers parse them, and a missing key
     * gives null rather than zero.
     */
    private String interstitialAdInterval;
    private String nativeAdIndex;
    private boolean adServeing;
    private boolean imgMaintananceMode;
    private boolean imgfaceMaintananceMode;
    private boolean imgprMaintananceMode;
    private boolean imgprImgMaintananceMode;
    private boolean imgprFaceMaintananceMode;
    private boolean newlyAdded;
    private boolean promptBanner;
    private String adBlockAppid;
    private String newlyAddedMessage;
    private String betaMessage;
    private String rewardAdMainType;
    /**
     * Beta switches come with their own message strings; a true switch with an absent message
     * yields null from the matching getter.
     */
    private boolean betaMode;
    private boolean faceBetaMode;
    private boolean imgImgBetaMode;
    private boolean imgFaceBetaMode;
    private String faceBetaMessage;
    private String imgFaceBetaMessage;
    private String imgImgBetaMessage;
    private boolean yearShow;
    /**
     * dailyFree and the two discount values are also strings; parse them before any arithmetic.
     */
    private String dailyFree;
    private String discountYear;
    private String discountMonth;
    /**
     * Unlike the other fields these keep upper-case and underscore names, and the JSON keys must
     * be spelled the same way.
     */
    private boolean MORE_APPS_AD_ON_GENERATE_SCREEN;
    private boolean only_Reward_Inter;
    private boolean show_Text_To_Image_Model;
    private boolean show_New_Feature_Tag;
    private boolean adOnBottomClick;

    /**
     * Getters return the stored value as is, with no defaults or parsing applied.
     */
    public String getAdStatus() {
        return adStatus;
    }

    public String getAdNetwork() {
        return adNetwork;
    }

    public String getRewardedAds() {
        return rewardedAds;
    }

    public String getAdmobBannerId() {
        return admobBannerId;
    }

    public String getAdmobInterstitialId() {
        return admobInterstitialId;
    }

    public String getAdmobNativeId() {
        return admobNativeId;
    }

    public String getAdmobAppOpenAdId() {
        return admobAppOpenAdId;
    }

    public String getFacebook_reward() {
        return facebook_reward;
    }

    public String getFacebook_banner_unit_id() {
        return facebook_banner_unit_id;
    }

    public String getFacebook_interstitial_unit_id() {
        return facebook_interstitial_unit_id;
    }

    public String getFacebook_native_unit_id() {
        return facebook_native_unit_id;
    }

    public boolean isMaintananceMode() {
        return maintananceMode;
    }

    /**
     * Returns the raw string; for example "3" must be parsed by the caller, and null comes back
     * when the key was absent.
     */
    public String getInterstitialAdInterval() {
        return interstitialAdInterval;
    }

    public String getNativeAdIndex() {
        return nativeAdIndex;
    }

    public boolean isAdServeing() {
        return adServeing;
    }

    public boolean isImgMaintananceMode() {
        return imgMaintananceMode;
    }

    public boolean isImgfaceMaintananceMode() {
        return imgfaceMaintananceMode;
    }

    public boolean isImgprMaintananceMode() {
        return imgprMaintananceMode;
    }

    public boolean isImgprImgMaintananceMode() {
        return imgprImgMaintananceMode;
    }

    public boolean isImgprFaceMaintananceMode() {
        return imgprFaceMaintananceMode;
    }

    public boolean isNewlyAdded() {
        return newlyAdded;
    }

    public boolean isPromptBanner() {
        return promptBanner;
    }

    public String getAdBlockAppid() {
        return adBlockAppid;
    }

    public String getNewlyAddedMessage() {
        return newlyAddedMessage;
    }

    public String getBetaMessage() {
        return betaMessage;
    }

    public String getRewardAdMainType() {
        return rewardAdMainType;
    }

    public boolean isBetaMode() {
        return betaMode;
    }

    public boolean isFaceBetaMode() {
        return faceBetaMode;
    }

    public boolean isImgImgBetaMode() {
        return imgImgBetaMode;
    }

    public boolean isImgFaceBetaMode() {
        return imgFaceBetaMode;
    }

    public String getFaceBetaMessage() {
        return faceBetaMessage;
    }

    public String getImgFaceBetaMessage() {
        return imgFaceBetaMessage;
    }

    public String getImgImgBetaMessage() {
        return imgImgBetaMessage;
    }

    public boolean isYearShow() {
        return yearShow;
    }

    /**
     * Returned as text too; null means the key was missing, not zero.
     */
    public String getDailyFree() {
        return dailyFree;
    }

    public String getDiscountYear() {
        return discountYear;
    }

    public String getDiscountMonth() {
        return discountMonth;
    }

    public boolean isMORE_APPS_AD_ON_GENERATE_SCREEN() {
        return MORE_APPS_AD_ON_GENERATE_SCREEN;
    }

    public boolean isOnly_Reward_Inter() {
        return only_Reward_Inter;
    }

    public boolean isShow_Text_To_Image_Model() {
        return show_Text_To_Image_Model;
    }

    public boolean isShow_New_Feature_Tag() {
        return show_New_Feature_Tag;
    }

    public boolean isAdOnBottomClick() {
        return adOnBottomClick;
    }
}
