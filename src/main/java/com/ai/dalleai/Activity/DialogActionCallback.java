package com.ai.dalleai.Activity;

import android.view.View;

/** The snackbar action of the baby-prediction screen: it opens the subscription screen. */
public final class DialogActionCallback implements View.OnClickListener {
    public final BabyPredictDialogListener listener;
    public final int kind;

    public DialogActionCallback(BabyPredictDialogListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // kind is unused; every instance opens the subscription screen through the listener.
        listener.openPrimeActivity();
    }
}
