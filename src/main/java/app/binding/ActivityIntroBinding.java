/*
 * Holds direct references to the views of the first intro screen: intro image, title, agree radio
 * button, next button and root layout. It binds no variables and relies on FlagBinding's single
 * dirty flag for rebinding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ai.dalleai.R;

/**
 * Binding of the activity_intro layout.
 */
public final class ActivityIntroBinding extends FlagBinding {
    /**
     * Static and shared by all instances, this map gives each listed view id its index in the view
     * array, from 1 to 4.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.introImage, 1);
        viewsWithIds.put(R.id.titleText, 2);
        viewsWithIds.put(R.id.agreeButton, 3);
        viewsWithIds.put(R.id.nextButton, 4);
    }
    public final TextView nextButton;
    public final ImageView introImage;
    public final ConstraintLayout rootLayout;
    public final RadioButton agreeButton;
    public final TextView titleText;

    public ActivityIntroBinding(DataBindingComponent component, View root, TextView nextButton,
        ImageView introImage, ConstraintLayout rootLayout, RadioButton agreeButton, TextView titleText) {
        // Passes 0 observed fields, since the layout binds no variables.
        super(component, root, 0);
        this.nextButton = nextButton;
        this.introImage = introImage;
        this.rootLayout = rootLayout;
        this.agreeButton = agreeButton;
        this.titleText = titleText;
    }
}
