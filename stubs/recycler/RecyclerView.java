// Stand-in for RecyclerView with the members its item-animator callback reads (recycler, animating views, animator, animation runner).
package recycler;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public final Scrap b = new Scrap();
    public final List<ItemHolder> animating = new ArrayList<>();
    public Object W_3 = new ItemAnimations();
    public int animationRuns;

    public RecyclerView(Context context) {
        super(context);
    }

    public void f(ItemHolder holder) {
        animating.add(holder);
    }

    public void T() {
        animationRuns++;
    }

    /** RecyclerView.Recycler: its scrapped holders. */
    public static final class Scrap {
        public final List<ItemHolder> scrap = new ArrayList<>();

        public void j(ItemHolder holder) {
            scrap.remove(holder);
        }
    }
}
