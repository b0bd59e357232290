// Stand-in for RecyclerView ViewBoundsCheck.Callback.
package layout;

import android.view.View;

public interface InsetsAware {
    int getParentStart();

    int getParentEnd();

    View getChildAt(int index);

    int getChildStart(View view);

    int getChildEnd(View view);
}
