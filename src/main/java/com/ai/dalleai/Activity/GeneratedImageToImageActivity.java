package com.ai.dalleai.Activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import ads.AdManager;
import anim.PressAnimation;
import billing.SubscriptionHelper;
import com.ai.dalleai.ApiClasses.ImageApi;
import com.ai.dalleai.ApiClasses.Model.GetImageOutput;
import com.ai.dalleai.ApiClasses.RetrofitClient;
import com.ai.dalleai.AppController;
import com.ai.dalleai.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.binding.DetailBinding;
import utils.AppSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Result screen for image-to-image generation; the same screen can then run background removal or
 * upscaling on the generated result, keeping the current result in imagePath.
 */
public class GeneratedImageToImageActivity extends h.j
{
    public static final int DEFAULT_MODE = 0;
    public List items = new ArrayList<>();
    public DetailBinding binding;
    public CountDownTimer countDownTimer;
    public Drawable placeholder;
    public SubscriptionHelper subscriptionHelper;
    public String selectedImagePath;
    public String imagePath = "";
    public boolean isFileUpload = false;
    public GetImageOutput lastOutput;

    /**
     * Starts background removal on the current result. With isFileUpload set, imagePath is sent as
     * a multipart file; otherwise it is sent as a URL string to processImageUrl. Either way the
     * response goes to callback mode 3.
     */
    public static void startRemoveBackground(GeneratedImageToImageActivity generatedImageEditPage) {

        File imageFile;
        g6.J_2 kclientId;
        g6.y_2 userImage;
        // The ad is requested before the network call and runs alongside it, so the request is not
        // delayed by the ad.
        AppSettings.showAd(generatedImageEditPage, new ImageToImageCallback(generatedImageEditPage, 2));
        AppSettings.setupToolbar(generatedImageEditPage, generatedImageEditPage.binding.toolbar);
        generatedImageEditPage.binding.linearA.setVisibility(View.VISIBLE);
        generatedImageEditPage.binding.constraintB.setVisibility(View.VISIBLE);
        generatedImageEditPage.binding.textB.setText(generatedImageEditPage.getString(R.string.this_may_take_a_while));
        generatedImageEditPage.binding.imageI.setVisibility(View.INVISIBLE);
        generatedImageEditPage.binding.progressBar.setVisibility(View.VISIBLE);
        generatedImageEditPage.binding.textC.setVisibility(View.GONE);
        generatedImageEditPage.binding.imageN.setVisibility(View.GONE);
        generatedImageEditPage.binding.linearC.setVisibility(View.GONE);
        ImageApi create = RetrofitClient.getRetrofitInstance(AppSettings.baseUrl).create(ImageApi.class);
        if (generatedImageEditPage.isFileUpload) {
            imageFile = new File(generatedImageEditPage.imagePath);
            // The local file may be gone since it was saved. Stop before building a multipart body
            // from a missing file, and wire the retry text to listener mode 1 so the user can try
            // again.
            if (!imageFile.exists()) {
                generatedImageEditPage.showError(generatedImageEditPage.getString(R.string.oops_something_went_wrong_2));
                generatedImageEditPage.binding.textC.setOnClickListener(new ImageToImageClickListener(generatedImageEditPage, 1));
                return;

            }
            userImage = g6.y_2.b("image", imageFile.getName(), g6.J_2.create(g6.z_2.f, imageFile));
            g6.J_2 create4 = g6.J_2.create(g6.z_2.f, "remove_bg");
            g6.J_2 create2 = g6.J_2.create(g6.z_2.f, "dalle4_CI");
            // This literal 5 is sent by every request in this file and in the baby prediction
            // screen, so keep them in step if it changes.
            g6.J_2 create3 = g6.J_2.create(g6.z_2.f, String.valueOf(5));
            kclientId = g6.J_2.create(g6.z_2.f, AppSettings.clientId);
            create.removeBackground(userImage, create4, create2, create3, androidx.datastore.preferences.protobuf.N_2.h(generatedImageEditPage.subscriptionHelper, g6.z_2.f), kclientId).enqueue(new ImageToImageCallback(generatedImageEditPage, 3));

        } else {
            create.processImageUrl(g6.J_2.create(g6.z_2.f, generatedImageEditPage.imagePath), g6.J_2.create(g6.z_2.f, "remove_bg"), g6.J_2.create(g6.z_2.f, "dalle4_CI"), g6.J_2.create(g6.z_2.f, String.valueOf(5)), androidx.datastore.preferences.protobuf.N_2.h(generatedImageEditPage.subscriptionHelper, g6.z_2.f), g6.J_2.create(g6.z_2.f, AppSettings.clientId)).enqueue(new ImageToImageCallback(generatedImageEditPage, 3));
        }


    }

