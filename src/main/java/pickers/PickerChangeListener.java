package pickers;

import app.binding.ImageSettingsBinding;

import com.davistin.widget.RulerView;

import tools.AppSettings;

/**
 * The rulers of the image-settings sheet: kind 22 sets the guidance scale, kind 25 the inference
 * steps, and each shows its value beside it.
 */
public final class PickerChangeListener implements RulerView.OnValueChangeListener {
    public final ImageSettingsBinding binding;
    public final int kind;

    public PickerChangeListener(ImageSettingsBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onValueChange(float value) {
        // Math.round rounds half up: a ruler at 7.5 gives 8, and one at 7.49 gives 7.
        int number = Math.round(value);
        // Only kind 22 sets the guidance scale. Every other kind, not just 25, writes the
        // inference steps and the height label.
        if (kind == 22) {
            AppSettings.guidanceScale = number;
            binding.widthText.setText(String.valueOf(number));
        } else {
            AppSettings.inferenceSteps = number;
            binding.heightText.setText(String.valueOf(number));
        }
    }
}
