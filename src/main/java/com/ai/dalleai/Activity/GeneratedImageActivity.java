/*
 * Generates an image from the prompt and settings stored in AppSettings as soon as the screen
 * opens, and lets the user upscale the image held in imagePath afterwards. onCreate wires the
 * press effects and click listeners, then calls startTextToImage, which enqueues one generation
 * request. Each operation passes an even GeneratedImageCallback code to AppSettings.showAd and
 * enqueues its network call with the next odd code (0/1 and 4/5). onResume copies
 * AppSettings.pendingImagePath into imagePath and sets isLocalImage, which decides whether
 * startUpscale uploads a file or sends the path as a text field.
 */
package com.ai.dalleai.Activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import app.binding.SettingsBinding;
import tools.AppSettings;
import storage.SubscriptionHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.ai.dalleai.ApiClasses.ImageApi;
import com.ai.dalleai.ApiClasses.Model.GetImageOutput;
import com.ai.dalleai.ApiClasses.Model.ImageGenerationRequest;
import com.ai.dalleai.ApiClasses.RetrofitClient;
import com.ai.dalleai.AppController;
import com.ai.dalleai.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import effects.PressEffect;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class GeneratedImageActivity extends AppCompatActivity {

    public SettingsBinding binding;
    public GetImageOutput imageOutput;
    /**
     * Empty until onResume receives a pending path. showError shows closeIcon only when it is
     * non-empty.
     */
    public String imagePath = "";
    public boolean isLocalImage = false;

    public android.graphics.drawable.Drawable placeholderDrawable;
    public SubscriptionHelper subscriptionHelper;
    public CountDownTimer loadingTimer;
    public static final int DEFAULT_FLAG = 0;

    public final void showResultView() {
        binding.closeIcon.setVisibility(View.GONE);
        binding.actionsLayout.setVisibility(View.GONE);
        binding.starIcon.setVisibility(View.VISIBLE);
        binding.bannerLayout.setVisibility(View.GONE);
        binding.logoIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the error in summaryText. For example, a failed first generation before any path has
     * arrived leaves imagePath empty, so closeIcon stays hidden.
     */
    public final void showError(String errorMessage) {
        binding.actionsLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        binding.captionText.setVisibility(View.VISIBLE);
        binding.summaryText.setText(errorMessage);
        binding.starIcon.setVisibility(View.INVISIBLE);

        if (!imagePath.isEmpty()) {
            binding.closeIcon.setVisibility(View.VISIBLE);
            binding.closeIcon.setOnClickListener(new GeneratedImageClickListener(this, 2));
        }
    }

    /**
     * Static and works through the activity argument. Unlike startTextToImage, it passes reply
     * code 5, and its layout changes mirror the face-swap screen's upscale flow.
     */
    public static void startUpscale(GeneratedImageActivity activity) {
        AppSettings.showAd(activity, new GeneratedImageCallback(activity, 4));
        AppSettings.setupLayout(activity, activity.binding.progressLayout);

        activity.binding.actionsLayout.setVisibility(View.VISIBLE);
        activity.binding.bannerLayout.setVisibility(View.VISIBLE);
        activity.binding.progressBar.setVisibility(View.VISIBLE);
        activity.binding.summaryText.setText(R.string.prompt_processing_upscale);
        activity.binding.starIcon.setVisibility(View.INVISIBLE);
        activity.binding.captionText.setVisibility(View.GONE);
        activity.binding.logoIcon.setVisibility(View.GONE);
        activity.binding.tagsLayout.setVisibility(View.GONE);

        ImageApi service = RetrofitClient.getRetrofitInstance(AppSettings.baseUrl).create(ImageApi.class);

        Call call;

        if (activity.isLocalImage) {
            File file = new File(activity.imagePath);

            // A missing local file shows the error and returns before any request is built. Unlike
            // the face-swap screen, no retry listener is put on captionText here.
            if (!file.exists()) {
                activity.showError(activity.getString(R.string.text_image_error));
                return;
            }

            RequestBody requestFile = RequestBody.create(MultipartBody.FORM, file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
            RequestBody typeValue = RequestBody.create(MultipartBody.FORM, "image_upscale");
            RequestBody modelValue = RequestBody.create(MultipartBody.FORM, "dalle4_CI");
            RequestBody numberOfImagesValue = RequestBody.create(MultipartBody.FORM, "5");
            RequestBody subscribedValue = storage.SubscriptionHelper.formPart(activity.subscriptionHelper, MultipartBody.FORM);
            RequestBody clientIdValue = RequestBody.create(MultipartBody.FORM, AppSettings.clientId);
            // Only the upload branch sends a category part, because processImageUrl below declares
            // no category parameter.
            RequestBody category = RequestBody.create(MultipartBody.FORM, AppSettings.category);


            call = service.upscaleImage(body,
                    typeValue,
                    modelValue,
                    numberOfImagesValue, subscribedValue, clientIdValue, category);
        } else {
            RequestBody sourceUrlValue = RequestBody.create(MultipartBody.FORM, activity.imagePath);
            RequestBody typeValue = RequestBody.create(MultipartBody.FORM, "image_upscale");
            RequestBody modelValue = RequestBody.create(MultipartBody.FORM, "dalle4_CI");
            RequestBody numberOfImagesValue = RequestBody.create(MultipartBody.FORM, "5");
            RequestBody subscribedValue = storage.SubscriptionHelper.formPart(activity.subscriptionHelper, MultipartBody.FORM);
            RequestBody clientIdValue = RequestBody.create(MultipartBody.FORM, AppSettings.clientId);

            call = service.processImageUrl(sourceUrlValue,
                    typeValue,
                    modelValue,
                    numberOfImagesValue, subscribedValue, clientIdValue);
        }
        // One enqueue serves both branches, so either form of request reaches code 5.
        call.enqueue(new GeneratedImageCallback(activity, 5));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (SettingsBinding) DataBindingUtil.setContentView(this, R.layout.activity_edit);

        // FLAG_SECURE keeps this window out of screenshots, screen recordings and the recent-apps
        // preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        AppSettings.logScreen(this, "CU_SC_GeneratedTTIActivity");
        AppSettings.setupLayout(this, binding.progressLayout);

        binding.actionsLayout.setVisibility(View.VISIBLE);

        List<PressEffect> animatorList = new ArrayList<>();

        // footerIcon has a press effect and listener here, which the face-swap screen lacks. Every
        // effect's scale is set to 0.98 after all of them are enabled.
        for (View view : new View[]{
                binding.checkIcon,
                binding.menuIcon,
                binding.footerIcon,
                binding.shareIcon,
                binding.titleText,
                binding.badgeIcon,
                binding.leftIcon
        }) {
            PressEffect animator = PressEffect.of(view);
            animator.enable();
            animatorList.add(animator);
        }

        animatorList.forEach(custom -> custom.scale = 0.98f);

        // Must be created before startTextToImage runs, because the request reads isSubscribed
        // from it.
        subscriptionHelper = new SubscriptionHelper(this);

        Animation cardAnim = AnimationUtils.loadAnimation(GeneratedImageActivity.this, R.anim.activity_main_card_slide);
        binding.cardView.startAnimation(cardAnim);

        Animation footerAnim = AnimationUtils.loadAnimation(GeneratedImageActivity.this, R.anim.activity_main_header_footer_slide);
        binding.footerLayout.startAnimation(footerAnim);

        binding.headerLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.activity_main_header_footer_slide));

        binding.checkIcon.setOnClickListener(new GeneratedImageClickListener(this, 1));
        binding.menuIcon.setOnClickListener(new GeneratedImageClickListener(this, 3));

        binding.footerIcon.setOnClickListener(new GeneratedImageClickListener(this, 4));
        binding.titleText.setOnClickListener(new GeneratedImageClickListener(this, 5));

        binding.badgeIcon.setOnClickListener(new GeneratedImageClickListener(this, 6));
        binding.shareIcon.setOnClickListener(new GeneratedImageClickListener(this, 7));
        binding.leftIcon.setOnClickListener(new GeneratedImageClickListener(this, 8));

        binding.logoIcon.setOnClickListener(new GeneratedImageClickListener(this, 9));

        // Subscribers get both icons hidden, so the listeners attached below never fire for them.
        if (subscriptionHelper.isSubscribed()) {
            binding.thumbIcon.setVisibility(View.GONE);
            binding.avatarIcon.setVisibility(View.GONE);
        }

        binding.thumbIcon.setOnClickListener(new GeneratedImageClickListener(this, 10));

        binding.avatarIcon.setOnClickListener(new GeneratedImageClickListener(this, 0));

        // Generation starts in onCreate; the manifest keeps this screen through a rotation, so
        // that sends no second request.
        startTextToImage();

        List imageList = AppController.dataRepository.getItems();
        // Code 3 separates this timer's use from the face-swap screen, which passes code 2.
        loadingTimer = new ResultCountdownTimer(this, imageList, 3);
        loadingTimer.start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null only if onCreate stopped before creating the timer. Cancelling stops ticks after
        // the activity is gone.
        if (loadingTimer != null) {
            loadingTimer.cancel();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The static pending path is cleared before loadImage runs, so the handoff is used once
        // even if loading fails and the screen resumes again.
        if (AppSettings.pendingImagePath != null) {
            isLocalImage = true;
            imagePath = AppSettings.pendingImagePath;
            AppSettings.pendingImagePath = null;
            loadImage(imagePath, binding.starIcon);
            binding.captionText.setVisibility(View.GONE);
        }

        AppSettings.refreshViews(binding.dateText, binding.authorText, binding.footerText);
        AppSettings.refreshViews(binding.detailsLayout);
    }

    /**
     * The click listener always goes on starIcon, whatever view is passed in. Code 8 separates it
     * from the face-swap screen's code 6.
     */
    public final void loadImage(String imageUrl, ImageView imageView) {
        binding.starIcon.setOnClickListener(new ImageClickListener(8, this, imageUrl));

        // With no disk cache and Glide's SIZE_ORIGINAL in both dimensions, each load fetches the
        // image again and decodes it at full resolution.
        com.bumptech.glide.RequestBuilder options = com.bumptech.glide.Glide.with(this)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE);

        options.listener(new DrawableResultCallback(this, imageUrl, imageView, 3))
                .into(imageView);
    }

    /**
     * Shows the working layout, then sends one request. Its fields come from AppSettings, the
     * "Studio Ghibli" style text, the current subscription state, SplashActivity.installId and the
     * client id.
     */
    public final void startTextToImage() {
        AppSettings.showAd(this, new GeneratedImageCallback(this, 0));
        AppSettings.setupLayout(this, binding.progressLayout);

        binding.actionsLayout.setVisibility(View.VISIBLE);
        binding.bannerLayout.setVisibility(View.VISIBLE);
        binding.summaryText.setText(R.string.subtitle_texttoimage);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.starIcon.setVisibility(View.INVISIBLE);
        binding.captionText.setVisibility(View.GONE);
        binding.logoIcon.setVisibility(View.GONE);
        binding.tagsLayout.setVisibility(View.GONE);

        ImageApi service = RetrofitClient.getRetrofitInstance(AppSettings.baseUrl).create(ImageApi.class);
        subscriptionHelper.isSubscribed();
        ImageGenerationRequest request = new ImageGenerationRequest(AppSettings.prompt, "Studio Ghibli", AppSettings.aspectRatio,
                "dalle4_CI",
                "5",
                AppSettings.quality,
                AppSettings.resolution,
                AppSettings.seed,
                subscriptionHelper.isSubscribed(),
                SplashActivity.installId,
                AppSettings.clientId);
        Call call = service.generateImage(request);
        // The reply reaches GeneratedImageCallback code 1, and the working layout stays up until
        // that callback changes it.
        call.enqueue(new GeneratedImageCallback(this, 1));
    }
}