    /**
     * Same flow as startRemoveBackground, but with the "image_upscale" task. The file branch also
     * sends AppSettings.upscaleFactor, while the URL branch has no upscale-factor part. Responses
     * go to callback mode 5.
     */
    public static void startImageUpscale(GeneratedImageToImageActivity generatedImageEditPage) {

        File imageFile;
        g6.J_2 kclientId;
        g6.y_2 userImage;
        AppSettings.showAd(generatedImageEditPage, new ImageToImageCallback(generatedImageEditPage, 4));
        AppSettings.setupToolbar(generatedImageEditPage, generatedImageEditPage.binding.toolbar);
        generatedImageEditPage.binding.linearA.setVisibility(View.VISIBLE);
        generatedImageEditPage.binding.constraintB.setVisibility(View.VISIBLE);
        generatedImageEditPage.binding.textB.setText(generatedImageEditPage.getString(R.string.this_may_take_a_while_u));
        generatedImageEditPage.binding.progressBar.setVisibility(View.VISIBLE);
        generatedImageEditPage.binding.imageI.setVisibility(View.INVISIBLE);
        generatedImageEditPage.binding.textC.setVisibility(View.GONE);
        generatedImageEditPage.binding.imageN.setVisibility(View.GONE);
        generatedImageEditPage.binding.linearC.setVisibility(View.GONE);
        ImageApi create = RetrofitClient.getRetrofitInstance(AppSettings.baseUrl).create(ImageApi.class);
        if (generatedImageEditPage.isFileUpload) {
            imageFile = new File(generatedImageEditPage.imagePath);
            if (!imageFile.exists()) {
                generatedImageEditPage.showError(generatedImageEditPage.getString(R.string.oops_something_went_wrong_2));
                // Retry uses listener mode 3 here, not 1, so the retry re-enters the upscale path
                // rather than background removal.
                generatedImageEditPage.binding.textC.setOnClickListener(new ImageToImageClickListener(generatedImageEditPage, 3));
                return;

            }
            userImage = g6.y_2.b("image", imageFile.getName(), g6.J_2.create(g6.z_2.f, imageFile));
            g6.J_2 create4 = g6.J_2.create(g6.z_2.f, "image_upscale");
            g6.J_2 create2 = g6.J_2.create(g6.z_2.f, "dalle4_CI");
            g6.J_2 create3 = g6.J_2.create(g6.z_2.f, String.valueOf(5));
            g6.J_2 subscriptionPart = androidx.datastore.preferences.protobuf.N_2.h(generatedImageEditPage.subscriptionHelper, g6.z_2.f);
            kclientId = g6.J_2.create(g6.z_2.f, AppSettings.clientId);
            g6.J_2 kupscaleFactor = g6.J_2.create(g6.z_2.f, AppSettings.upscaleFactor);
            create.upscaleImage(userImage, create4, create2, create3, subscriptionPart, kclientId, kupscaleFactor).enqueue(new ImageToImageCallback(generatedImageEditPage, 5));

        } else {
            create.processImageUrl(g6.J_2.create(g6.z_2.f, generatedImageEditPage.imagePath), g6.J_2.create(g6.z_2.f, "image_upscale"), g6.J_2.create(g6.z_2.f, "dalle4_CI"), g6.J_2.create(g6.z_2.f, String.valueOf(5)), androidx.datastore.preferences.protobuf.N_2.h(generatedImageEditPage.subscriptionHelper, g6.z_2.f), g6.J_2.create(g6.z_2.f, AppSettings.clientId)).enqueue(new ImageToImageCallback(generatedImageEditPage, 5));
        }


    }

