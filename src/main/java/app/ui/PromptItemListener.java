package app.ui;

import app.binding.EmptyListStateBinding;

import java.util.ArrayList;

/**
 * A tap on a saved prompt in the history sheet puts that prompt into the prompt field.
 */
public final class PromptItemListener {
    public final GeneratorFragment fragment;
    public final ArrayList list;
    public final EmptyListStateBinding binding;

    public PromptItemListener(GeneratorFragment fragment, ArrayList list, EmptyListStateBinding binding) {
        this.fragment = fragment;
        this.list = list;
        this.binding = binding;
    }

    public void onItem(int position) {
        // position indexes list directly. A position outside the list throws, and every element
        // must be a String or the cast fails.
        fragment.binding.promptInput.setText((String) list.get(position));
    }
}
