package callbacks;

import android.content.Intent;

import app.ui.GeneratorFragment;
import app.ui.ImageToImageFragment;

import com.ai.dalleai.Activity.GeneratedImageToImageActivity;
import com.ai.dalleai.Activity.PrimeActivity;

import screen.ScreenActions;

import tools.AppSettings;

/**
 * Callbacks of the generate screens, by kind: 20 retries text-to-image generation, 24 retries or
 * runs image-to-image generation, 23 is the colour listener of the add-text dialog (owner).
 */
public final class FragmentCallback implements Runnable, ScreenActions {
    public final Object owner;
    public final int kind;

    public FragmentCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** The retry of the offline dialog: taps Generate again. */
    @Override
    public void run() {
        // Only kind 20 treats owner as a GeneratorFragment. Every other kind casts owner to
        // ImageToImageFragment.
        if (kind == 20) {
            ((GeneratorFragment) owner).binding.generateButton.performClick();
        } else {
            ((ImageToImageFragment) owner).binding.actionButton.performClick();
        }
    }

    @Override
    public void onPremiumRequested() {
        // Casts owner whatever kind is set, so this call needs an ImageToImageFragment owner.
        ImageToImageFragment fragment = (ImageToImageFragment) owner;
        fragment.startActivity(new Intent(fragment.requireContext(), PrimeActivity.class).putExtra("canOpenMainOnClose", false));
    }

    @Override
    public void onGenerateRequested() {
        ImageToImageFragment fragment = (ImageToImageFragment) owner;
        // The prompt goes through the shared AppSettings.prompt. Only the image path travels in
        // the intent.
        AppSettings.prompt = fragment.binding.promptInput.getText().toString();
        String path = AppSettings.getPathFromUri(fragment.requireContext(), fragment.selectedImage);
        fragment.startActivity(new Intent(fragment.requireContext(), GeneratedImageToImageActivity.class).putExtra("selectedImagePath", path));
    }
}
