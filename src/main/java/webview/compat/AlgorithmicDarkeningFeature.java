/*
 * Decides whether algorithmic darkening is available. The SDK check requires API 33. The feature
 * check keeps the base result, but below API 29 it also requires the current WebView package's
 * leading version number to be at least 105. On API 26 to 28 the package comes from a helper;
 * older releases load it reflectively.
 */
package webview.compat;

import android.content.pm.PackageInfo;
import android.os.Build;

import webview.WebViewPackages;

import java.lang.reflect.InvocationTargetException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Feature for algorithmic darkening; below API 29 the WebView package version must start at 105 or higher.
 */
public final class AlgorithmicDarkeningFeature extends ApiFeature {

    /**
     * Matches only the digits at the very start of versionName; for example "105.0.1" yields 105,
     * while a name starting with a letter finds nothing.
     */
    public final Pattern darkeningVersionPattern = Pattern.compile("\\A\\d+");

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
    }

    @Override
    public final boolean isSdkSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    @Override
    public final boolean isFeatureSupported() {
        boolean supported = super.isFeatureSupported();
        // From API 29 upward the base result is returned unchanged.
        if (supported && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            PackageInfo packageInfo;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                packageInfo = WebViewPackageApi26.getCurrentPackage();
            } else {
                packageInfo = null;
                // Any reflection failure leaves packageInfo null, so the feature reports
                // unsupported.
                try {
                    packageInfo = WebViewPackages.loadCurrentPackage();
                } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {}
            }
            if (packageInfo == null) {
                return false;
            }
            Matcher matcher = this.darkeningVersionPattern.matcher(packageInfo.versionName);
            return (matcher.find() && Integer.parseInt(packageInfo.versionName.substring(matcher.start(), matcher.end())) >= 105);
        }
        return supported;
    }
}
