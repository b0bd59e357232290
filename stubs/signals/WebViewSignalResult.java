// Stand-in for the Play Services ads WebView signal-collection result.
package signals;

public class WebViewSignalResult {
}
