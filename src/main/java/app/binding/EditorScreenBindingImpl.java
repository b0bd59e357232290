/*
 * Concrete binding for the editor screen. It passes the views it receives straight up to
 * EditorScreenBinding in the same order and keeps a single dirty bit. invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear that bit, with invalidateAll
 * also requesting a rebind. The static table maps 26 view ids to slots 1 to 26.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.dalleai.R;
import com.canhub.cropper.CropImageView;
import com.google.android.material.tabs.TabLayout;
import com.jsibbold.zoomage.ZoomageView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class EditorScreenBindingImpl extends EditorScreenBinding  {

    /**
     * Maps a view id to its slot, numbered from 1; slot 0 has no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageZoomViewer, 1);
        sViewsWithIds.put(R.id.cropImageEditor, 2);
        sViewsWithIds.put(R.id.photoEditViewer, 3);
        sViewsWithIds.put(R.id.editorStatus, 4);
        sViewsWithIds.put(R.id.layoutToolBar, 5);
        // nameText, loadingBar and actionsLayout also appear in AdScreenBindingImpl's table under
        // other slots. Each class has its own table, so the same id can take a different slot on
        // each screen.
        sViewsWithIds.put(R.id.nameText, 6);
        sViewsWithIds.put(R.id.loadingBar, 7);
        sViewsWithIds.put(R.id.editorTools, 8);
        sViewsWithIds.put(R.id.imageEditor, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.floatingToolIcon, 11);
        sViewsWithIds.put(R.id.floatingToolScroll, 12);
        sViewsWithIds.put(R.id.tabSticker, 13);
        sViewsWithIds.put(R.id.tabBrush, 14);
        sViewsWithIds.put(R.id.floatingToolSize, 15);
        sViewsWithIds.put(R.id.layoutAction, 16);
        sViewsWithIds.put(R.id.tabFilter, 17);
        sViewsWithIds.put(R.id.floatingToolColor, 18);
        sViewsWithIds.put(R.id.tabShape, 19);
        sViewsWithIds.put(R.id.tabText, 20);
        sViewsWithIds.put(R.id.floatingToolOptions, 21);
        sViewsWithIds.put(R.id.floatingToolFont, 22);
        sViewsWithIds.put(R.id.floatingTools, 23);
        sViewsWithIds.put(R.id.editorHeader, 24);
        sViewsWithIds.put(R.id.editorTitle, 25);
        sViewsWithIds.put(R.id.actionsLayout, 26);
    }

    /**
     * Forwards every argument unchanged. The constructor never calls invalidateAll, so the flags
     * stay 0 and nothing is pending until a caller invalidates.
     */
    public EditorScreenBindingImpl(DataBindingComponent _bindingComponent, View root, LinearLayout editorHeader
        , TextView editorTitle, LinearLayout editorTools, ImageView imageEditor, CropImageView cropImageEditor
        , ConstraintLayout editorBottomTools, TextView editorStatus, LinearLayout tabBrush, LinearLayout tabShape
        , LinearLayout tabText, LinearLayout tabFilter, LinearLayout tabSticker, TextView toolLabel
        , ConstraintLayout photoEditorContainer, PhotoEditorView photoEditViewer, ConstraintLayout layoutToolBar, ProgressBar editorLoading
        , HorizontalScrollView floatingToolScroll, ImageView floatingToolIcon, LinearLayout floatingToolOptions, LinearLayout floatingToolColor, LinearLayout floatingToolSize, LinearLayout floatingToolFont
        , RecyclerView floatingTools, TabLayout tabLayout, LinearLayout layoutAction, ZoomageView imageZoomViewer) {
        super(_bindingComponent, root, editorHeader, editorTitle, editorTools, imageEditor, cropImageEditor
            , editorBottomTools, editorStatus, tabBrush, tabShape, tabText, tabFilter, tabSticker, toolLabel
            , photoEditorContainer, photoEditViewer, layoutToolBar, editorLoading, floatingToolScroll, floatingToolIcon
            , floatingToolOptions, floatingToolColor, floatingToolSize, floatingToolFont, floatingTools, tabLayout
            , layoutAction, imageZoomViewer);
    }
    /**
     * Sets the only flag bit, 0x1, under the lock, then schedules a rebind after the lock is
     * released.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True exactly while mDirtyFlags is nonzero; after executeBindings it is false again until the
     * next invalidateAll.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only resets the flags to zero; no view is written.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Read and written under this object's monitor in all three methods; defaults to 0.
     */
    public  long mDirtyFlags;
}
