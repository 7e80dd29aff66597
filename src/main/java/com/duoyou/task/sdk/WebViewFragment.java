/*
 * Supplies the WebView the task wall shows in. This Fragment uses it, and so does WebViewActivity
 * through the package-level createWebView.
 */
package com.duoyou.task.sdk;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import offer.sdk.task.core.manager.TaskManager;

/**
 * The task wall for the userId and taskType in its arguments, for a host page to embed.
 */
public class WebViewFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Arguments must be set before the view is created; a taskType that was never put reads as
        // 0.
        return createWebView(getActivity(), TaskManager.getTaskUrl(args.getString("userId"), args.getInt("taskType")));
    }

    /**
     * A WebView that keeps the task wall's links in itself, loading the URL.
     */
    static WebView createWebView(Context context, String url) {
        WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps navigation inside this WebView instead of handing links to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
        return webView;
    }
}
