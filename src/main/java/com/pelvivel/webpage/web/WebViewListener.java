package com.pelvivel.webpage.web;

import android.webkit.WebView;

/**
 * Page events the web view clients pass to the page's activity.
 */
public interface WebViewListener {
    void onLoad(WebView webView, int progress);

    void onSetTitle(WebView webView, String title);

    void onError(WebView webView, int errorCode, String description, String failingUrl);

    void onFinish(String url);
}
