/*
 * Image-to-image form. It inflates the third form layout, animates the image area and header into
 * view, and wires the pick, remove and generate views. The picked image Uri, the result launcher
 * and the subscription helper are public so the listeners and the result callback built here can
 * reach them. The generate listener reads selectedImage and the prompt when it is tapped, not when
 * it is created.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.binding.FormBindingBase;

import ui.ActionClickListener;

import com.ai.dalleai.Activity.BindingClickListener;
import com.ai.dalleai.Activity.MultiPurposeCallback;
import com.ai.dalleai.R;

import effects.PressEffect;

import java.util.ArrayList;
import java.util.Iterator;

import storage.SubscriptionHelper;

import tools.AppSettings;

public class ImageToImageFragment extends Fragment {
    /**
     * Null means no image has been chosen, and the generate tap refuses to continue while it is
     * null.
     */
    public Uri selectedImage = null;
    public FormBindingBase binding;
    public ActivityResultLauncher<Intent> launcher;
    public SubscriptionHelper historyStore;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        binding = (FormBindingBase) DataBindingUtil.inflate(R.layout.fragment_third, inflater, group);

        LinearLayout imageInput = binding.imagePickLayout;
        View removeImageButton = binding.secondaryButton;
        View generateButton = binding.actionButton;
        View[] pressViews = new View[]{imageInput, removeImageButton, generateButton};
        // Press effect on the tappable views
        ArrayList animatables = new ArrayList();
        // The loop bound of 3 must match the pressViews length.
        for (int idx = 0; idx < 3; idx++) {
            PressEffect animator = PressEffect.of(pressViews[idx]);
            animator.enable();
            animatables.add(animator);
        }
        Iterator iterator = animatables.iterator();
        while (iterator.hasNext()) {
            PressEffect effect = (PressEffect) iterator.next();
            effect.scale = 0.98f;
        }

        Animation imageAnim = AnimationUtils.loadAnimation(this.requireActivity(), R.anim.image_area_zoom_in);
        imageInput.startAnimation(imageAnim);

        Animation textAnim = AnimationUtils.loadAnimation(this.requireActivity(), R.anim.header_slide_down);
        binding.headerView.startAnimation(textAnim);

        historyStore = new SubscriptionHelper(this.requireContext());

        // Screen-view event, keyed by a fixed string.
        AppSettings.logScreen(this.requireContext(), "CU_SC_ImageToImageActivity");

        AppSettings.prepareView(generateButton);
        // Styling goes to the effect view, while prepareView receives the generate button.
        AppSettings.styleView(this.requireContext(), binding.effectView);

        // Registers the image pick launcher for an activity result
        MultiPurposeCallback resultCallback = new MultiPurposeCallback(11, this, binding);
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), resultCallback);

        // The same listener class serves two views: mode 0 picks an image and mode 1 generates.
        imageInput.setOnClickListener(new ImagePickClickListener(this, 0));
        removeImageButton.setOnClickListener(new BindingClickListener(20, this, binding));
        generateButton.setOnClickListener(new ImagePickClickListener(this, 1));

        // Mode 1 casts to FormBindingBase, which matches this binding.
        ClearButtonWatcher textWatcher = new ClearButtonWatcher(binding, 1);
        binding.promptInput.addTextChangedListener(textWatcher);

        // Code 8 goes with this binding type; the text-to-image screen passes 7 with its own
        // binding.
        ActionClickListener clearClick = new ActionClickListener(binding, 8);
        binding.clearButton.setOnClickListener(clearClick);

        return binding.root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppSettings.refreshViews(binding.proButton);
    }
}
