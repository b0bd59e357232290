package colorpicker;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

/**
 * An image-pick button: ActionClickListener case 4 opens the gallery through pickLauncher, or asks
 * for the storage permission first.
 */
public final class ImagePickViewHolder {
    public final Context context;
    public final ActivityResultLauncher<Intent> pickLauncher;

    public ImagePickViewHolder(Context context, ActivityResultLauncher<Intent> pickLauncher) {
        this.context = context;
        this.pickLauncher = pickLauncher;
    }
}