    /**
     * Switches from the loading state to the result state; the inverse of the visibility changes
     * made at the start of each request.
     */
    public final void showResult() {
        this.binding.imageB.setVisibility(View.GONE);
        this.binding.linearA.setVisibility(View.GONE);
        this.binding.imageI.setVisibility(View.VISIBLE);
        this.binding.constraintB.setVisibility(View.GONE);
        this.binding.imageN.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DetailBinding inflate = (DetailBinding) Z.c_2.b(this, R.layout.activity_detail_generated_edit);
        this.binding = inflate;

        // FLAG_SECURE blocks screenshots and screen recording of this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        AppSettings.logEvent(this, "CU_SC_GeneratedImageToImageActivity");
        AdManager.getInstance().loadBanner(this, this.binding.relativeA);

        binding.linearA.setVisibility(View.VISIBLE);
        // These overwrite the global generation settings on every launch, so values chosen on an
        // earlier screen do not carry into this request.
        AppSettings.guidanceScale = 12;
        AppSettings.inferenceSteps = 20;
        AppSettings.aspectRatio = "square";


        // press-scale effect on the action buttons
        View[] pressViews = {this.binding.imageF, this.binding.imageG, this.binding.imageE, this.binding.imageD, this.binding.textA, this.binding.imageO, this.binding.imageA};
        ArrayList<PressAnimation> pressAnimations = new ArrayList<>();
        for (View pressView : pressViews) {
            PressAnimation pressAnimation = PressAnimation.of(pressView);
            pressAnimation.setupTouch();
            pressAnimations.add(pressAnimation);
        }
        // This runs after setupTouch, so each animation's scale is set only after its touch
        // handling is installed.
        for (PressAnimation pressAnimation : pressAnimations) {
            pressAnimation.scale = 0.98F;
        }
        this.subscriptionHelper = new SubscriptionHelper(this);
        this.items = this.subscriptionHelper.getItems();
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.fadein_fast);
        this.binding.cardView.startAnimation(loadAnimation);
        this.binding.linearB.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
        this.binding.constraintA.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
        this.binding.upgradeButton.setVisibility(this.subscriptionHelper.isSubscribed() ? View.GONE : View.VISIBLE);
        // selectedImagePath must be set before generateImage runs below, because generateImage
        // builds a File from it. A missing extra would leave it null.
        this.selectedImagePath = getIntent().getStringExtra("selectedImagePath");

        binding.imageF.setOnClickListener(new ImageToImageClickListener(this, 2));
        binding.imageG.setOnClickListener(new ImageToImageClickListener(this, 5));
        binding.imageE.setOnClickListener(new ImageToImageClickListener(this, 6));
        binding.textA.setOnClickListener(new ImageToImageClickListener(this, 7));
        binding.imageO.setOnClickListener(new ImageToImageClickListener(this, 8));
        binding.imageD.setOnClickListener(new ImageToImageClickListener(this, 9));
        binding.imageA.setOnClickListener(new ImageToImageClickListener(this, 10));
        binding.imageN.setOnClickListener(new ImageToImageClickListener(this, 11));

        // Subscribers never see the close and imageM controls; the listeners below are still
        // attached to them.
        if (this.subscriptionHelper.isSubscribed()) {
            this.binding.closeButton.setVisibility(View.GONE);
            this.binding.imageM.setVisibility(View.GONE);
        }

        this.binding.closeButton.setOnClickListener(new ImageToImageClickListener(this, 12));
        this.binding.imageM.setOnClickListener(new ImageToImageClickListener(this, 0));

        ImageTouchListener layoutCropView = new ImageTouchListener(binding);
        binding.imageH.setOnTouchListener(layoutCropView);
        Glide.b(this).c(this)
                .k(selectedImagePath)
                .v(binding.imageL);

