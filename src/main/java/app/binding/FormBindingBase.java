/*
 * Abstract base that holds direct references to the 12 views of the image-to-image input layout:
 * image-picking and upload areas, a preview image, a prompt field with a clear button, action and
 * pro controls, and a scroll container. There is no id map, and it does not implement
 * ViewDataBinding's abstract rebinding methods, so a concrete subclass must supply them.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the image-to-image input binding (fragment_third).
 */
public abstract class FormBindingBase extends ViewDataBinding {
    public final LinearLayout imagePickLayout;
    public final TextView headerView;
    public final ConstraintLayout actionButton;
    public final ConstraintLayout effectView;
    public final LinearLayout secondaryButton;
    public final EditText promptInput;
    public final ImageView clearButton;
    public final ScrollView contentScroll;
    /**
     * The ImageView that shows the chosen image inside imageFrame.
     */
    public final ImageView previewImage;
    public final LinearLayout uploadLayout;
    public final LinearLayout imageFrame;
    public final TextView proButton;

    public FormBindingBase(DataBindingComponent component, View root, LinearLayout imagePickLayout, TextView headerView,
                           ConstraintLayout actionButton, ConstraintLayout effectView, LinearLayout secondaryButton,
                           EditText promptInput, ImageView clearButton, ScrollView contentScroll, ImageView previewImage,
                           LinearLayout uploadLayout, LinearLayout imageFrame, TextView proButton) {
        // Arguments are matched by position. There are four LinearLayout parameters and two each
        // of ConstraintLayout, TextView and ImageView, so swapping two of the same type still
        // compiles but wires the wrong views; the superclass gets 0 observed fields.
        super(component, root, 0);
        this.imagePickLayout = imagePickLayout;
        this.headerView = headerView;
        this.actionButton = actionButton;
        this.effectView = effectView;
        this.secondaryButton = secondaryButton;
        this.promptInput = promptInput;
        this.clearButton = clearButton;
        this.contentScroll = contentScroll;
        this.previewImage = previewImage;
        this.uploadLayout = uploadLayout;
        this.imageFrame = imageFrame;
        this.proButton = proButton;
    }
}
