// Stand-in for RecyclerView.ItemAnimator.ItemHolderInfo.
package recycler;

public class ItemPosition {
    public int left;
    public int top;

    public ItemPosition(int left, int top) {
        this.left = left;
        this.top = top;
    }
}
