// Stand-in for androidx.webkit WebViewCompat.WebMessageListener.
package webview;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.JavaScriptReplyProxy;

public interface WebMessageListener {
    void onPostMessage(WebView view, WebMessageData message, Uri sourceOrigin, boolean isMainFrame, JavaScriptReplyProxy replyProxy);
}
