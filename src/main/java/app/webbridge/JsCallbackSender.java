/*
 * Sends results back to page script by loading javascript: URLs that call JsBridge.callback with
 * callbackId and a status object: r is 0 for success and 1 for a missing method. The view is held
 * weakly, so once it is gone nothing is sent. Each script is guarded by window.JsBridge&&, so a
 * page without the bridge just ignores it.
 */
package app.webbridge;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

import web.WebViewHost;

public final class JsCallbackSender {
    public final WeakReference webViewRef;
    public final long callbackId;

    public final void sendSuccess() {
        WebView webView = (WebView) webViewRef.get();
        if (webView != null) {
            webView.loadUrl("javascript:window.JsBridge&&JsBridge.callback(" + callbackId + ",{'r':" + 0 + ",'result':'undefined'});");
        }
    }

    public final void sendNoSuchMethod() {
        WebView webView = (WebView) webViewRef.get();
        if (webView != null) {
            webView.loadUrl("javascript:window.JsBridge&&JsBridge.callback(" + callbackId + ",{'r':" + 1 + ",'result':'no such method'})");
        }
    }

    public JsCallbackSender(WebViewHost webViewHost) {
        this.webViewRef = new WeakReference(webViewHost);
        this.callbackId = 4L;
    }
}
