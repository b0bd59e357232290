/*
 * Concrete binding for a scrolling form layout whose views are handed in directly through the
 * constructor and passed on unchanged to FormBindingBase. With no expressions to evaluate, its
 * rebind cycle only sets and clears dirtyFlags under the object's lock. invalidateAll sets the
 * flag and asks for a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ai.dalleai.R;

public final class FormScrollBinding extends FormBindingBase {
    /**
     * Created by its field initializer before the static block at the end of the class fills it,
     * because static initializers run in source order.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Defaults to 0, so unlike the mapBindings-based bindings nothing is pending until
     * invalidateAll is called.
     */
    public long dirtyFlags;

    public FormScrollBinding(DataBindingComponent bindingComponent, View view, LinearLayout contentLayout, TextView scrollFrame, ConstraintLayout scrollLayout, ConstraintLayout linheaderView, LinearLayout modalView, EditText editEditView, ImageView relLayoutEditScrolls, ScrollView toggleEditView, ImageView relLayout, LinearLayout guidelineDetail, LinearLayout linearFingerprint, TextView txtScrollLoader){
        // Arguments are forwarded in the order received. No tags are cleared and no first rebind
        // is requested here.
        super(bindingComponent,view,contentLayout,scrollFrame,scrollLayout,linheaderView,modalView,editEditView,relLayoutEditScrolls,toggleEditView,relLayout,guidelineDetail,linearFingerprint,txtScrollLoader);

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since there are no bound expressions.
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
                // The value only needs to be nonzero for hasPendingBindings to return true.
                dirtyFlags = 1;
        }
        requestRebind();
    }
    static {
        // Maps view ids to slot numbers 1 through 20; no entry uses slot 0.
        sViewsWithIds.put(R.id.view_cd, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.scrollLayout, 3);
        sViewsWithIds.put(R.id.uploadLayout, 4);
        sViewsWithIds.put(R.id.imageLayout, 5);
        sViewsWithIds.put(R.id.previewImage, 6);
        sViewsWithIds.put(R.id.clearButton, 7);
        sViewsWithIds.put(R.id.compatRadioButton, 8);
        sViewsWithIds.put(R.id.containerLayout, 9);
        sViewsWithIds.put(R.id.subtitleText, 10);
        sViewsWithIds.put(R.id.gridView, 11);
        sViewsWithIds.put(R.id.titleText_29f, 12);
        sViewsWithIds.put(R.id.listView, 13);
        sViewsWithIds.put(2131296356, 14);
        sViewsWithIds.put(2131296357, 15);
        sViewsWithIds.put(R.id.searchLayout, 16);
        sViewsWithIds.put(R.id.searchInput, 17);
        sViewsWithIds.put(R.id.generateButton, 18);
        sViewsWithIds.put(R.id.emptyText, 19);
        sViewsWithIds.put(R.id.proText, 20);
    }
}
