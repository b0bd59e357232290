package photoedit;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** The views added on top of the photo, in the order they were added. */
public final class GraphicsRegistry {
    /**
     * An ArrayList, not synchronized: every add and every read must happen on the same thread. The
     * order of the list is the order of the adds.
     */
    public final List<View> views = new ArrayList<>();
}
