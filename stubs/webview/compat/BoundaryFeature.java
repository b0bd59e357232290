// Stand-in for androidx.webkit ApiFeature.NoFramework: a feature only the WebView APK can provide.
package webview.compat;

public class BoundaryFeature extends ApiFeature {
    public final int level;

    public BoundaryFeature(String publicName, String internalName, int level) {
        super(publicName, internalName);
        this.level = level;
    }

    @Override
    public boolean isSdkSupported() {
        return false;
    }
}
