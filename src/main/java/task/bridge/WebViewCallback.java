package task.bridge;

import android.webkit.WebView;

/**
 * @Description: web view callback
 */
public abstract class WebViewCallback {

    /**
     * web view callback
     * @param webView web view
     */
    public abstract void onWebViewReady(WebView webView);
}
