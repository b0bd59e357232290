package permissions;

import app.ui.ImageToImageFragment;

/** Posted after a layout change: kind 17 scrolls the form so the empty prompt field is in view. */
public final class PendingAction implements Runnable {
    public final ImageToImageFragment fragment;
    public final int kind;

    public PendingAction(ImageToImageFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        // This runs after layout, so getTop() is current. getTop() is relative to promptInput's
        // parent, not to the scroll content.
        fragment.binding.contentScroll.smoothScrollTo(0, fragment.binding.promptInput.getTop());
    }
}
