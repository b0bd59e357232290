/*
 * Holds direct references to the views of its intro screen: start and back buttons, intro image,
 * title, dots row and root layout. FlagBinding supplies its only state, one dirty flag, so there
 * are no variables to bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ai.dalleai.R;

/**
 * Binding of the activity_image_to_text_intro layout.
 */
public final class ActivityImageToTextIntroBinding extends FlagBinding {
    /**
     * Static and filled once when the class loads, this map gives each listed view id its index in
     * the binding's view array. The indices run from 1 to 5.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.titleText, 1);
        viewsWithIds.put(R.id.introImage, 2);
        viewsWithIds.put(R.id.backButton, 3);
        viewsWithIds.put(R.id.dotsLayout, 4);
        viewsWithIds.put(R.id.startButton, 5);
    }
    public final TextView startButton;
    public final ImageView introImage;
    public final ImageView backButton;
    public final ConstraintLayout rootLayout;
    public final LinearLayout dotsLayout;
    public final TextView titleText;

    public ActivityImageToTextIntroBinding(DataBindingComponent component, View root, TextView startButton,
        ImageView introImage, ImageView backButton, ConstraintLayout rootLayout, LinearLayout dotsLayout,
        TextView titleText) {
        // A field count of 0 means the binding observes no fields; the component is passed
        // straight to the superclass.
        super(component, root, 0);
        this.startButton = startButton;
        this.introImage = introImage;
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.dotsLayout = dotsLayout;
        this.titleText = titleText;
    }
}
