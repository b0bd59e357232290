// Stand-in for RecyclerView.LayoutParams with its decor insets.
package layout;

import android.graphics.Rect;
import android.view.ViewGroup;

public class LayoutParamsWithInsets extends ViewGroup.MarginLayoutParams {
    public final Rect insets = new Rect();

    public LayoutParamsWithInsets(int width, int height) {
        super(width, height);
    }
}
