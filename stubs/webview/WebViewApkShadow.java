// Stand-in for the installed WebView APK as the framework finds it: WebView.getWebViewClassLoader()
// gives the class loader that holds the APK's support-library glue (org.chromium.support_lib_glue).
package webview;

import android.webkit.WebView;

import org.chromium.support_lib_glue.SupportLibReflectionUtil;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

@Implements(WebView.class)
public class WebViewApkShadow extends ShadowWebView {
    @Implementation
    protected static ClassLoader getWebViewClassLoader() {
        // Test classpath loader, not a separate APK loader.
        return SupportLibReflectionUtil.class.getClassLoader();
    }
}
