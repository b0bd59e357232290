/*
 * Holds direct, typed references to the image editor screen's widgets: a photo-editor canvas, a
 * crop view, a zoom view, a TabLayout, a tool RecyclerView and several floating tool panels. The
 * constructor receives views already found in the tree and stores each one into a final field.
 * Subclasses supply the binding-state methods. Field names differ from the constructor's parameter
 * names, so the assignments are the only map between the two.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImageView;
import com.google.android.material.tabs.TabLayout;
import com.jsibbold.zoomage.ZoomageView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public abstract class EditorScreenBinding extends ViewDataBinding {

    /**
     * Every field is public and final, set once in the constructor; the declaration order differs
     * from the constructor's parameter order.
     */
    public final TextView titleText;
    public final LinearLayout shapeLayout;
    public final LinearLayout optionsLayout;
    public final ImageView previewImage;
    public final ConstraintLayout bottomBar;
    public final RecyclerView toolList;
    public final TextView statusText;
    public final ImageView toolIcon;
    public final HorizontalScrollView toolScroll;
    public final LinearLayout brushLayout;
    public final LinearLayout colorLayout;
    public final TabLayout tabLayout;
    public final LinearLayout sizeLayout;
    public final ConstraintLayout canvasLayout;
    public final LinearLayout fontLayout;
    public final LinearLayout headerLayout;
    public final PhotoEditorView photoEditorView;
    public final TextView labelText;
    public final LinearLayout stickerLayout;
    public final ProgressBar loadingBar;
    public final CropImageView cropView;
    public final ConstraintLayout toolbarLayout;
    public final LinearLayout textLayout;
    public final LinearLayout toolsLayout;
    public final LinearLayout actionLayout;
    public final ZoomageView zoomView;
    public final LinearLayout filterLayout;

    /**
     * Takes 27 views after root. Parameter names follow layout ids and field names do not: for
     * example, editorHeader is stored in headerLayout and floatingTools in toolList.
     */
    public EditorScreenBinding(DataBindingComponent _bindingComponent, View root, LinearLayout editorHeader
        , TextView editorTitle, LinearLayout editorTools, ImageView imageEditor, CropImageView cropImageEditor
        , ConstraintLayout editorBottomTools, TextView editorStatus, LinearLayout tabBrush, LinearLayout tabShape
        , LinearLayout tabText, LinearLayout tabFilter, LinearLayout tabSticker, TextView toolLabel
        , ConstraintLayout photoEditorContainer, PhotoEditorView photoEditViewer, ConstraintLayout layoutToolBar, ProgressBar editorLoading
        , HorizontalScrollView floatingToolScroll, ImageView floatingToolIcon, LinearLayout floatingToolOptions, LinearLayout floatingToolColor, LinearLayout floatingToolSize, LinearLayout floatingToolFont
        , RecyclerView floatingTools, TabLayout tabLayout, LinearLayout layoutAction, ZoomageView imageZoomViewer) {
        // The 0 passed to ViewDataBinding is forwarded unchanged.
        super(_bindingComponent, root, 0);
        // Each cast is to the parameter's own declared type, so it succeeds for any argument, null
        // included; a null argument just leaves that field null.
        this.headerLayout = (android.widget.LinearLayout) editorHeader;
        this.titleText = (android.widget.TextView) editorTitle;
        this.toolsLayout = (android.widget.LinearLayout) editorTools;
        this.previewImage = (android.widget.ImageView) imageEditor;
        this.cropView = (com.canhub.cropper.CropImageView) cropImageEditor;
        this.bottomBar = (androidx.constraintlayout.widget.ConstraintLayout) editorBottomTools;
        this.statusText = (android.widget.TextView) editorStatus;
        // The five tab views for brush, shape, text, filter and sticker are kept in their own
        // fields, apart from the TabLayout stored further down.
        this.brushLayout = (android.widget.LinearLayout) tabBrush;
        this.shapeLayout = (android.widget.LinearLayout) tabShape;
        this.textLayout = (android.widget.LinearLayout) tabText;
        this.filterLayout = (android.widget.LinearLayout) tabFilter;
        this.stickerLayout = (android.widget.LinearLayout) tabSticker;
        this.labelText = (android.widget.TextView) toolLabel;
        this.canvasLayout = (androidx.constraintlayout.widget.ConstraintLayout) photoEditorContainer;
        this.photoEditorView = (ja.burhanrashid52.photoeditor.PhotoEditorView) photoEditViewer;
        this.toolbarLayout = (androidx.constraintlayout.widget.ConstraintLayout) layoutToolBar;
        this.loadingBar = (android.widget.ProgressBar) editorLoading;
        // The floating tool group: its scroll container, its icon, and the options, color, size
        // and font panels, followed by the tool RecyclerView.
        this.toolScroll = (android.widget.HorizontalScrollView) floatingToolScroll;
        this.toolIcon = (android.widget.ImageView) floatingToolIcon;
        this.optionsLayout = (android.widget.LinearLayout) floatingToolOptions;
        this.colorLayout = (android.widget.LinearLayout) floatingToolColor;
        this.sizeLayout = (android.widget.LinearLayout) floatingToolSize;
        this.fontLayout = (android.widget.LinearLayout) floatingToolFont;
        this.toolList = (androidx.recyclerview.widget.RecyclerView) floatingTools;
        // The parameter has the same name as the field, so the this qualifier is what makes the
        // left side the field.
        this.tabLayout = (com.google.android.material.tabs.TabLayout) tabLayout;
        this.actionLayout = (android.widget.LinearLayout) layoutAction;
        this.zoomView = (com.jsibbold.zoomage.ZoomageView) imageZoomViewer;
    }
}
