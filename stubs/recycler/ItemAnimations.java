// Stand-in for RecyclerView DefaultItemAnimator (pending removals, additions and moves).
package recycler;

import java.util.ArrayList;

public class ItemAnimations {
    public final ArrayList<ItemHolder> pendingRemovals = new ArrayList<>();
    public final ArrayList<ItemHolder> pendingAdditions = new ArrayList<>();
    public final ArrayList<int[]> pendingMoves = new ArrayList<>();

    public void resetAnimation(ItemHolder holder) {
        holder.itemView.animate().cancel();
    }

    /** Queues a move; a move by zero pixels is not started. */
    public boolean animateMove(ItemHolder holder, int fromX, int fromY, int toX, int toY) {
        if (fromX == toX && fromY == toY) {
            return false;
        }
        pendingMoves.add(new int[] {fromX, fromY, toX, toY});
        return true;
    }
}
