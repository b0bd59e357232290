// Stand-in for androidx.webkit ApiHelperForO: the current WebView package on API 26+.
package webview.compat;

import android.content.pm.PackageInfo;
import android.webkit.WebView;

public final class WebViewPackageApi26 {
    public static PackageInfo getCurrentPackage() {
        return WebView.getCurrentWebViewPackage();
    }
}
