/*
 * Routes each button of the face-swap result screen to an action, choosing by the kind given at
 * construction. Save, share and editor take the screen's placeholderDrawable and copy takes
 * imagePath, so each acts on whatever image the screen holds at the moment of the tap.
 */
package com.ai.dalleai.Activity;

import android.view.View;

/** The buttons of the face-swap result screen; kind is the button. */
public final class FaceSwapClickListener implements View.OnClickListener {
    public final GeneratedFaceSwapActivity activity;
    public final int kind;

    public FaceSwapClickListener(GeneratedFaceSwapActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        GeneratedFaceSwapActivity a = activity;
        switch (kind) {
            // Two kinds each lead to background removal and to upscale, so two buttons can start
            // the same request.
            case 1:
            case 5:
                GeneratedFaceSwapActivity.startRemoveBackground(a);
                break;
            case 2:
            case 7:
                GeneratedFaceSwapActivity.startUpscale(a);
                break;
            case 3:
                ResultActions.save(a, a.placeholderDrawable);
                break;
            case 4:
                a.showResultView();
                break;
            case 6:
                ResultActions.copyUrl(a, a.imagePath);
                break;
            case 8:
                ResultActions.share(a, a.placeholderDrawable);
                break;
            case 9:
                a.finish();
                break;
            case 10:
                ResultActions.openEditor(a, a.placeholderDrawable);
                break;
            // Any kind not matched above, 0 included, opens the subscription screen.
            default:
                ResultActions.openPrime(a);
                break;
        }
    }
}
