/*
 * Click handler for the prompt and size controls of the text-to-image screen. Code 0 fills the
 * prompt with a random fetched sample, codes 1 to 3 set the global aspect ratio and mark one size
 * button, and any other code opens a bottom sheet for editing the current prompt. All view access
 * goes through the binding that is passed in beside the fragment.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.binding.ContentScrollBinding;
import app.binding.EditPromptBottomSheetBinding;
import app.binding.InputScreenBinding;

import com.ai.dalleai.Activity.BindingClickListener;
import com.ai.dalleai.Activity.DialogActionListener;
import com.ai.dalleai.ApiClasses.GetPrompt;
import com.ai.dalleai.R;

import java.util.Random;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import sheets.DialogClickListener;

import tools.AppSettings;

public final class PromptClickListener implements View.OnClickListener {
    public final ContentScrollBinding binding;
    public final GeneratorFragment fragment;
    public final int action;

    public PromptClickListener(GeneratorFragment fragment, ContentScrollBinding binding, int action) {
        this.action = action;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // prompts fills in asynchronously, so a tap before the server answers, or after a
                // failed fetch, gets the toast instead.
                if (!fragment.prompts.isEmpty()) {
                    // nextInt(size) returns 0 to size minus 1; with 5 prompts, the index is one of
                    // 0 to 4.
                    int index = new Random().nextInt(fragment.prompts.size());
                    String prompt = ((GetPrompt) fragment.prompts.get(index)).getPrompt();
                    binding.promptInput.setText(prompt);
                    return;
                }
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.no_prompts), Toast.LENGTH_SHORT).show();
                return;
            case 1:
                // Kept in a global, so the choice outlasts this screen and any code reading
                // AppSettings.aspectRatio sees it.
                AppSettings.aspectRatio = "square";
                // All three buttons are cleared first, then only the tapped one is marked.
                fragment.resetSizeSelection();
                binding.squareButton.setBackgroundResource(R.drawable.size_button_selected);
                return;
            case 2:
                AppSettings.aspectRatio = "portrait";
                fragment.resetSizeSelection();
                binding.portraitButton.setBackgroundResource(R.drawable.size_button_selected);
                return;
            case 3:
                AppSettings.aspectRatio = "landscape";
                fragment.resetSizeSelection();
                binding.landscapeButton.setBackgroundResource(R.drawable.size_button_selected);
                return;
            default: {
                String prompt = binding.promptInput.getText().toString();
                LayoutInflater inflater = LayoutInflater.from(fragment.requireContext());
                int defaultIndex = InputScreenBinding.DEFAULT_INDEX;
                EditPromptBottomSheetBinding dialogBinding = (EditPromptBottomSheetBinding) DataBindingUtil.inflate(R.layout.edit_prompt_bottom_sheet, inflater, null);
                BottomSheetDialog dialog = new BottomSheetDialog(fragment.requireContext(), R.style.BottomSheetDialogTheme);
                dialog.setContentView(dialogBinding.root);
                // The sheet starts with the prompt as it is at tap time.
                dialogBinding.promptText.setText(prompt);

                // Save uses code 9, the drag handle cancels with code 1, and reset uses code 19
                // with the fragment and the sheet binding.
                DialogActionListener saveClick = new DialogActionListener(fragment, dialogBinding, dialog, 9);
                dialogBinding.saveButton.setOnClickListener(saveClick);

                DialogClickListener cancelClick = new DialogClickListener(dialog, 1);
                dialogBinding.handleView.setOnClickListener(cancelClick);

                BindingClickListener resetClick = new BindingClickListener(19, fragment, dialogBinding);
                dialogBinding.resetButton.setOnClickListener(resetClick);

                dialog.show();
            }
        }
    }
}
