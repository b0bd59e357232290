/*
 * Static helpers shared by the result screens. Image actions turn the shown Drawable into a
 * Bitmap, and sharing and editing first write it as a PNG into a cache subfolder. Network results
 * are reduced to a first output URL or a user-facing error text, with a 429 also recorded in the
 * usage limit. hintLayout picks the hint overlay view by the concrete result-screen type.
 */
package com.ai.dalleai.Activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.ads.DispatchTask;

import com.ai.dalleai.ApiClasses.Model.GetImageOutput;
import com.ai.dalleai.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import limit.UsageLimitHelper;
import retrofit2.Response;
import tools.AppSettings;

/**
 * The actions the result screens share: save to the gallery, share, copy the URL, full view, the
 * editor and the subscription screen.
 */
final class ResultActions {

    private ResultActions() {
    }

    static Bitmap toBitmap(Drawable drawable) {
        // A BitmapDrawable's own bitmap is returned itself, not a copy.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without a size report -1, and createBitmap throws on a zero or negative size,
        // so each side is clamped to at least 1; a -1 by -1 drawable becomes a 1 by 1 bitmap.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Without bounds the drawable would draw into an empty rectangle and leave the bitmap
        // blank.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /** Writes the image as a PNG into dir. */
    static File writeImage(Drawable drawable, File dir) throws IOException {
        // A failed mkdirs is not checked here; FileOutputStream then throws IOException, which
        // share and openEditor turn into a toast.
        dir.mkdirs();
        File file = new File(dir, "AI_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored; try-with-resources closes the
            // stream even if compress fails.
            toBitmap(drawable).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Saves to the gallery through the app's own save task, which adds the watermark for free users. */
    static void save(Activity activity, Drawable drawable) {
        if (drawable == null) {
            Toast.makeText(activity, R.string.image_not_ready, Toast.LENGTH_SHORT).show();
            return;
        }
        new DispatchTask(activity, activity.getContentResolver(), drawable, "Dalle_" + System.currentTimeMillis()).run();
    }

    static void share(Activity activity, Drawable drawable) {
        if (drawable == null) {
            Toast.makeText(activity, R.string.image_not_ready, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            File file = writeImage(drawable, new File(activity.getCacheDir(), "shared"));
            // The authority must match a FileProvider declared in the manifest whose paths include
            // this cache folder, or getUriForFile throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
            Intent intent = new Intent(Intent.ACTION_SEND).setType("image/png")
                    .putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_image)));
        } catch (IOException e) {
            Toast.makeText(activity, R.string.image_not_saved, Toast.LENGTH_SHORT).show();
        }
    }

    static void copyUrl(Activity activity, String url) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("image url", url));
        Toast.makeText(activity, R.string.url_copied, Toast.LENGTH_SHORT).show();
    }

    static void openFullView(Activity activity, String url) {
        activity.startActivity(new Intent(activity, ImageFullViewActivity.class).putExtra("imageUrl", url));
    }

    /** The editor gets the shown image as a file; its result comes back as the pending image path. */
    static void openEditor(Activity activity, Drawable drawable) {
        if (drawable == null) {
            Toast.makeText(activity, R.string.image_not_ready, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            File file = writeImage(drawable, new File(activity.getCacheDir(), "edit"));
            // The absolute path of the cache copy is passed, so the editor works on a file rather
            // than on the drawable.
            activity.startActivity(new Intent(activity, ImageEditorActivity.class).putExtra("imagePath", file.getAbsolutePath()));
        } catch (IOException e) {
            Toast.makeText(activity, R.string.image_not_saved, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The text the result screens show for a failed request: the usage limit for 429 (which is
     * also counted), the server error for 5xx, the server's own message for other 4xx.
     */
    static String errorMessage(Activity activity, Response<?> response) {
        // 429 is tested first, so it is counted and mapped to the limit text before the 4xx branch
        // could parse it. For example, 503 gives the server-error text, 404 with a body gives the
        // server's parsed message, and a 404 without an error body or any 2xx falls to the generic
        // text.
        if (response.code() == 429) {
            UsageLimitHelper.onLimitReached(activity.getApplicationContext());
            return activity.getString(R.string.usage_limit_reached);
        } else if (response.code() >= 500) {
            return activity.getString(R.string.oops_server_error);
        } else if (response.code() >= 400 && response.errorBody() != null) {
            try {
                // string() reads the error body once; a read failure gives the can-not-parse text.
                return AppSettings.parseErrorMessage(response.errorBody().string());
            } catch (IOException e) {
                return activity.getString(R.string.message_can_not_parse_data);
            }
        }
        return activity.getString(R.string.oops_something_went_wrong_2);
    }

    /** The first output URL of a successful response, or null. */
    static String firstOutput(Response<GetImageOutput> response) {
        // Short-circuit order matters: body and output are checked for null before getOutput and
        // isEmpty are called on them.
        if (!response.isSuccessful() || response.body() == null || response.body().getOutput() == null
                || response.body().getOutput().isEmpty()) {
            return null;
        }
        String url = response.body().getOutput().get(0);
        return url == null || url.isEmpty() ? null : url;
    }

    /** The onboarding hint overlay of a result screen. */
    static View hintLayout(Object activity) {
        // Precondition: activity must be one of these six screens, since anything not matched
        // earlier is cast to GeneratedPredictBabyResultActivity and would throw
        // ClassCastException.
        if (activity instanceof GeneratedClothSwapActivity) {
            return ((GeneratedClothSwapActivity) activity).binding.buttonLayout;
        } else if (activity instanceof GeneratedFaceAndImageEnhanceResultActivity) {
            return ((GeneratedFaceAndImageEnhanceResultActivity) activity).binding.modalRoot;
        } else if (activity instanceof GeneratedFaceSwapActivity) {
            return ((GeneratedFaceSwapActivity) activity).binding.tagsLayout;
        } else if (activity instanceof GeneratedImageActivity) {
            return ((GeneratedImageActivity) activity).binding.tagsLayout;
        } else if (activity instanceof GeneratedImageToImageActivity) {
            return ((GeneratedImageToImageActivity) activity).binding.tagsLayout;
        }
        return ((GeneratedPredictBabyResultActivity) activity).binding.contentLayout;
    }

    static void openPrime(Activity activity) {
        // No extras are added, so PrimeActivity keeps openMainOnClose at its default of true.
        activity.startActivity(new Intent(activity, PrimeActivity.class));
    }
}
