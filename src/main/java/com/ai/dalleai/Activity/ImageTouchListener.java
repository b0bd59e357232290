/*
 * Touch handler for a before/after button that swaps which of two image views is visible for the
 * length of one press.
 */
package com.ai.dalleai.Activity;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import app.binding.DetailBinding;

/** Before/after: while the button is held the input image is shown in place of the result. */
public final class ImageTouchListener implements View.OnTouchListener {
    public final DetailBinding binding;

    public ImageTouchListener(DetailBinding binding) {
        this.binding = binding;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            binding.mediaIcon.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps both views' layout space, so swapping them causes
            // no relayout.
            binding.extraIcon.setVisibility(View.INVISIBLE);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            binding.mediaIcon.setVisibility(View.INVISIBLE);
            binding.extraIcon.setVisibility(View.VISIBLE);
        }
        // Consuming every event keeps the gesture here, so the UP or CANCEL that restores the
        // result arrives.
        return true;
    }
}
