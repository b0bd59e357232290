package sheets;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Closes a bottom sheet; mode 1 is the sheet's close button.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final int mode;

    public DialogClickListener(BottomSheetDialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Every click dismisses the sheet, whatever the mode.
        dialog.dismiss();
    }
}
