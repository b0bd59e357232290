package tasks;

import com.ai.dalleai.R;
import app.ui.GeneratorFragment;

/**
 * Kind 7: undoes the red warning tint of the text-to-image prompt box.
 */
public final class FragmentTask implements Runnable {
    public final GeneratorFragment fragment;
    public final int kind;

    public FragmentTask(GeneratorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        // This touches a view, so it must run on the main thread. Every kind resets the same
        // background.
        fragment.binding.promptContainer.setBackgroundResource(R.drawable.prompt_background);
    }
}
