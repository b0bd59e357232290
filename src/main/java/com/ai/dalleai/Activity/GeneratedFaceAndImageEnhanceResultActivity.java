/*
 * Uploads one photo to the upscale endpoint and shows the returned image, with a loading bar in
 * the meantime. Like the cloth-swap screen, it enqueues the call with an ActivityHolder and starts
 * a ResultCountdownTimer, here of kind 1, both in onCreate.
 */
package com.ai.dalleai.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import app.binding.AdBannerBinding;
import storage.SubscriptionHelper;
import tools.AppSettings;

import com.ai.dalleai.ApiClasses.ImageApi;
import com.ai.dalleai.ApiClasses.RetrofitClient;
import com.ai.dalleai.AppController;
import com.ai.dalleai.R;

import okhttp3.MultipartBody;

/** Face and image enhance result: the photo "selectedImagePath" upscaled. */
public class GeneratedFaceAndImageEnhanceResultActivity extends QueuedResultActivity {
    public AdBannerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (AdBannerBinding) DataBindingUtil.setContentView(this, R.layout.activity_face_enhance_result);
        // The loading bar shows while the result image and the right frame start hidden.
        binding.loadingBar.setVisibility(View.VISIBLE);
        binding.mediaImage.setVisibility(View.GONE);
        binding.frameRight.setVisibility(View.GONE);
        ImageApi api = RetrofitClient.getRetrofitInstance(AppSettings.baseUrl).create(ImageApi.class);
        // AppSettings.upscaleFactor is read when the call is built, so a later change does not
        // affect this request.
        api.upscaleImage(filePart("image", getIntent().getStringExtra("selectedImagePath")), text("image_upscale"),
                text("dalle4_CI"), text("5"), SubscriptionHelper.formPart(AppController.subscriptionHelper, MultipartBody.FORM),
                text(AppSettings.clientId), text(AppSettings.upscaleFactor))
                .enqueue(new ActivityHolder(this));
        // The 1 given here matches the one passed by loadImage; the cloth-swap screen uses 0 in
        // both places.
        timer = new ResultCountdownTimer(this, AppController.dataRepository.getItems(), 1).start();
    }

    @Override
    public ImageView resultView() {
        return binding.mediaImage;
    }

    @Override
    public void loadImage(String url, ImageView imageView) {
        load(url, imageView, 1);
    }
}
