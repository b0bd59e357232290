// Stand-in for RecyclerView.LayoutManager as its horizontal bounds callback reads it.
package layout;

import android.view.View;
import android.view.ViewGroup;

public class BottomSheetLayout {
    public final ViewGroup parent;
    public int width;

    public BottomSheetLayout(ViewGroup parent) {
        this.parent = parent;
        // Read once here, while the library's width follows each measure pass.
        this.width = parent.getWidth();
    }

    public int getStartPadding() {
        return parent.getPaddingLeft();
    }

    public int getEndPadding() {
        return parent.getPaddingRight();
    }

    public View getChildAt(int index) {
        return parent.getChildAt(index);
    }
}
