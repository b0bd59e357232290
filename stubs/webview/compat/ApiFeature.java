// Stand-in for androidx.webkit ApiFeature: a WebView feature that the framework or the WebView APK may support.
package webview.compat;

import androidx.webkit.internal.WebViewGlueCommunicator;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public abstract class ApiFeature {
    public final String publicName;
    public final String internalName;

    public ApiFeature(String publicName, String internalName) {
        this.publicName = publicName;
        this.internalName = internalName;
    }

    public abstract boolean isSdkSupported();

    /** True when the installed WebView APK lists the feature. */
    public boolean isFeatureSupported() {
        // Queried every call; androidx.webkit caches the list.
        return BoundaryInterfaceReflectionUtil.containsFeature(WebViewGlueCommunicator.getFactory().getWebViewFeatures(), internalName);
    }
}
