/*
 * Abstract base holding the views of the face enhance screen. These are a header with back button
 * and title, a scroll view, the upload and image areas with their preview and clear button, and
 * the generate button with its pro label. The constructor only stores the views it receives and
 * passes zero local fields, so no observable data is tracked. Subclasses supply the invalidate and
 * execute methods that ViewDataBinding leaves abstract.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the face-enhance screen binding (activity_face_enhance).
 */
public abstract class ScrollBindingBase extends ViewDataBinding {
    public final ImageView backButton;
    public final TextView titleText;
    public final ConstraintLayout generateButton;
    public final ConstraintLayout rootLayout;
    public final RelativeLayout headerLayout;
    public final ImageView clearButton;
    public final ScrollView scrollView;
    public final ImageView previewImage;
    public final LinearLayout uploadLayout;
    public final LinearLayout imageLayout;
    public final TextView uploadText;
    public final TextView proText;

    public ScrollBindingBase(DataBindingComponent component, View root, ImageView backButton, TextView titleText,
                             ConstraintLayout generateButton, ConstraintLayout rootLayout, RelativeLayout headerLayout,
                             ImageView clearButton, ScrollView scrollView, ImageView previewImage,
                             LinearLayout uploadLayout, LinearLayout imageLayout, TextView uploadText, TextView proText) {
        // Zero local fields: nothing here registers listeners on data objects, so any rebinding
        // work comes from a subclass's overrides.
        super(component, root, 0);
        this.backButton = backButton;
        this.titleText = titleText;
        this.generateButton = generateButton;
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.clearButton = clearButton;
        this.scrollView = scrollView;
        this.previewImage = previewImage;
        this.uploadLayout = uploadLayout;
        this.imageLayout = imageLayout;
        this.uploadText = uploadText;
        this.proText = proText;
    }
}
