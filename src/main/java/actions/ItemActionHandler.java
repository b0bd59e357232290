package actions;

import android.database.sqlite.SQLiteDatabase;

import app.ui.GeneratorFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Mode 5: deletes a saved prompt from the history sheet and from the "strings" table; the sheet
 * closes when the last one is gone.
 */
public final class ItemActionHandler {
    public final int mode;
    public final GeneratorFragment fragment;
    public final BottomSheetDialog dialog;
    public final boolean flag;

    public ItemActionHandler(int mode, GeneratorFragment fragment, BottomSheetDialog dialog, boolean flag) {
        this.mode = mode;
        this.fragment = fragment;
        this.dialog = dialog;
        this.flag = flag;
    }

    public void onItem(int position) {
        // The entry leaves the list first and its text becomes the delete key. Every row with that
        // text is deleted, so duplicate prompts all go at once.
        String text = (String) fragment.promptAdapter.items.remove(position);
        SQLiteDatabase db = fragment.dbHelper.getWritableDatabase();
        db.delete("strings", "text=?", new String[]{text});
        db.close();
        // The notify call comes after the removal, so the count it sees already excludes the row.
        // The sheet closes only once no prompts remain.
        fragment.promptAdapter.notifyItemRemoved(position);
        if (fragment.promptAdapter.items.isEmpty()) {
            dialog.dismiss();
        }
    }
}
