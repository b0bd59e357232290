/*
 * Sends the person photo and the cloth photo to the face-swap endpoint as one multipart request
 * and shows the returned image. The answer goes to an ActivityHolder for this screen, while a
 * ResultCountdownTimer of kind 0 runs over the repository's items; both start in onCreate, and the
 * timer is kept in the inherited timer field.
 */
package com.ai.dalleai.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import app.binding.AdListBinding;
import storage.SubscriptionHelper;
import tools.AppSettings;

import com.ai.dalleai.ApiClasses.ImageApi;
import com.ai.dalleai.ApiClasses.RetrofitClient;
import com.ai.dalleai.AppController;
import com.ai.dalleai.R;

import okhttp3.MultipartBody;

/** Cloth-swap result: the person photo ("selectedPath") dressed in the cloth ("clothPath"). */
public class GeneratedClothSwapActivity extends QueuedResultActivity {
    public AdListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (AdListBinding) DataBindingUtil.setContentView(this, R.layout.activity_generated_cloth_swap);
        // The actions row shows at once, while the result image and logo start hidden.
        binding.actionsLayout.setVisibility(View.VISIBLE);
        binding.starImage.setVisibility(View.GONE);
        binding.logoImage.setVisibility(View.GONE);
        ImageApi api = RetrofitClient.getRetrofitInstance(AppSettings.baseUrl).create(ImageApi.class);
        // The cloth file goes into the "face_image" part and the person into "image", so the same
        // faceSwap call serves cloth swap, marked by the text "cloth_swap".
        api.faceSwap(filePart("face_image", getIntent().getStringExtra("clothPath")), text("cloth_swap"),
                filePart("image", getIntent().getStringExtra("selectedPath")), text("dalle4_CI"), text("5"),
                SubscriptionHelper.formPart(AppController.subscriptionHelper, MultipartBody.FORM), text(AppSettings.clientId))
                .enqueue(new ActivityHolder(this));
        // The 0 given here matches the one passed by loadImage; the enhance screen uses 1 in both
        // places.
        timer = new ResultCountdownTimer(this, AppController.dataRepository.getItems(), 0).start();
    }

    @Override
    public ImageView resultView() {
        // The result view is starImage, which onCreate hides at first.
        return binding.starImage;
    }

    @Override
    public void loadImage(String url, ImageView imageView) {
        // Delegates to the shared load of QueuedResultActivity with this screen's kind 0.
        load(url, imageView, 0);
    }
}
