package app.ui;

import compat.ContextHelper;

/**
 * Undoes the red warning tint: mode 0 restores the image area, any other mode the prompt
 * background.
 */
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
                ImageToImageFragment fragment = this.fragment;
                fragment.binding.imagePickLayout.setBackgroundColor(ContextHelper.getColor(fragment.requireActivity(), 2131034183));

                fragment.binding.imageFrame.setBackgroundColor(ContextHelper.getColor(fragment.requireActivity(), 2131034183));
                return;
            }
            default:
                this.fragment.binding.promptInput.setBackgroundResource(2131165533);
        }
    }
}
