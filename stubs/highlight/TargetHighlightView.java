// Stand-in for KeepSafe TapTargetView (target and outer-circle hit areas, listener).
package highlight;

import android.graphics.Rect;

public class TargetHighlightView {
    public Listener listener;
    public int[] outerCircleCenter;
    public boolean isInteractable = true;
    public boolean cancelable = true;
    public final Rect targetBounds = new Rect();
    public float lastTouchX;
    public float lastTouchY;
    public int targetRadius;
    public int outerCircleRadius;

    public static double distance(int x1, int y1, int x2, int y2) {
        return Math.sqrt(Math.pow(x2 - x1, 2) + Math.pow(y2 - y1, 2));
    }

    /** TapTargetView.Listener. */
    public interface Listener {
        void onTargetClick(TargetHighlightView view);

        void onTargetCancel(TargetHighlightView view);
    }
}
