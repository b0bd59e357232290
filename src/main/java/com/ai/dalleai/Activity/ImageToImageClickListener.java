/*
 * Routes each result-screen button to its action by the kind set at construction; several kinds
 * share one action.
 */
package com.ai.dalleai.Activity;

import android.view.View;

/** The buttons of the image-to-image result screen; kind is the button. */
public final class ImageToImageClickListener implements View.OnClickListener {
    public final GeneratedImageToImageActivity activity;
    public final int kind;

    public ImageToImageClickListener(GeneratedImageToImageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        GeneratedImageToImageActivity a = activity;
        switch (kind) {
            // Kinds 1 and 9 both start background removal, just as 3 and 8 both start upscale.
            case 1:
            case 9:
                GeneratedImageToImageActivity.startRemoveBackground(a);
                break;
            case 3:
            case 8:
                GeneratedImageToImageActivity.startImageUpscale(a);
                break;
            case 2:
                a.finish();
                break;
            case 4:
                a.showResult();
                break;
            case 5:
                // Save, share and edit work from the shown drawable in placeholder, and
                // ResultActions answers with a toast while it is null; copy and full view use the
                // URL in imagePath.
                ResultActions.save(a, a.placeholder);
                break;
            case 6:
                ResultActions.share(a, a.placeholder);
                break;
            case 7:
                ResultActions.copyUrl(a, a.imagePath);
                break;
            case 10:
                ResultActions.openEditor(a, a.placeholder);
                break;
            case 11:
                ResultActions.openFullView(a, a.imagePath);
                break;
            // Kind 0, and any kind above 11, opens the subscription screen.
            default:
                ResultActions.openPrime(a);
                break;
        }
    }
}
