package tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.ViewDataBinding;

import com.ai.dalleai.AppController;
import com.ai.dalleai.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import ads.AdCallback;
import ads.AdEventListener;
import ads.AdManager;
import dialogs.ErrorDialogListener;
import dialogs.LimitDialogListener;
import effects.PressEffect;
import limit.UsageLimitHelper;
import screen.ScreenActions;

/**
 * The request state the screens hand to each other, and the helpers they share (dialogs,
 * analytics, ad hooks, premium-dependent views).
 */
public class AppSettings {
    /** The image server; a setting, so that it can point at the stand-in on this machine. */
    public static String baseUrl = System.getProperty("dalleai.server", "http://127.0.0.1:8080/");
    /**
     * Copied from baseUrl once, when the class loads. Assigning baseUrl later leaves this value
     * unchanged.
     */
    public static String allowNewUrl = baseUrl;
    public static String premiumUpdateUrl;
    public static String clientId = "";
    public static String prompt = "";
    public static String style = "";
    public static String aspectRatio = "square";
    public static String quality = "standard";
    public static String resolution = "1024";
    public static String seed = "-1";
    public static String category = "";
    public static String upscaleFactor = "2";
    public static float strength = 0.7f;
    /**
     * These are defaults until a ruler moves. PickerChangeListener then stores the rounded ruler
     * value here.
     */
    public static int guidanceScale = 12;
    public static int inferenceSteps = 20;
    public static String pendingImagePath;
    public static String pendingImageUrl;
    public static boolean flagEnabled;
    public static boolean active;

    /** The generate gate: subscribers and users within the free limit generate; others get the paywall. */
    public static void startRequest(Context context, boolean subscribed, ScreenActions actions) {
        // The short-circuit means subscribers skip the limit check entirely. Everyone else is
        // checked against the free limit on each request.
        if (subscribed || !UsageLimitHelper.isLimited(context)) {
            actions.onGenerateRequested();
        } else {
            actions.onPremiumRequested();
        }
    }

    public static void handleOffline(Context context, Runnable retry) {
        // Retry runs the given Runnable. Cancel only closes the dialog.
        new AlertDialog.Builder(context)
                .setTitle(R.string.no_internet_title)
                .setMessage(R.string.no_internet_message)
                .setPositiveButton(R.string.retry, (dialog, which) -> retry.run())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static void logEvent(Context context, String name) {
        FirebaseAnalytics.getInstance(context).logEvent(name, new Bundle());
    }

    public static void logScreen(Context context, String screen) {
        // This uses Firebase's standard screen_view event with its screen_name parameter.
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screen);
        FirebaseAnalytics.getInstance(context).logEvent("screen_view", bundle);
    }

    /** Keeps the header clear of the status bar. */
    public static void setupHeader(Activity activity, View header) {
        ViewCompat.setOnApplyWindowInsetsListener(header, (v, insets) -> {
            // Only the top padding is replaced, by the status bar height, so any top padding from
            // the layout is overwritten. The insets are returned unconsumed, so children still
            // receive them.
            v.setPadding(v.getPaddingLeft(), insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, v.getPaddingRight(), v.getPaddingBottom());
            return insets;
        });
    }

