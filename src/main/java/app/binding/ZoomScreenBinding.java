/*
 * Typed handle to a zoom screen's three views: an image button, a pinch-zoom image view and the
 * enclosing layout, each stored into a final field by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jsibbold.zoomage.ZoomageView;

public abstract class ZoomScreenBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final ZoomageView zoomImage;
    public final ConstraintLayout rootLayout;

    public ZoomScreenBinding(DataBindingComponent _bindingComponent, View root, ImageView themeChoiceButton
        , ZoomageView imageZoomViewer, ConstraintLayout layout) {
        super(_bindingComponent, root, 0);
        // themeChoiceButton is stored as imageView, imageZoomViewer as zoomImage and layout as
        // rootLayout.
        this.imageView = (android.widget.ImageView) themeChoiceButton;
        this.zoomImage = (com.jsibbold.zoomage.ZoomageView) imageZoomViewer;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) layout;
    }
}
