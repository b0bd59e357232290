/*
 * Maps each baby-prediction result button to its action by the kind set at construction.
 */
package com.ai.dalleai.Activity;

import android.view.View;

/** The buttons of the baby-prediction result screen; kind is the button. */
public final class PredictBabyClickListener implements View.OnClickListener {
    public final GeneratedPredictBabyResultActivity activity;
    public final int kind;

    public PredictBabyClickListener(GeneratedPredictBabyResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        GeneratedPredictBabyResultActivity a = activity;
        switch (kind) {
            case 0:
                a.finish();
                break;
            case 1:
                // Kind 1 sends the prediction request again.
                a.requestBabyPrediction();
                break;
            case 2:
                // These three use the shown drawable; while placeholder is null, ResultActions
                // shows a toast instead.
                ResultActions.save(a, a.placeholder);
                break;
            case 3:
                ResultActions.share(a, a.placeholder);
                break;
            case 4:
                ResultActions.openEditor(a, a.placeholder);
                break;
            // Kind 5 and every other unlisted kind open the subscription screen.
            default:
                ResultActions.openPrime(a);
                break;
        }
    }
}
