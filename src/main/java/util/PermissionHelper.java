/*
 * Decides by platform level which image-read permission applies, then checks or requests that one.
 */
package util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** Read access to the user's images, for the gallery picker. */
public class PermissionHelper {

    private static String permission() {
        // From Android 13 (TIRAMISU) on, READ_MEDIA_IMAGES covers images instead of
        // READ_EXTERNAL_STORAGE, so both calls use the running device's one.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES" : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public static boolean hasStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, permission()) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestStoragePermission(Context context) {
        // The context must be an Activity or the cast throws; the answer comes back in
        // onRequestPermissionsResult with code 101.
        ActivityCompat.requestPermissions((Activity) context, new String[]{permission()}, 101);
    }
}
