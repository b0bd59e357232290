/*
 * Abstract base holding the views of the cloth-swap screen. These are a back button, a TabLayout
 * above a template RecyclerView with an empty-state text, the upload and image layouts with their
 * preview and clear button, a generate button with its pro label, and five numbered text views.
 * The constructor only copies each argument into the same-named field, so argument order must
 * match the parameter list exactly; swapping two TextView arguments would compile and silently
 * mislabel them. It passes zero local fields to the superclass, so no observable data is tracked.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

/**
 * Base of the cloth-swap screen binding (activity_cloth_swap_generator).
 */
public abstract class TabBindingBase extends ViewDataBinding {
    public final ImageView backButton;
    public final LinearLayout containerLayout;
    public final TextView emptyText;
    public final ConstraintLayout generateButton;
    public final RecyclerView templateList;
    public final TextView firstText;
    public final ConstraintLayout rootLayout;
    public final TextView secondText;
    public final ImageView clearButton;
    public final TextView thirdText;
    public final ImageView previewImage;
    public final TextView fourthText;
    public final TabLayout tabLayout;
    public final LinearLayout uploadLayout;
    public final LinearLayout imageLayout;
    public final TextView fifthText;
    public final TextView proText;

    public TabBindingBase(DataBindingComponent component, View root, ImageView backButton, LinearLayout containerLayout,
                          TextView emptyText, ConstraintLayout generateButton, RecyclerView templateList, TextView firstText,
                          ConstraintLayout rootLayout, TextView secondText, ImageView clearButton, TextView thirdText,
                          ImageView previewImage, TextView fourthText, TabLayout tabLayout, LinearLayout uploadLayout,
                          LinearLayout imageLayout, TextView fifthText, TextView proText) {
        // Zero local fields: no listeners are registered on data objects, and the subclass decides
        // what a rebind does.
        super(component, root, 0);
        this.backButton = backButton;
        this.containerLayout = containerLayout;
        this.emptyText = emptyText;
        this.generateButton = generateButton;
        this.templateList = templateList;
        this.firstText = firstText;
        this.rootLayout = rootLayout;
        this.secondText = secondText;
        this.clearButton = clearButton;
        this.thirdText = thirdText;
        this.previewImage = previewImage;
        this.fourthText = fourthText;
        this.tabLayout = tabLayout;
        this.uploadLayout = uploadLayout;
        this.imageLayout = imageLayout;
        this.fifthText = fifthText;
        this.proText = proText;
    }
}
