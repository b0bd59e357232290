/*
 * Delayed task that undoes the red warning highlights on the image-to-image screen. Mode 0
 * restores the colour of the image area and frame. Any other mode restores the prompt field's
 * drawable background.
 */
package app.ui;

import androidx.core.content.ContextCompat;

import com.ai.dalleai.R;

public final class ColorResetRunnable implements Runnable {
    public final int mode;
    public final ImageToImageFragment fragment;

    public ColorResetRunnable(ImageToImageFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                fragment.binding.imagePickLayout.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorUploadBackground));

                fragment.binding.imageFrame.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorUploadBackground));
                return;
            }
            default:
                // A drawable resource is used rather than a colour, so the field's shape comes
                // back along with the colour after the plain red fill.
                this.fragment.binding.promptInput.setBackgroundResource(R.drawable.prompt_background);
        }
    }
}
