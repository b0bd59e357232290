/*
 * Shows a predicted baby image made from two parent photos. onCreate reads momPath, dadPath and
 * gender from the intent and shows both parents in circles. It then calls requestBabyPrediction at
 * once, which shows an ad, switches to the loading view and uploads both files with the gender.
 * PredictBabyCallback receives both the ad outcome and the server reply, and loadPreview puts a
 * result URL into a view. Buttons pass action codes 0 to 6 to PredictBabyClickListener, and a
 * countdown started in onCreate is cancelled in onDestroy.
 */
package com.ai.dalleai.Activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import ads.AdManager;
import effects.PressEffect;
import com.ai.dalleai.ApiClasses.ImageApi;
import com.ai.dalleai.ApiClasses.RetrofitClient;
import com.ai.dalleai.AppController;
import com.ai.dalleai.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import app.binding.GeneratedPredictBabyResultBinding;
import tools.AppSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class GeneratedPredictBabyResultActivity extends androidx.appcompat.app.AppCompatActivity
{
    public static final int DEFAULT_STATE = 0;
    /**
     * Set from the intent in onCreate; requestBabyPrediction builds a File from it and the mom
     * path.
     */
    public String dadPath;
    public GeneratedPredictBabyResultBinding binding;
    public String gender;
    public String momPath;
    public CountDownTimer countDownTimer;
    public Drawable placeholder;

    /**
     * Both files are checked before anything is sent. If either is missing, a toast is shown and
     * the loading UI set above gives way to the parents and the actions again.
     */
    public final void requestBabyPrediction() {
        // The ad is requested before the file checks, so it is requested even when a missing file
        // stops the upload.
        AppSettings.showAd(this, new PredictBabyCallback(this));
        this.binding.progressView.setVisibility(View.VISIBLE);
        this.binding.resultLayout.setVisibility(View.GONE);
        this.binding.loadingIndicator.setVisibility(View.VISIBLE);
        this.binding.loadingText.setText("Please Wait...");
        this.binding.loadingFooter.setVisibility(View.VISIBLE);
        this.binding.previewImage.setVisibility(View.INVISIBLE);
        this.binding.shareButton.setVisibility(View.GONE);
        this.binding.actionLayout.setVisibility(View.GONE);
        ImageApi imageApi = RetrofitClient.getRetrofitInstance(AppSettings.baseUrl).create(ImageApi.class);
        // The mother's file is checked first; when it is missing, the father's file is never
        // looked at.
        File momFile = new File(this.momPath);
        if (!momFile.exists()) {
            Toast.makeText(this, "Selected Image Not Exist", Toast.LENGTH_SHORT).show();
            this.binding.progressView.setVisibility(View.GONE);
            this.binding.resultLayout.setVisibility(View.VISIBLE);
            this.binding.actionLayout.setVisibility(View.VISIBLE);
            return;
        }
        File dadFile = new File(this.dadPath);
        if (!dadFile.exists()) {
            Toast.makeText(this, "Selected Image Not Exist", Toast.LENGTH_SHORT).show();
            this.binding.progressView.setVisibility(View.GONE);
            this.binding.resultLayout.setVisibility(View.VISIBLE);
            this.binding.actionLayout.setVisibility(View.VISIBLE);
            return;
        }
        // Part order: father image, the string baby_mystic, mother image, gender, model name, the
        // fixed 5, subscription part from AppController's helper, client id.
        imageApi.predictBaby(MultipartBody.Part.createFormData("father_image", 
dadFile.getName(), 
RequestBody.create(MultipartBody.FORM, dadFile)), 
RequestBody.create(MultipartBody.FORM, "baby_mystic"),
MultipartBody.Part.createFormData("mother_image", momFile.getName(), RequestBody.create(MultipartBody.FORM, momFile)), RequestBody.create(MultipartBody.FORM, this.gender),
 RequestBody.create(MultipartBody.FORM, "dalle4_CI"),
  RequestBody.create(MultipartBody.FORM, String.valueOf(5)),
   storage.SubscriptionHelper.formPart(AppController.subscriptionHelper, MultipartBody.FORM),
    RequestBody.create(MultipartBody.FORM, AppSettings.clientId)).enqueue(new PredictBabyCallback(this));
    }

    /**
     * Rebinds previewImage to this URL and loads it with Glide's default caching and sizing;
     * DrawableResultCallback gets code 5.
     */
    public final void loadPreview(String imageUrl, ImageView imageView) {
        this.binding.previewImage.setOnClickListener(new ImageClickListener(12, this, imageUrl));
        Glide.with(this).load(imageUrl).listener(new DrawableResultCallback(this, imageUrl, imageView, 5)).into(imageView);
    }

    @Override
    public final void onBackPressed() {
        // Back closes the screen directly.
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = (GeneratedPredictBabyResultBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_predict_baby_result);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // press-scale effect on the action buttons
        View[] pressViews = {this.binding.backButton, this.binding.regenerateButton, 
        this.binding.downloadButton, this.binding.editButton};
        ArrayList<PressEffect> pressAnimations = new ArrayList<>();
        for (View pressView : pressViews) {
            PressEffect pressAnimation = PressEffect.of(pressView);
            pressAnimation.enable();
            pressAnimations.add(pressAnimation);
        }
        for (PressEffect pressAnimation : pressAnimations) {
            pressAnimation.scale = 0.98F;
        }
        AppSettings.logEvent(this, "CU_SC_GeneratedPredictBabyResultActivity");
        AdManager.getInstance().loadBanner(this, this.binding.adContainer);

        AppSettings.setupToolbar(this, this.binding.toolbar);
        // Extras must be read before requestBabyPrediction, since new File(null) would throw a
        // NullPointerException there.
        this.momPath = getIntent().getStringExtra("momPath");
        this.dadPath = getIntent().getStringExtra("dadPath");
        this.gender = getIntent().getStringExtra("gender");
        Glide.with(this).load(this.momPath).apply(new RequestOptions().transform(new CircleCrop())).into(this.binding.momImage);
        Glide.with(this).load(this.dadPath).apply(new RequestOptions().transform(new CircleCrop())).into(this.binding.dadImage);
        // The request starts before the buttons get their listeners.
        requestBabyPrediction();
        this.binding.backButton.setOnClickListener(new PredictBabyClickListener(this, 0));
        this.binding.regenerateButton.setOnClickListener(new PredictBabyClickListener(this, 1));
        this.binding.downloadButton.setOnClickListener(new PredictBabyClickListener(this, 2));
        this.binding.shareButton.setOnClickListener(new PredictBabyClickListener(this, 3));
        this.binding.editButton.setOnClickListener(new PredictBabyClickListener(this, 4));
        // Subscribers never see upgradeButton and premiumBadge, though their listeners are still
        // attached below.
        if (AppController.subscriptionHelper.isSubscribed()) {
            this.binding.upgradeButton.setVisibility(View.GONE);
            this.binding.premiumBadge.setVisibility(View.GONE);
        }
        this.binding.upgradeButton.setOnClickListener(new PredictBabyClickListener(this, 5));
        this.binding.premiumBadge.setOnClickListener(new PredictBabyClickListener(this, 6));
        List countdownItems = AppController.subscriptionHelper.getItems();
        this.countDownTimer = new ResultCountdownTimer(this, countdownItems, 5).start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the countdown once the screen is gone; the null check covers a destroy before
        // onCreate reached the timer.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppSettings.refreshViews(this.binding.adContainer);
    }
}
