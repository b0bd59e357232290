// Stand-in for androidx.webkit WebViewFeatureInternal: the feature constants the compat code checks.
package webview.compat;

public final class FeatureRegistry {
    public static final ApiFeature multiProcess = new BoundaryFeature("MULTI_PROCESS", "MULTI_PROCESS_QUERY", 2);
    public static final ApiFeature messagePayload = new BoundaryFeature("WEB_MESSAGE_ARRAY_BUFFER", "WEB_MESSAGE_ARRAY_BUFFER", 2);
}
