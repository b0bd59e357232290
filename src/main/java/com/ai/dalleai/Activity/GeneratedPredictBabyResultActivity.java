package com.ai.dalleai.Activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import ads.AdManager;
import anim.PressAnimation;
import com.ai.dalleai.ApiClasses.ImageApi;
import com.ai.dalleai.ApiClasses.RetrofitClient;
import com.ai.dalleai.AppController;
import com.ai.dalleai.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.binding.GeneratedPredictBabyResultBinding;
import utils.AppSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen that uploads the mother and father photos and shows the predicted baby image.
 */
public class GeneratedPredictBabyResultActivity extends h.j
{
    public static final int DEFAULT_STATE = 0;
    public String dadPath;
    public GeneratedPredictBabyResultBinding binding;
    public String gender;
    public String momPath;
    public CountDownTimer countDownTimer;
    public Drawable placeholder;

    /**
     * Both files are checked before anything is sent. If either is missing, a toast is shown, but
     * the loading UI set above stays visible.
     */
    public final void requestBabyPrediction() {
        AppSettings.showAd(this, new PredictBabyCallback(this));
        this.binding.loadingContainer.setVisibility(View.VISIBLE);
        this.binding.contentView.setVisibility(View.GONE);
        this.binding.loadingIndicator.setVisibility(View.VISIBLE);
        this.binding.loadingText.setText("Please Wait...");
        this.binding.loadingFooter.setVisibility(View.VISIBLE);
        this.binding.previewImage.setVisibility(View.INVISIBLE);
        this.binding.shareButton.setVisibility(View.GONE);
        this.binding.actionBar.setVisibility(View.GONE);
        ImageApi create = RetrofitClient.getRetrofitInstance(AppSettings.baseUrl).create(ImageApi.class);
        File imageFile = new File(this.momPath);
        if (!imageFile.exists()) {
            Toast.makeText(this, "Selected Image Not Exist", Toast.LENGTH_SHORT).show();
            return;
        }
        File file = new File(this.dadPath);
        if (!file.exists()) {
            Toast.makeText(this, "Selected Image Not Exist", Toast.LENGTH_SHORT).show();
            return;
        }
        // The father part comes first and the mother part third, matching the predictBaby
        // parameter order; swapping them would swap the roles.
        create.predictBaby(g6.y_2.b("father_image", 
file.getName(), 
g6.J_2.create(g6.z_2.f, file)), 
g6.J_2.create(g6.z_2.f, "baby_mystic"),
g6.y_2.b("mother_image", imageFile.getName(), g6.J_2.create(g6.z_2.f, imageFile)), g6.J_2.create(g6.z_2.f, this.gender),
 g6.J_2.create(g6.z_2.f, "dalle4_CI"),
  g6.J_2.create(g6.z_2.f, String.valueOf(5)),
   androidx.datastore.preferences.protobuf.N_2.h(AppController.subscriptionHelper, g6.z_2.f),
    g6.J_2.create(g6.z_2.f, AppSettings.clientId)).enqueue(new PredictBabyCallback(this));
    }

    public final void loadPreview(String str, ImageView imageView) {
        this.binding.previewImage.setOnClickListener(new ActionClickListener(12, this, str));
        Glide.b(this).c(this).k(str).w(new DrawableResultCallback(this, str, imageView,  5)).v(imageView);
    }

    /**
     * Back always finishes this screen directly.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = (GeneratedPredictBabyResultBinding) Z.c_2.b(this, R.layout.activity_predict_baby_result);
        // FLAG_SECURE keeps the result out of screenshots and recent-app previews.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // press-scale effect on the action buttons
        View[] pressViews = {this.binding.backButton, this.binding.regenerateButton, 
        this.binding.downloadButton, this.binding.editButton};
        ArrayList<PressAnimation> pressAnimations = new ArrayList<>();
        for (View pressView : pressViews) {
            PressAnimation pressAnimation = PressAnimation.of(pressView);
            pressAnimation.setupTouch();
            pressAnimations.add(pressAnimation);
        }
        for (PressAnimation pressAnimation : pressAnimations) {
            pressAnimation.scale = 0.98F;
        }
        AppSettings.logEvent(this, "CU_SC_GeneratedPredictBabyResultActivity");
        AdManager.getInstance().loadBanner(this, this.binding.adContainer);

        AppSettings.setupToolbar(this, this.binding.toolbar);
        // These intent extras must be present: requestBabyPrediction builds File objects from both
        // paths.
        this.momPath = getIntent().getStringExtra("momPath");
        this.dadPath = getIntent().getStringExtra("dadPath");
        this.gender = getIntent().getStringExtra("gender");
        RequestBuilder request = Glide.b(this).c(this).k(this.momPath);
        Q1.x_2 strategy = new Q1.x_2();
        request.a((Z1.f_2) new Z1.f_2().n(strategy, true)).v(this.binding.momImage);
        RequestBuilder request2 = Glide.b(this).c(this).k(this.dadPath);
        Q1.x_2 strategy2 = new Q1.x_2();
        request2.a((Z1.f_2) new Z1.f_2().n(strategy2, true)).v(this.binding.dadImage);
        // Prediction runs immediately. Listeners are attached afterwards, but the request finishes
        // asynchronously, so they are in place before any response arrives.
        requestBabyPrediction();
        this.binding.backButton.setOnClickListener(new PredictBabyClickListener(this, 0));
        this.binding.regenerateButton.setOnClickListener(new PredictBabyClickListener(this, 1));
        this.binding.downloadButton.setOnClickListener(new PredictBabyClickListener(this, 2));
        this.binding.shareButton.setOnClickListener(new PredictBabyClickListener(this, 3));
        this.binding.editButton.setOnClickListener(new PredictBabyClickListener(this, 4));
        if (AppController.subscriptionHelper.isSubscribed()) {
            this.binding.upgradeButton.setVisibility(View.GONE);
            this.binding.premiumBadge.setVisibility(View.GONE);
        }
        this.binding.upgradeButton.setOnClickListener(new PredictBabyClickListener(this, 5));
        this.binding.premiumBadge.setOnClickListener(new PredictBabyClickListener(this, 6));
        List countdownItems = AppController.subscriptionHelper.getCountdownItems();
        // Cancelled in onDestroy.
        this.countDownTimer = new ResultCountdownTimer(this, countdownItems, 5).start();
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
        AppSettings.refreshViews(this.binding.adBanner);
    }
}
