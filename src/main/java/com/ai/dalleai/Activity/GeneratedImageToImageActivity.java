/*
 * Sends a picked image with the prompt and settings for image-to-image generation. It also offers
 * two static helpers that send the current result for background removal or upscaling. onCreate
 * reads selectedImagePath, shows it in mediaIcon, sets fixed generation values on AppSettings and
 * calls generateImage at once. The helpers send imagePath either as an uploaded file, when
 * isFileUpload is set, or as a URL string. Each request first shows an ad and switches the screen
 * to its loading state, and ImageToImageCallback instances receive both outcomes: even types on
 * ads, odd types on requests. onResume takes a pending URL from AppSettings and displays it.
 */
package com.ai.dalleai.Activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import ads.AdManager;
import effects.PressEffect;
import storage.SubscriptionHelper;
import com.ai.dalleai.ApiClasses.ImageApi;
import com.ai.dalleai.ApiClasses.Model.GetImageOutput;
import com.ai.dalleai.ApiClasses.RetrofitClient;
import com.ai.dalleai.AppController;
import com.ai.dalleai.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.binding.DetailBinding;
import tools.AppSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class GeneratedImageToImageActivity extends androidx.appcompat.app.AppCompatActivity
{
    public static final int DEFAULT_MODE = 0;
    public List items = new ArrayList<>();
    public DetailBinding binding;
    public CountDownTimer countDownTimer;
    public Drawable placeholder;
    public SubscriptionHelper subscriptionHelper;
    /**
     * Path from the intent extra; generateImage builds a File from it, so it must be set before
     * that call.
     */
    public String selectedImagePath;
    /**
     * Set by onResume from a pending URL and sent by both static helpers; showError treats an
     * empty value as no earlier result.
     */
    public String imagePath = "";
    /**
     * Chooses how the helpers send imagePath: true uploads the file at that path, false posts the
     * path as text to processImageUrl. Only onResume sets it to true.
     */
    public boolean isFileUpload = false;
    public GetImageOutput lastOutput;

    /**
     * Shows an ad with callback type 2, switches to loading, then sends imagePath for background
     * removal with the reply going to type 3. A missing local file stops before any request:
     * showError runs and captionText becomes a retry with listener code 1.
     */
    public static void startRemoveBackground(GeneratedImageToImageActivity activity) {

        File imageFile;
        RequestBody clientIdPart;
        MultipartBody.Part userImage;
        AppSettings.showAd(activity, new ImageToImageCallback(activity, 2));
        AppSettings.setupToolbar(activity, activity.binding.progressLayout);
        activity.binding.actionsLayout.setVisibility(View.VISIBLE);
        activity.binding.bannerLayout.setVisibility(View.VISIBLE);
        activity.binding.subtitleText.setText(activity.getString(R.string.this_may_take_a_while));
        activity.binding.extraIcon.setVisibility(View.INVISIBLE);
        activity.binding.progressBar.setVisibility(View.VISIBLE);
        activity.binding.captionText.setVisibility(View.GONE);
        activity.binding.logoIcon.setVisibility(View.GONE);
        activity.binding.tagsLayout.setVisibility(View.GONE);
        ImageApi imageApi = RetrofitClient.getRetrofitInstance(AppSettings.baseUrl).create(ImageApi.class);
        if (activity.isFileUpload) {
            imageFile = new File(activity.imagePath);
            if (!imageFile.exists()) {
                activity.showError(activity.getString(R.string.oops_something_went_wrong_2));
                activity.binding.captionText.setOnClickListener(new ImageToImageClickListener(activity, 1));
                return;

            }
            // The part is named "image" and carries the file's own name; the other fields are
            // plain form text.
            userImage = MultipartBody.Part.createFormData("image", imageFile.getName(), RequestBody.create(MultipartBody.FORM, imageFile));
            RequestBody taskPart = RequestBody.create(MultipartBody.FORM, "remove_bg");
            RequestBody modelPart = RequestBody.create(MultipartBody.FORM, "dalle4_CI");
            RequestBody countPart = RequestBody.create(MultipartBody.FORM, String.valueOf(5));
            clientIdPart = RequestBody.create(MultipartBody.FORM, AppSettings.clientId);
            imageApi.removeBackground(userImage, taskPart, modelPart, countPart, storage.SubscriptionHelper.formPart(activity.subscriptionHelper, MultipartBody.FORM), clientIdPart).enqueue(new ImageToImageCallback(activity, 3));

        } else {
            // URL path: the same task, model, fixed 5, subscription and client-id fields, but
            // imagePath travels as text instead of a file.
            imageApi.processImageUrl(RequestBody.create(MultipartBody.FORM, activity.imagePath), RequestBody.create(MultipartBody.FORM, "remove_bg"), RequestBody.create(MultipartBody.FORM, "dalle4_CI"), RequestBody.create(MultipartBody.FORM, String.valueOf(5)), storage.SubscriptionHelper.formPart(activity.subscriptionHelper, MultipartBody.FORM), RequestBody.create(MultipartBody.FORM, AppSettings.clientId)).enqueue(new ImageToImageCallback(activity, 3));
        }


    }

    /**
     * Same flow as startRemoveBackground with ad type 4, request type 5 and retry code 3. Only the
     * file upload adds AppSettings.upscaleFactor; the processImageUrl path sends no factor.
     */
    public static void startImageUpscale(GeneratedImageToImageActivity activity) {

        File imageFile;
        RequestBody clientIdPart;
        MultipartBody.Part userImage;
        AppSettings.showAd(activity, new ImageToImageCallback(activity, 4));
        AppSettings.setupToolbar(activity, activity.binding.progressLayout);
        activity.binding.actionsLayout.setVisibility(View.VISIBLE);
        activity.binding.bannerLayout.setVisibility(View.VISIBLE);
        activity.binding.subtitleText.setText(activity.getString(R.string.this_may_take_a_while_u));
        activity.binding.progressBar.setVisibility(View.VISIBLE);
        activity.binding.extraIcon.setVisibility(View.INVISIBLE);
        activity.binding.captionText.setVisibility(View.GONE);
        activity.binding.logoIcon.setVisibility(View.GONE);
        activity.binding.tagsLayout.setVisibility(View.GONE);
        ImageApi imageApi = RetrofitClient.getRetrofitInstance(AppSettings.baseUrl).create(ImageApi.class);
        if (activity.isFileUpload) {
            imageFile = new File(activity.imagePath);
            if (!imageFile.exists()) {
                activity.showError(activity.getString(R.string.oops_something_went_wrong_2));
                activity.binding.captionText.setOnClickListener(new ImageToImageClickListener(activity, 3));
                return;

            }
            userImage = MultipartBody.Part.createFormData("image", imageFile.getName(), RequestBody.create(MultipartBody.FORM, imageFile));
            RequestBody taskPart = RequestBody.create(MultipartBody.FORM, "image_upscale");
            RequestBody modelPart = RequestBody.create(MultipartBody.FORM, "dalle4_CI");
            RequestBody countPart = RequestBody.create(MultipartBody.FORM, String.valueOf(5));
            RequestBody subscriptionPart = storage.SubscriptionHelper.formPart(activity.subscriptionHelper, MultipartBody.FORM);
            clientIdPart = RequestBody.create(MultipartBody.FORM, AppSettings.clientId);
            RequestBody upscaleFactorPart = RequestBody.create(MultipartBody.FORM, AppSettings.upscaleFactor);
            imageApi.upscaleImage(userImage, taskPart, modelPart, countPart, subscriptionPart, clientIdPart, upscaleFactorPart).enqueue(new ImageToImageCallback(activity, 5));

        } else {
            imageApi.processImageUrl(RequestBody.create(MultipartBody.FORM, activity.imagePath), RequestBody.create(MultipartBody.FORM, "image_upscale"), RequestBody.create(MultipartBody.FORM, "dalle4_CI"), RequestBody.create(MultipartBody.FORM, String.valueOf(5)), storage.SubscriptionHelper.formPart(activity.subscriptionHelper, MultipartBody.FORM), RequestBody.create(MultipartBody.FORM, AppSettings.clientId)).enqueue(new ImageToImageCallback(activity, 5));
        }


    }

    /**
     * Finished state: the loading actions, banner and closeIcon are hidden, and extraIcon and
     * logoIcon are shown.
     */
    public final void showResult() {
        this.binding.closeIcon.setVisibility(View.GONE);
        this.binding.actionsLayout.setVisibility(View.GONE);
        this.binding.extraIcon.setVisibility(View.VISIBLE);
        this.binding.bannerLayout.setVisibility(View.GONE);
        this.binding.logoIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = (DetailBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_detail_generated_edit);

        // FLAG_SECURE keeps this window out of screenshots and blanks it in the recent-apps list.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        AppSettings.logEvent(this, "CU_SC_GeneratedImageToImageActivity");
        AdManager.getInstance().loadBanner(this, this.binding.headerLayout);

        binding.actionsLayout.setVisibility(View.VISIBLE);
        // These static values must be in place before generateImage below reads them; prompt,
        // style and strength are used as AppSettings already holds them.
        AppSettings.guidanceScale = 12;
        AppSettings.inferenceSteps = 20;
        AppSettings.aspectRatio = "square";


        // press-scale effect on the action buttons
        View[] pressViews = {this.binding.footerIcon, this.binding.checkIcon, this.binding.menuIcon, this.binding.shareIcon, this.binding.titleText, this.binding.badgeIcon, this.binding.leftIcon};
        ArrayList<PressEffect> pressAnimations = new ArrayList<>();
        for (View pressView : pressViews) {
            PressEffect pressAnimation = PressEffect.of(pressView);
            pressAnimation.enable();
            pressAnimations.add(pressAnimation);
        }
        // This runs after enable, so each animation's scale is set only after its touch
        // handling is installed.
        for (PressEffect pressAnimation : pressAnimations) {
            pressAnimation.scale = 0.98F;
        }
        this.subscriptionHelper = new SubscriptionHelper(this);
        this.items = this.subscriptionHelper.getItems();
        this.binding.cardView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fadein_fast));
        this.binding.footerLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
        this.binding.contentLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
        // durationText is shown only to non-subscribers.
        this.binding.durationText.setVisibility(this.subscriptionHelper.isSubscribed() ? View.GONE : View.VISIBLE);
        // Must be read before generateImage; if the extra is missing this is null and new
        // File(null) throws NullPointerException.
        this.selectedImagePath = getIntent().getStringExtra("selectedImagePath");

        binding.footerIcon.setOnClickListener(new ImageToImageClickListener(this, 2));
        binding.checkIcon.setOnClickListener(new ImageToImageClickListener(this, 5));
        binding.menuIcon.setOnClickListener(new ImageToImageClickListener(this, 6));
        binding.titleText.setOnClickListener(new ImageToImageClickListener(this, 7));
        binding.badgeIcon.setOnClickListener(new ImageToImageClickListener(this, 8));
        binding.shareIcon.setOnClickListener(new ImageToImageClickListener(this, 9));
        binding.leftIcon.setOnClickListener(new ImageToImageClickListener(this, 10));
        binding.logoIcon.setOnClickListener(new ImageToImageClickListener(this, 11));

        // Subscribers never see thumbIcon and avatarIcon; the listeners below are still
        // attached to them.
        if (this.subscriptionHelper.isSubscribed()) {
            this.binding.thumbIcon.setVisibility(View.GONE);
            this.binding.avatarIcon.setVisibility(View.GONE);
        }

        this.binding.thumbIcon.setOnClickListener(new ImageToImageClickListener(this, 12));
        this.binding.avatarIcon.setOnClickListener(new ImageToImageClickListener(this, 0));

        // Touches on starIcon go to a listener built on the whole binding.
        ImageTouchListener layoutCropView = new ImageTouchListener(binding);
        binding.starIcon.setOnTouchListener(layoutCropView);
        Glide.with(this)
                .load(selectedImagePath)
                .into(binding.mediaIcon);

        // The first request starts as soon as the screen is built.
        generateImage();
        // The countdown takes its items from AppController's shared helper, not from
        // this.subscriptionHelper.
        List countdownItems = AppController.subscriptionHelper.getItems();
        this.countDownTimer = new ResultCountdownTimer(this, countdownItems, 4).start();

    }

    /**
     * Shows the retry text and message in place of the spinner. The closeIcon button appears only
     * when an earlier result exists (imagePath not empty), so its listener is attached only when
     * there is something to return to.
     */
    public final void showError(String message) {
        this.binding.captionText.setVisibility(View.VISIBLE);
        this.binding.actionsLayout.setVisibility(View.GONE);
        this.binding.progressBar.setVisibility(View.GONE);
        this.binding.subtitleText.setText(message);
        this.binding.extraIcon.setVisibility(View.INVISIBLE);

        if (!this.imagePath.isEmpty()) {
            this.binding.closeIcon.setVisibility(View.VISIBLE);
            this.binding.closeIcon.setOnClickListener(new ImageToImageClickListener(this, 4));
        }
    }

    /**
     * Unlike the static helpers, always uploads the file at selectedImagePath and never consults
     * isFileUpload or imagePath; ad callback type 0, response callback type 1.
     */
    public final void generateImage() {

        File imageFile;
        AppSettings.showAd(this, new ImageToImageCallback(this, 0));
        AppSettings.setupToolbar(this, this.binding.progressLayout);
        this.binding.actionsLayout.setVisibility(View.VISIBLE);
        this.binding.bannerLayout.setVisibility(View.VISIBLE);
        this.binding.subtitleText.setText(getString(R.string.generating_image));
        this.binding.progressBar.setVisibility(View.VISIBLE);
        this.binding.extraIcon.setVisibility(View.INVISIBLE);
        this.binding.captionText.setVisibility(View.GONE);
        this.binding.logoIcon.setVisibility(View.GONE);
        this.binding.tagsLayout.setVisibility(View.GONE);
        ImageApi imageApi = RetrofitClient.getRetrofitInstance(AppSettings.baseUrl).create(ImageApi.class);
        imageFile = new File(this.selectedImagePath);


        // Field order: image, prompt, aspect ratio, style, model name, the fixed 5, guidance
        // scale, inference steps, strength, subscription part, install id, client id. Numbers go
        // as decimal strings, so guidanceScale 12 is sent as "12".
        imageApi.generateImageToImage(MultipartBody.Part.createFormData("image", imageFile.getName(), RequestBody.create(MultipartBody.FORM, imageFile)), 
        
        RequestBody.create(MultipartBody.FORM, AppSettings.prompt), 
        RequestBody.create(MultipartBody.FORM, AppSettings.aspectRatio), 
        RequestBody.create(MultipartBody.FORM, AppSettings.style), 
        RequestBody.create(MultipartBody.FORM, "dalle4_CI"),
         RequestBody.create(MultipartBody.FORM, String.valueOf(5)),
          RequestBody.create(MultipartBody.FORM, String.valueOf(AppSettings.guidanceScale)),
           RequestBody.create(MultipartBody.FORM, String.valueOf(AppSettings.inferenceSteps)),
            RequestBody.create(MultipartBody.FORM, String.valueOf(AppSettings.strength)), 
            storage.SubscriptionHelper.formPart(this.subscriptionHelper, MultipartBody.FORM),
             RequestBody.create(MultipartBody.FORM, String.valueOf(SplashActivity.installId)), 
             RequestBody.create(MultipartBody.FORM, AppSettings.clientId))
                .enqueue(new ImageToImageCallback(this, 1));


            }
    /**
     * Loads a result into imageView and makes extraIcon open it. Integer.MIN_VALUE for both sizes
     * tells Glide to load the original dimensions instead of the view size.
     */
    public final void loadImage(String imageUrl, ImageView imageView) {
        // Rebound on every call, so a click on extraIcon always refers to the URL loaded last.
        this.binding.extraIcon.setOnClickListener(new ImageClickListener(10, this, imageUrl));
        // DiskCacheStrategy.NONE makes each load fetch again instead of reusing a disk copy; the
        // result callback gets the URL, the target view and code 4.
        Glide.with(this).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.NONE).override(Integer.MIN_VALUE, Integer.MIN_VALUE).listener(new DrawableResultCallback(this, imageUrl, imageView, 4)).into(imageView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The timer is cancelled so it stops ticking once the screen is gone; the null check
        // covers a destroy before onCreate reached the timer.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        String pendingUrl = AppSettings.pendingImageUrl;
        // A URL left in AppSettings.pendingImageUrl is taken at most once per value.
        if (pendingUrl != null) {
            // From here on the static helpers treat pendingUrl as a local path and check that its
            // file exists.
            this.isFileUpload = true;
            this.imagePath = pendingUrl;
            this.binding.actionsLayout.setVisibility(View.GONE);
            this.binding.extraIcon.setVisibility(View.VISIBLE);
            this.binding.bannerLayout.setVisibility(View.GONE);
            // Cleared before loading so a later resume does not apply it again.
            AppSettings.pendingImageUrl = null;
            // Goes into extraIcon, not starIcon, which generation results use elsewhere.
            loadImage(pendingUrl, this.binding.extraIcon);
        }
        AppSettings.refreshViews(this.binding.dateText, this.binding.authorText, this.binding.footerText);
        AppSettings.refreshViews(this.binding.durationText);
    }
}
