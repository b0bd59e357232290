/*
 * Switch listener that copies the checked state straight into the global AppSettings.flagEnabled.
 */
package app.ui;

import android.widget.CompoundButton;

import tools.AppSettings;

public final class FlagToggleListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        AppSettings.flagEnabled = isChecked;
    }
}
