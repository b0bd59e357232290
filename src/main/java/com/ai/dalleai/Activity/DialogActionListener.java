package com.ai.dalleai.Activity;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.EditPromptBottomSheetBinding;
import app.ui.GeneratorFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Buttons of the prompt-screen sheets: kind 9 puts the edited prompt into the prompt field, kind 8
 * confirms the image settings; both then close the sheet.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final GeneratorFragment fragment;
    public final ViewDataBinding binding;
    public final BottomSheetDialog dialog;
    public final int kind;

    public DialogActionListener(GeneratorFragment fragment, ViewDataBinding binding, BottomSheetDialog dialog, int kind) {
        this.fragment = fragment;
        this.binding = binding;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 9 reads the binding, which must then be an EditPromptBottomSheetBinding; any
        // other kind only closes the sheet.
        if (kind == 9) {
            // The whole edited text replaces the prompt field, even when it is empty.
            fragment.binding.promptInput.setText(((EditPromptBottomSheetBinding) binding).promptText.getText().toString());
        }
        dialog.dismiss();
    }
}
