/*
 * Collects a mother photo, a father photo and a gender, then sends the user to the baby result or
 * the subscription screen. One launcher, with one callback, serves both photo slots, so pick()
 * records the slot in pickTarget before each launch. Clearing a slot resets its views and runs a
 * BabyPredictColorTask for it. predict() checks, in order, that both URIs are set, whether the
 * user is subscribed, and whether the free usage limit is reached.
 */
package com.ai.dalleai.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import binding.BabyPredictBinding;

import com.ai.dalleai.AppController;
import com.ai.dalleai.R;

import limit.UsageLimitHelper;

/**
 * Baby prediction input: the mother's and father's photos and the gender. Predict opens the
 * result screen; without a subscription a dialog offers the subscription first.
 */
public class BabyPredictActivity extends AppCompatActivity {
    public BabyPredictBinding binding;
    /** 0 while the mother's photo is being picked, 1 for the father's. */
    public int pickTarget;
    /**
     * Null until a photo is picked and set back to null by clear(); predict() goes on only when
     * both momUri and dadUri are set.
     */
    public Uri momUri;
    public Uri dadUri;
    public String gender = "boy";
    public ActivityResultLauncher<Intent> pickLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (BabyPredictBinding) DataBindingUtil.setContentView(this, R.layout.activity_baby_predict);
        // Registered in onCreate because registerForActivityResult must run before the activity is
        // started; kind 0 of MultiPurposeCallback receives the picked image.
        pickLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MultiPurposeCallback(0, this, binding));
        binding.momUploadFrame.setOnClickListener(v -> pick(0));
        binding.dadUploadFrame.setOnClickListener(v -> pick(1));
        binding.momClearButton.setOnClickListener(v -> clear(0));
        binding.dadClearButton.setOnClickListener(v -> clear(1));
        binding.boyButton.setOnClickListener(v -> selectGender("boy"));
        binding.girlButton.setOnClickListener(v -> selectGender("girl"));
        binding.backButton.setOnClickListener(v -> finish());
        binding.predictButton.setOnClickListener(v -> predict());
        // Applies the default "boy" at start, so one of the two gender buttons shows as selected
        // from the first frame.
        selectGender(gender);
    }

    public void pick(int target) {
        pickTarget = target;
        // ACTION_PICK with the image MIME type asks for one image from the gallery; the answer
        // reaches the launcher's callback, not this method.
        pickLauncher.launch(new Intent(Intent.ACTION_PICK).setType("image/*"));
    }

    public void clear(int target) {
        if (target == 0) {
            momUri = null;
            binding.momImage.setVisibility(View.GONE);
            binding.momUploadLayout.setVisibility(View.VISIBLE);
            binding.momClearButton.setVisibility(View.GONE);
        } else {
            dadUri = null;
            binding.dadImage.setVisibility(View.GONE);
            binding.dadUploadLayout.setVisibility(View.VISIBLE);
            binding.dadClearButton.setVisibility(View.GONE);
        }
        // The colour task runs at once for the cleared slot; predict() posts the same task one
        // second after painting a missing slot.
        new BabyPredictColorTask(this, target).run();
    }

    public void selectGender(String value) {
        gender = value;
        // Both buttons are set on every call, so choosing one gender deselects the other.
        binding.boyButton.setSelected("boy".equals(value));
        binding.girlButton.setSelected("girl".equals(value));
    }

    /**
     * A missing photo is marked for a second. With both photos a subscriber gets the result; past
     * the free limit the subscription screen opens; otherwise a dialog offers both.
     */
    public void predict() {
        if (momUri == null || dadUri == null) {
            // The mother's slot is marked first: with both photos missing, momUri is null, target
            // is 0 and only the mother's area turns to the warning colour.
            int target = momUri == null ? 0 : 1;
            int warn = ContextCompat.getColor(this, R.color.colorMissingPhoto);
            (target == 0 ? binding.momUploadLayout : binding.dadUploadLayout).setBackgroundColor(warn);
            (target == 0 ? binding.momUploadFrame : binding.dadUploadFrame).setBackgroundColor(warn);
            // Posted to the main looper, so the colour task for that slot runs on the UI thread
            // 1000 ms after the warning colour is applied.
            new Handler(Looper.getMainLooper()).postDelayed(new BabyPredictColorTask(this, target), 1000L);
            return;
        }
        // One kind 0 listener serves all three outcomes below, so the result and subscription
        // screens open the same way from each branch.
        BabyPredictDialogListener listener = new BabyPredictDialogListener(this, 0);
        // Subscribers skip both the usage-limit check and the dialog.
        if (AppController.subscriptionHelper.isSubscribed()) {
            listener.openResultActivity();
            return;
        }
        // Non-subscribers past the free limit get no choice and go straight to the subscription
        // screen.
        if (UsageLimitHelper.isLimited(this)) {
            listener.openPrimeActivity();
            return;
        }
        // Below the limit the user chooses: the positive button opens the subscription screen, the
        // negative one goes on to the result, and cancelling with back or an outside tap calls
        // onDismiss instead of either.
        new AlertDialog.Builder(this)
                .setTitle(R.string.baby_premium_title)
                .setMessage(R.string.baby_premium_message)
                .setPositiveButton(R.string.go_premium, (d, w) -> listener.openPrimeActivity())
                .setNegativeButton(R.string.continue_free, (d, w) -> listener.openResultActivity())
                .setOnCancelListener(d -> listener.onDismiss())
                .show();
    }
}
