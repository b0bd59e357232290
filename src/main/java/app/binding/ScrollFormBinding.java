/*
 * Concrete binding for a form layout with nested scrolling and several lists; its constructor
 * passes every view, in the order received, to ContentScrollBinding. Rebinding only flips
 * dirtyFlags under the object's lock. invalidateAll sets it to 1 and requests a rebind,
 * executeBindings sets it back to 0, and hasPendingBindings reports whether it is nonzero. Because
 * the constructor does not call invalidateAll, a new instance reports nothing pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.dalleai.R;

public final class ScrollFormBinding extends ContentScrollBinding {
    /**
     * Created here and filled by the trailing static block, which relies on this initializer
     * having run first.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Nonzero means a rebind is pending; it is read and written only inside synchronized blocks.
     */
    public long dirtyFlags;

    public ScrollFormBinding(DataBindingComponent bindingComponent, View view, ImageView editView, LinearLayout linearEdit, ConstraintLayout frameEdit, LinearLayout footerLayout, RecyclerView listContent, RelativeLayout borderLayout, NestedScrollView scrollView, LinearLayout scrollLayout, ImageView linearClose, ConstraintLayout frameLayout, EditText editText, ImageView checkView, RecyclerView recyclerListLayout, LinearLayout linearLayout, ImageView listImage, RecyclerView layoutList, LinearLayout footerList, ImageView listLike, TextView textList){
        // The three RecyclerView arguments share a type, as do several ImageView and LinearLayout
        // ones, so their order must match ContentScrollBinding's parameters exactly.
        super(bindingComponent,view,editView,linearEdit,frameEdit,footerLayout,listContent,borderLayout,scrollView,scrollLayout,linearClose,frameLayout,editText,checkView,recyclerListLayout,linearLayout,listImage,layoutList,footerList,listLike,textList);

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so the rebind consists only of this reset.
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1;
        }
        // Called outside the lock; the executeBindings it schedules takes the lock itself to clear
        // the flag.
        requestRebind();
    }
    static {
        // Maps view ids to slot numbers 1 through 26.
        sViewsWithIds.put(R.id.view_219, 1);
        sViewsWithIds.put(2131297051, 2);
        sViewsWithIds.put(2131297024, 3);
        sViewsWithIds.put(R.id.checkView, 4);
        sViewsWithIds.put(R.id.frameLayout, 5);
        sViewsWithIds.put(R.id.searchInput, 6);
        sViewsWithIds.put(2131296685, 7);
        sViewsWithIds.put(R.id.listImage, 8);
        sViewsWithIds.put(R.id.listLike, 9);
        sViewsWithIds.put(R.id.searchLayout, 10);
        sViewsWithIds.put(R.id.tabBrush, 11);
        sViewsWithIds.put(R.id.floatingToolSize, 12);
        sViewsWithIds.put(R.id.layoutAction, 13);
        sViewsWithIds.put(R.id.scrollLayout_262, 14);
        sViewsWithIds.put(2131296392, 15);
        sViewsWithIds.put(R.id.gridView, 16);
        sViewsWithIds.put(2131296983, 17);
        sViewsWithIds.put(2131296734, 18);
        sViewsWithIds.put(R.id.listView, 19);
        sViewsWithIds.put(2131296736, 20);
        sViewsWithIds.put(R.id.editView, 21);
        sViewsWithIds.put(R.id.generateButton, 22);
        sViewsWithIds.put(R.id.emptyText, 23);
        sViewsWithIds.put(R.id.proText, 24);
        sViewsWithIds.put(R.id.compatRadioButton, 25);
        sViewsWithIds.put(R.id.recyclerListLayout, 26);
    }
}
