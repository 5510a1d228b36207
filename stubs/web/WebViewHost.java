// Stands in for the QQ open SDK's web view that hosts its JS bridge pages.
package web;

import android.content.Context;
import android.webkit.WebView;

public class WebViewHost extends WebView {
    public WebViewHost(Context context) {
        super(context);
    }
}
