// Stand-in for the WebView APK's support-library glue, which androidx.webkit loads from the WebView
// class loader: its provider factory lists the APK's features (setting webview.features, comma
// separated, none by default) and its statics report multi-process mode (setting webview.multiprocess).
package org.chromium.support_lib_glue;

import java.lang.reflect.InvocationHandler;

public final class SupportLibReflectionUtil {
    public static InvocationHandler createWebViewProviderFactory() {
        return (factory, method, args) -> {
            switch (method.getName()) {
                case "getSupportedFeatures":
                    String features = System.getProperty("webview.features", "");
                    return features.isEmpty() ? new String[0] : features.split(",");
                case "getStatics":
                    return (InvocationHandler) (statics, call, callArgs) -> {
                        if (!call.getName().equals("isMultiProcessEnabled")) {
                            throw new UnsupportedOperationException(call.getName());
                        }
                        return Boolean.getBoolean("webview.multiprocess");
                    };
                default:
                    throw new UnsupportedOperationException(method.getName());
            }
        };
    }
}
