/*
 * Abstract base that holds direct references to the 19 views of the text-to-image input layout:
 * the prompt field with its clear, voice and edit controls, three lists, buttons and containers.
 * There is no id map, and it does not implement ViewDataBinding's abstract rebinding methods, so a
 * concrete subclass must supply the dirty-flag and binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the text-to-image input binding (fragment_first).
 */
public abstract class ContentScrollBinding extends ViewDataBinding {
    /**
     * All view references are final and set only in the constructor, so they stay fixed for the
     * binding's whole life.
     */
    public final ImageView voiceButton;
    public final LinearLayout randomPromptButton;
    public final ConstraintLayout generateButton;
    public final LinearLayout rootLayout;
    /**
     * suggestionList, styleList and sampleList are the three RecyclerViews; each needs its own
     * adapter set by the screen that uses this binding.
     */
    public final RecyclerView suggestionList;
    public final RelativeLayout headerContainer;
    public final NestedScrollView scrollView;
    /**
     * squareButton, portraitButton and landscapeButton are LinearLayout containers, so their click
     * listeners go on the layouts themselves.
     */
    public final LinearLayout squareButton;
    public final ImageView clearButton;
    public final ConstraintLayout promptContainer;
    public final EditText promptInput;
    public final ImageView settingsButton;
    public final RecyclerView styleList;
    public final LinearLayout portraitButton;
    public final ImageView proButton;
    public final RecyclerView sampleList;
    public final LinearLayout landscapeButton;
    public final ImageView historyButton;
    public final TextView editPromptButton;

    public ContentScrollBinding(DataBindingComponent component, View root, ImageView voiceButton,
                                LinearLayout randomPromptButton, ConstraintLayout generateButton, LinearLayout rootLayout,
                                RecyclerView suggestionList, RelativeLayout headerContainer, NestedScrollView scrollView,
                                LinearLayout squareButton, ImageView clearButton, ConstraintLayout promptContainer,
                                EditText promptInput, ImageView settingsButton, RecyclerView styleList,
                                LinearLayout portraitButton, ImageView proButton, RecyclerView sampleList,
                                LinearLayout landscapeButton, ImageView historyButton, TextView editPromptButton) {
        // Arguments are matched by position. There are five LinearLayout, five ImageView, three
        // RecyclerView and two ConstraintLayout parameters, so swapping two of the same type still
        // compiles but wires the wrong views; the superclass is given 0 observed fields.
        super(component, root, 0);
        this.voiceButton = voiceButton;
        this.randomPromptButton = randomPromptButton;
        this.generateButton = generateButton;
        this.rootLayout = rootLayout;
        this.suggestionList = suggestionList;
        this.headerContainer = headerContainer;
        this.scrollView = scrollView;
        this.squareButton = squareButton;
        this.clearButton = clearButton;
        this.promptContainer = promptContainer;
        this.promptInput = promptInput;
        this.settingsButton = settingsButton;
        this.styleList = styleList;
        this.portraitButton = portraitButton;
        this.proButton = proButton;
        this.sampleList = sampleList;
        this.landscapeButton = landscapeButton;
        this.historyButton = historyButton;
        this.editPromptButton = editPromptButton;
    }
}
