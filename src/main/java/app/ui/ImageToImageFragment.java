package app.ui;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.J_2;
import androidx.fragment.app.l_2;
import androidx.fragment.app.o_2;
import androidx.fragment.app.p_2;

import app.binding.FormBindingBase;

import bindingbase.BindingInflater;

import clicks.TargetClickListener;

import com.ai.dalleai.Activity.BindingClickListener;
import com.ai.dalleai.Activity.MultiPurposeCallback;

import effects.PressEffect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import storage.SubscriptionHelper;

import tools.AppSettings;

/**
 * Image-to-image screen: the user picks an image and a prompt before generating.
 */
public class ImageToImageFragment extends Fragment {
    /**
     * Null until an image is picked; generation is blocked while it stays null.
     */
    public Uri selectedImage = null;
    public FormBindingBase binding;
    public l_2 launcher;
    public SubscriptionHelper historyStore;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
        binding = (FormBindingBase) BindingInflater.inflate(2131492952, inflater, group);

        LinearLayout imageInput = binding.imagePickLayout;
        View generateButton = binding.secondaryButton;
        View micButton = binding.actionButton;
        View[] viewGroup = new View[]{imageInput, generateButton, micButton};
        AccelerateDecelerateInterpolator interpolator = PressEffect.INTERPOLATOR;
        // Press effect on the tappable views
        ArrayList animatables = new ArrayList();
        // The loop bound of 3 must match the viewGroup length.
        for (int idx = 0; idx < 3; idx++) {
            PressEffect animator = PressEffect.of(viewGroup[idx]);
            animator.enable();
            animatables.add(animator);
        }
        Iterator iterator = animatables.iterator();
        while (iterator.hasNext()) {
            PressEffect effect = (PressEffect) iterator.next();
            effect.scale = 0.98f;
        }

        Animation imageAnim = AnimationUtils.loadAnimation(this.requireActivity(), 2130772021);
        LinearLayout inputLayout = binding.imagePickLayout;
        inputLayout.startAnimation(imageAnim);

        Animation textAnim = AnimationUtils.loadAnimation(this.requireActivity(), 2130771980);
        binding.headerView.startAnimation(textAnim);

        historyStore = new SubscriptionHelper(this.requireContext());

        AppSettings.trackScreen(this.requireContext(), "CU_SC_ImageToImageActivity");

        AppSettings.prepareView(micButton);
        AppSettings.styleView(this.requireContext(), binding.effectView);

        // Registers the image pick launcher for an activity result
        J_2 activityResult = new J_2(3);
        MultiPurposeCallback resultCallback = new MultiPurposeCallback(11, this, binding);
        o_2 clickAction = new o_2(this);

        // The result launcher must be registered before the fragment passes the created state; any
        // mState above 1 throws.
        if (this.mState > 1) {
            throw new IllegalStateException("Fragment " + this + " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
        }
        AtomicReference atomicRef = new AtomicReference();
        p_2 newLauncher = new p_2(this, clickAction, atomicRef, activityResult, resultCallback);
        // Once attached (mState at least 0) the registration runs at once; otherwise it waits for
        // attach.
        if (this.mState >= 0) {
            newLauncher.a();
        } else {
            this.mOnPreAttachedListeners.add(newLauncher);
        }
        // The launcher reads the registration through the shared reference, so it works only after
        // that reference is filled.
        launcher = new l_2(atomicRef);

        inputLayout.setOnClickListener(new ImagePickClickListener(this, 0));
        generateButton.setOnClickListener(new BindingClickListener(20, this, binding));
        micButton.setOnClickListener(new ImagePickClickListener(this, 1));

        // Mode 1 makes the watcher treat the binding as a FormBindingBase.
        ClearButtonWatcher textWatcher = new ClearButtonWatcher(binding, 1);
        binding.promptInput.addTextChangedListener(textWatcher);

        TargetClickListener clearClick = new TargetClickListener(binding, 8);
        binding.clearButton.setOnClickListener(clearClick);

        return binding.root;
    }

    @Override
    public final void onResume() {
        mCalled = true;
        AppSettings.updateProBadge(binding.proButton);
    }
}
