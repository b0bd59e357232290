// Stand-in for RecyclerView with the members its item-animator callback reads (recycler, animating views, animator, animation runner).
package recycler;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public final Scrap mRecycler = new Scrap();
    public final List<ItemHolder> animating = new ArrayList<>();
    public Object mItemAnimator = new ItemAnimations();
    public int animationRuns;

    public RecyclerView(Context context) {
        super(context);
    }

    public void addAnimatingView(ItemHolder holder) {
        animating.add(holder);
    }

    public void postAnimationRunner() {
        animationRuns++;
    }

    /** RecyclerView.Recycler: its scrapped holders. */
    public static final class Scrap {
        public final List<ItemHolder> scrap = new ArrayList<>();

        public void unscrapView(ItemHolder holder) {
            scrap.remove(holder);
        }
    }
}
