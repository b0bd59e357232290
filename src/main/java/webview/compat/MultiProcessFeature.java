/*
 * Reports whether multi-process mode is on. It returns false when the boundary check fails or
 * androidx does not report MULTI_PROCESS. Otherwise it reads isMultiProcessEnabled from the
 * WebView glue statics, but throws UnsupportedOperationException when the multiProcess registry
 * entry reports unsupported.
 */
package webview.compat;

/**
 * Feature for multi-process mode; the state is read from the WebView statics.
 */
public final class MultiProcessFeature extends BoundaryFeature {

    @Override
    public final boolean isFeatureSupported() {
        final boolean supported = super.isFeatureSupported();
        boolean status = false;
        if (!supported) {
            return false;
        }
        if (androidx.webkit.WebViewFeature.isFeatureSupported("MULTI_PROCESS")) {
            if (FeatureRegistry.multiProcess.isFeatureSupported()) {
                status = androidx.webkit.internal.WebViewGlueCommunicator.getFactory().getStatics().isMultiProcessEnabled();
            } else {
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
        }
        return status;
    }

    public MultiProcessFeature(String name, String featureName, int level) {
        super(name, featureName, level);
    }
}
