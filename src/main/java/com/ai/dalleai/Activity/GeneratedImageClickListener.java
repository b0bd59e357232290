/*
 * Maps each button of the text-to-image result screen to an action, chosen by the kind set at
 * construction. Save, editor and share take the screen's placeholderDrawable, while copy and full
 * view take imagePath, so each acts on the image the screen holds at the moment of the tap.
 */
package com.ai.dalleai.Activity;

import android.view.View;

/** The buttons of the text-to-image result screen; kind is the button. */
public final class GeneratedImageClickListener implements View.OnClickListener {
    public final GeneratedImageActivity activity;
    public final int kind;

    public GeneratedImageClickListener(GeneratedImageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        GeneratedImageActivity a = activity;
        switch (kind) {
            case 1:
                ResultActions.save(a, a.placeholderDrawable);
                break;
            case 2:
                // closes the error and shows the last result again
                a.showResultView();
                break;
            // Starts another text-to-image request from this same screen.
            case 3:
                a.startTextToImage();
                break;
            case 4:
                ResultActions.openEditor(a, a.placeholderDrawable);
                break;
            case 5:
                ResultActions.copyUrl(a, a.imagePath);
                break;
            case 6:
                // Upscale is a static method taking the screen, the same form as on the face-swap
                // screen.
                GeneratedImageActivity.startUpscale(a);
                break;
            case 7:
                ResultActions.share(a, a.placeholderDrawable);
                break;
            case 8:
                a.finish();
                break;
            case 9:
                ResultActions.openFullView(a, a.imagePath);
                break;
            // Any kind not matched above, 0 included, opens the subscription screen.
            default:
                ResultActions.openPrime(a);
                break;
        }
    }
}