    /** A slow pulse that draws the eye to the main action. */
    public static void styleView(Context context, View view) {
        // Scales from 1 to 1.04 about the centre: 800 ms out and 800 ms back, a 1.6 s cycle that
        // repeats until the view's animation is cleared.
        ScaleAnimation pulse = new ScaleAnimation(1f, 1.04f, 1f, 1.04f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(800);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        view.startAnimation(pulse);
    }

    /** Press feedback on a tappable view. */
    public static void prepareView(View view) {
        PressEffect.of(view).enable();
    }

    /** Hides premium upsell and ad views from subscribers. */
    public static void refreshViews(View... views) {
        // Read at each call, so call again after premium changes for the views to follow.
        boolean subscribed = AppController.subscriptionHelper.isSubscribed();
        for (View view : views) {
            view.setVisibility(subscribed ? View.GONE : View.VISIBLE);
        }
    }

    public static void setupToolbar(Activity activity, View toolbar) {
        // Views that are not an AppCompat Toolbar get no back handler.
        if (toolbar instanceof Toolbar) {
            ((Toolbar) toolbar).setNavigationOnClickListener(v -> activity.onBackPressed());
        }
    }

    /** Shows a view that starts hidden (the loading overlay, the screen root). */
    public static void setupLayout(Activity activity, View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** The result is shown: the status bar takes the theme's colour again. */
    public static void applyWindowStyle(Activity activity) {
        TypedValue color = new TypedValue();
        // If the theme defines no status bar colour, the current colour stays.
        if (activity.getTheme().resolveAttribute(android.R.attr.statusBarColor, color, true)) {
            activity.getWindow().setStatusBarColor(color.data);
        }
    }

    /** Before a request: an interstitial for users without premium, told back through the callback. */
    public static <T extends AdCallback & AdEventListener> void showAd(Activity activity, T callback) {
        // Subscribers never reach showInterstitial. Exactly one callback fires either way, and
        // onAdFailed also fires when no interstitial could be shown.
        if (!AppController.subscriptionHelper.isSubscribed() && AdManager.getInstance().showInterstitial(activity)) {
            callback.onAdShown();
        } else {
            callback.onAdFailed();
        }
    }

    public static void handleAdShown(Activity activity) {
        logEvent(activity, "CU_AD_InterstitialShown");
    }

    public static void handleAdFailure(Activity activity) {
        logEvent(activity, "CU_AD_InterstitialSkipped");
    }

    public static void loadNativeAd(Activity activity, List items, ViewDataBinding adContainer, boolean refresh) {
        AdManager.getInstance().loadNative(activity, items, adContainer.root, refresh);
    }

    public static void showLimitDialog(Activity activity, LimitDialogListener listener) {
        // The dialog cannot be cancelled, so the user must choose and exactly one listener method
        // is called.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.limit_title)
                .setMessage(R.string.limit_message)
                .setCancelable(false)
                .setPositiveButton(R.string.upgrade, (dialog, which) -> listener.onUpgradeClicked())
                .setNegativeButton(R.string.close, (dialog, which) -> listener.onDialogClosed())
                .show();
    }

    public static void showErrorDialog(Activity activity, String title, String message, ErrorDialogListener listener) {
        // The dialog cannot be cancelled, so only OK closes it and onDialogClosed always runs.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onDialogClosed())
                .show();
    }

    /** The message of a JSON error body ("message", "error" or "detail"), else the body itself. */
    public static String parseErrorMessage(String body) {
        try {
            JSONObject json = new JSONObject(body);
            // The first key present wins: a body with both "message" and "error" gives the
            // message. A body that is not a JSON object, arrays included, is returned unchanged.
            for (String key : new String[]{"message", "error", "detail"}) {
                if (json.has(key)) {
                    return json.getString(key);
                }
            }
        } catch (Exception ignored) {
            // not JSON: the body is the message
        }
        return body;
    }

    /** A file path for a picked image: the media store's path, else a copy in the cache folder. */
    public static String getPathFromUri(Context context, Uri uri) {
        // file: URIs already name a path, so they skip the media store.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Some providers have no DATA column or leave it null. Both cases fall through to the
        // copy.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // no data column: copy below
        }
        File file;
        try {
            // a name of its own: two pictures picked in the same millisecond must not share a copy
            file = File.createTempFile("picked_", ".jpg", context.getCacheDir());
        } catch (IOException e) {
            // No copy can be made, so callers must handle a null path.
            return null;
        }
        // A null stream from the resolver fails inside the try and also returns null.
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            return null;
        }
        return file.getAbsolutePath();
    }

    public static void showSnackbar(Activity activity, View view, String message, String action, View.OnClickListener listener) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).setAction(action, listener).show();
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            // The drawable's own bitmap is returned, not a copy, so changes to it show in the
            // drawable.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1, and createBitmap rejects sizes below 1.
        // Such a drawable, for example a ColorDrawable, is drawn into a 1 by 1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /** Parcel form of a nullable value: 1 then the value, or 0. */
    public static void writeTypedObject(Parcel parcel, Parcelable value) {
        // A reader must read this int first, and read the value only when the int is 1.
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    /** Play Services ads CSI report (merged here): keeps the action and its pairs on the reporter. */
    public static void report(com.google.android.gms.internal.ads.zzdsr reporter, String action, android.util.Pair[] pairs) {
        // Each entry is a two-element array: the action, then the same pairs array, not a copy.
        reporter.reports.add(new Object[] {action, pairs});
    }
}
