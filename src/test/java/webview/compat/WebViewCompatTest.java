/*
 * Runs two Robolectric tests of the WebView compat layer. One feeds a MultiTypeHolder proxy-style
 * boundary handlers and checks what its WebMessageListener receives and which features it
 * declares. The other changes the webview.features and webview.multiprocess system properties
 * between calls and checks how two feature objects answer.
 */
package webview.compat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;
import androidx.webkit.JavaScriptReplyProxy;

import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import webview.WebMessageData;
import webview.WebMessageListener;

@RunWith(RobolectricTestRunner.class)
public class WebViewCompatTest {
    /** A boundary object answering by method name, as the WebView APK's handlers do. */
    private static InvocationHandler boundary(Object data, List<String> posted) {
        // Dispatches on the method name alone, so one handler can stand for either boundary, and
        // any method not listed answers null.
        return (proxy, method, args) -> {
            switch (method.getName()) {
                case "getData":
                    return data;
                case "getPorts":
                    return new InvocationHandler[0];
                case "getOrCreatePeer":
                    // Runs the peer factory it is handed on every call, so nothing is cached and
                    // the caller gets the object its own factory builds.
                    return ((java.util.concurrent.Callable) args[0]).call();
                case "postMessage":
                    posted.add((String) args[0]);
                    return null;
                default:
                    return null;
            }
        };
    }

    @Test
    public void webMessageListenerGetsTheMessageAndAReplyProxy() {
        List<WebMessageData> messages = new ArrayList<>();
        List<JavaScriptReplyProxy> proxies = new ArrayList<>();
        WebMessageListener listener = (view, message, origin, mainFrame, reply) -> {
            messages.add(message);
            proxies.add(reply);
        };
        MultiTypeHolder holder = new MultiTypeHolder(listener, 3);
        List<String> posted = new ArrayList<>();
        WebView webView = new WebView(RuntimeEnvironment.getApplication());

        holder.onPostMessage(webView, boundary("hello", posted), Uri.parse("https://example.org"), true, boundary(null, posted));

        assertEquals("hello", messages.get(0).data);
        // The listener must receive the androidx implementation of the reply proxy, not the raw
        // boundary handler passed in.
        assertTrue(proxies.get(0) instanceof androidx.webkit.internal.JavaScriptReplyProxyImpl);
        // assertArrayEquals compares in order, so the holder must list WEB_MESSAGE_LISTENER before
        // WEB_MESSAGE_ARRAY_BUFFER.
        assertArrayEquals(new String[] {"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"}, holder.getSupportedFeatures());
    }

    @Test
    public void featuresAreSupportedWhenTheWebViewApkListsThem() {
        AlgorithmicDarkeningFeature darkening = new AlgorithmicDarkeningFeature();
        MultiProcessFeature multiProfile = new MultiProcessFeature("MULTI_PROFILE", "MULTI_PROFILE", 2);
        assertTrue(darkening.isSdkSupported());
        System.setProperty("webview.features", "ALGORITHMIC_DARKENING,MULTI_PROFILE,MULTI_PROCESS_QUERY");
        System.setProperty("webview.multiprocess", "true");
        try {
            // The same two objects answer true here and false below with no new construction,
            // which holds only if each call reads the properties again.
            assertTrue(darkening.isFeatureSupported());
            assertTrue(multiProfile.isFeatureSupported());
            // Dropping both names while multi-process mode stays true turns both answers false, so
            // a feature's own name must be in the list.
            System.setProperty("webview.features", "MULTI_PROCESS_QUERY");
            assertFalse(darkening.isFeatureSupported());
            assertFalse(multiProfile.isFeatureSupported());
            // Multi-process mode off in the WebView statics makes a listed feature report false.
            System.setProperty("webview.features", "MULTI_PROFILE,MULTI_PROCESS_QUERY");
            System.setProperty("webview.multiprocess", "false");
            assertFalse(multiProfile.isFeatureSupported());
        } finally {
            // System properties are process-wide, so clearing them in finally keeps a failed
            // assertion from leaking them into later tests.
            System.clearProperty("webview.features");
            System.clearProperty("webview.multiprocess");
        }
    }
}
