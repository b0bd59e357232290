/*
 * Text watcher that toggles a clear button on every text change. Two screens share it, and their
 * bindings differ in type, so the mode decides which type the target is cast to.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.ContentScrollBinding;
import app.binding.FormBindingBase;

public final class ClearButtonWatcher implements TextWatcher {
    /**
     * 0 casts target to ContentScrollBinding and any other value casts it to FormBindingBase. A
     * mode that doesn't match the binding throws ClassCastException on the first change.
     */
    public final int mode;
    public final ViewDataBinding target;

    public ClearButtonWatcher(ViewDataBinding target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    private final void afterContentChange(Editable s) {}

    private final void afterFormChange(Editable s) {}

    private final void beforeContentChange(int start, int count, int after, CharSequence s) {}

    private final void beforeFormChange(int start, int count, int after, CharSequence s) {}

    /**
     * Empty, like beforeTextChanged: all visibility work happens in onTextChanged.
     */
    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    // The clear button is shown only while the field has text
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {
            case 0:
                ContentScrollBinding binding = (ContentScrollBinding) target;
                String text = s.toString();
                // GONE rather than INVISIBLE, so the button gives up its layout space while the
                // field is empty. For example, "a" shows it and "" hides it.
                binding.clearButton.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
                return;
            default:
                FormBindingBase binding1 = (FormBindingBase) target;
                if (s.toString().isEmpty()) {
                    binding1.clearButton.setVisibility(View.GONE);
                } else {
                    binding1.clearButton.setVisibility(View.VISIBLE);
                }
        }
    }
}
