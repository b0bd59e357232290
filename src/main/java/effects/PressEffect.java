package effects;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Press feedback for a tappable view: it shrinks to {@link #scale} while pressed and springs back
 * on release. Clicks still reach the view's own click listener.
 */
public final class PressEffect implements View.OnTouchListener {
    public static final AccelerateDecelerateInterpolator INTERPOLATOR = new AccelerateDecelerateInterpolator();
    public final View view;
    /**
     * Set this before the first touch; for example, 0.97 shrinks the view to 97% of its size.
     */
    public float scale = 0.97f;

    private PressEffect(View view) {
        this.view = view;
    }

    public static PressEffect of(View view) {
        return new PressEffect(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void enable() {
        // This replaces any touch listener already set on the view.
        view.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            animate(v, scale);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            animate(v, 1f);
        }
        // Returning false lets the event go on, so the view's own click listener still fires.
        return false;
    }

    private static void animate(View v, float to) {
        // Each animation lasts 50 ms and starts from the current scale, so a quick release
        // reverses a half-finished shrink.
        v.animate().scaleX(to).scaleY(to).setDuration(50).setInterpolator(INTERPOLATOR).start();
    }
}