        // Generation starts immediately on create, with no user action.
        generateImage();
        List countdownItems = AppController.subscriptionHelper.getCountdownItems();
        // Cancelled in onDestroy so the timer does not tick against a destroyed activity.
        this.countDownTimer = new ResultCountdownTimer(this, countdownItems, 4).start();

    }

    /**
     * Shows the retry text and message in place of the spinner. The imageB button appears only
     * when an earlier result exists (imagePath not empty), so its listener is attached only when
     * there is something to return to.
     */
    public final void showError(String str) {
        this.binding.textC.setVisibility(View.VISIBLE);
        this.binding.linearA.setVisibility(View.GONE);
        this.binding.progressBar.setVisibility(View.GONE);
        this.binding.textB.setText(str);
        this.binding.imageI.setVisibility(View.INVISIBLE);

        if (!this.imagePath.isEmpty()) {
            this.binding.imageB.setVisibility(View.VISIBLE);
            this.binding.imageB.setOnClickListener(new ImageToImageClickListener(this, 4));
        }
    }

    /**
     * Uploads selectedImagePath with the prompt and the current AppSettings parameters. The
     * response goes to callback mode 1.
     */
    public final void generateImage() {

        File imageFile;
        AppSettings.showAd(this, new ImageToImageCallback(this, 0));
        AppSettings.setupToolbar(this, this.binding.toolbar);
        this.binding.linearA.setVisibility(View.VISIBLE);
        this.binding.constraintB.setVisibility(View.VISIBLE);
        this.binding.textB.setText(getString(R.string.generating_image));
        this.binding.progressBar.setVisibility(View.VISIBLE);
        this.binding.imageI.setVisibility(View.INVISIBLE);
        this.binding.textC.setVisibility(View.GONE);
        this.binding.imageN.setVisibility(View.GONE);
        this.binding.linearC.setVisibility(View.GONE);
        ImageApi create = RetrofitClient.getRetrofitInstance(AppSettings.baseUrl).create(ImageApi.class);
        imageFile = new File(this.selectedImagePath);
        // The lowercased value is discarded; AppSettings.style is sent below as it stands.
        AppSettings.style.toLowerCase();
        imageFile.getPath();


        create.generateImageToImage(g6.y_2.b("image", imageFile.getName(), g6.J_2.create(g6.z_2.f, imageFile)), 
        
        g6.J_2.create(g6.z_2.f, AppSettings.prompt), 
        g6.J_2.create(g6.z_2.f, AppSettings.aspectRatio), 
        g6.J_2.create(g6.z_2.f, AppSettings.style), 
        g6.J_2.create(g6.z_2.f, "dalle4_CI"),
         g6.J_2.create(g6.z_2.f, String.valueOf(5)),
          g6.J_2.create(g6.z_2.f, String.valueOf(AppSettings.guidanceScale)),
           g6.J_2.create(g6.z_2.f, String.valueOf(AppSettings.inferenceSteps)),
            g6.J_2.create(g6.z_2.f, String.valueOf(AppSettings.strength)), 
            androidx.datastore.preferences.protobuf.N_2.h(this.subscriptionHelper, g6.z_2.f),
             g6.J_2.create(g6.z_2.f, String.valueOf(SplashActivity.requestMode)), 
             g6.J_2.create(g6.z_2.f, AppSettings.clientId))
                .enqueue(new ImageToImageCallback(this, 1));


            }
    /**
     * Loads a result into imageView and makes imageI open it. Integer.MIN_VALUE for both sizes
     * tells Glide to load the original dimensions instead of the view size.
     */
    public final void loadImage(String str, ImageView imageView) {
        this.binding.imageI.setOnClickListener(new ActionClickListener(10, this, str));
        ((RequestBuilder) ((RequestBuilder) Glide.b(this).c(this).k(str).d(J1.m_2.b)).h(Integer.MIN_VALUE, Integer.MIN_VALUE)).w(new DrawableResultCallback(this, str, imageView,  4)).v(imageView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A pending URL set elsewhere becomes the current result on return. It is treated as a
        // file upload, so later edits send it as a multipart file. It is cleared after use so it
        // is applied only once.
        String str = AppSettings.pendingImageUrl;
        if (str != null) {
            this.isFileUpload = true;
            this.imagePath = str;
            this.binding.linearA.setVisibility(View.GONE);
            this.binding.imageI.setVisibility(View.VISIBLE);
            this.binding.constraintB.setVisibility(View.GONE);
            loadImage(AppSettings.pendingImageUrl, this.binding.imageI);
            AppSettings.pendingImageUrl = null;
        }
        DetailBinding detailBinding = this.binding;
        AppSettings.refreshViews(detailBinding.textE, detailBinding.textF, detailBinding.textG);
        AppSettings.refreshUpgradeButton(this.binding.upgradeButton);
    }
}
