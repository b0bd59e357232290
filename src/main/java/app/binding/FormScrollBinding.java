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

public final class FormScrollBinding extends FormBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Pending rebind flag: zero means clean. Every read and write holds this object's lock.
     */
    public long dirtyFlags;

    public FormScrollBinding(DataBindingComponent bindingComponent, View view, LinearLayout contentLayout, TextView scrollFrame, ConstraintLayout scrollLayout, ConstraintLayout linheaderView, LinearLayout modalView, EditText editEditView, ImageView relLayoutEditScrolls, ScrollView toggleEditView, ImageView relLayout, LinearLayout guidelineDetail, LinearLayout linearFingerprint, TextView txtScrollLoader){
        super(bindingComponent,view,contentLayout,scrollFrame,scrollLayout,linheaderView,modalView,editEditView,relLayoutEditScrolls,toggleEditView,relLayout,guidelineDetail,linearFingerprint,txtScrollLoader);

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
                // Marks everything stale, then leaves the lock before requestRebind.
                dirtyFlags = 1;
        }
        requestRebind();
    }
    static {
        // The slot numbers run from 1 to 20 with no gaps or repeats; changing one moves a view
        // into a different array position.
        sViewsWithIds.put(2131296461, 1);
        sViewsWithIds.put(2131296379, 2);
        sViewsWithIds.put(2131296913, 3);
        sViewsWithIds.put(2131297009, 4);
        sViewsWithIds.put(2131297010, 5);
        sViewsWithIds.put(2131296933, 6);
        sViewsWithIds.put(2131296889, 7);
        sViewsWithIds.put(2131296777, 8);
        sViewsWithIds.put(2131296391, 9);
        sViewsWithIds.put(2131296929, 10);
        sViewsWithIds.put(2131296984, 11);
        sViewsWithIds.put(2131296927, 12);
        sViewsWithIds.put(2131296735, 13);
        sViewsWithIds.put(2131296356, 14);
        sViewsWithIds.put(2131296357, 15);
        sViewsWithIds.put(2131296868, 16);
        sViewsWithIds.put(2131296870, 17);
        sViewsWithIds.put(2131296592, 18);
        sViewsWithIds.put(2131296591, 19);
        sViewsWithIds.put(2131297098, 20);
    }
}
