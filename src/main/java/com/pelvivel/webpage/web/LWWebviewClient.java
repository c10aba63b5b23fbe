package com.pelvivel.webpage.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelvivel.webpage.jsbridge.AdCallBack;
import com.pelvivel.webpage.web.webview.LWWebView;

/**
 * Web view client of the web pages. Opens http(s) links in the page and other schemes in the app
 * that handles them, passes page events to the WebViewListener, and puts the native ad views into
 * the page: the top ad under the title, the bottom ad after the content, the list ads at the
 * offsets (CSS pixels from the top) the page reported. Ads that arrive before the page has
 * finished loading are kept and placed when it has.
 */
public class LWWebviewClient extends WebViewClient {
    public final LWWebView mWebView;
    public WebViewListener mWebViewListener;
    public AdCallBack mAdCallBack;

    /**
     * True once the page has finished loading, so a bottom ad can be placed at once.
     */
    public boolean isAd2Finished;
    public View mAdView;
    public View mAdBottomView;

    public LWWebviewClient(LWWebView webView, WebViewListener webViewListener, AdCallBack adCallBack) {
        this.mWebView = webView;
        this.mWebViewListener = webViewListener;
        this.mAdCallBack = adCallBack;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null) {
            return false;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        isAd2Finished = false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        isAd2Finished = true;
        if (mAdView != null) {
            addView(mAdView);
            mAdView = null;
        }
        if (mAdBottomView != null) {
            addBottomView(mAdBottomView);
            mAdBottomView = null;
        }
        if (mAdCallBack != null) {
            mAdCallBack.exeHotAndInfoJs(this, mWebView, url);
        }
        if (mWebViewListener != null) {
            mWebViewListener.onFinish(url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (mWebViewListener != null && request.isForMainFrame()) {
            mWebViewListener.onError(view, error.getErrorCode(), String.valueOf(error.getDescription()), request.getUrl().toString());
        }
    }

    /**
     * Whether a top ad is waiting for the page; the bottom ad then waits too.
     */
    public boolean isOpenYDAd1() {
        return mAdView != null;
    }

    public void setAdView(View adView) {
        this.mAdView = adView;
    }

    public void setAdBottomView(View adBottomView) {
        this.mAdBottomView = adBottomView;
    }

    /**
     * Puts the ad at the top of the page.
     */
    public void addView(View adView) {
        place(adView, 0);
    }

    /**
     * Puts the ad under the page content.
     */
    public void addBottomView(View adView) {
        place(adView, (int) (mWebView.getContentHeight() * mWebView.getResources().getDisplayMetrics().density));
    }

    /**
     * Puts up to three list ads at the given offsets; a missing offset or view is skipped.
     */
    public void setListAd(Integer[] offsets, View ad1, View ad2, View ad3) {
        View[] ads = {ad1, ad2, ad3};
        float density = mWebView.getResources().getDisplayMetrics().density;
        for (int i = 0; i < ads.length; i++) {
            if (offsets != null && i < offsets.length && offsets[i] != null) {
                place(ads[i], (int) (offsets[i] * density));
            }
        }
    }

    private void place(View adView, int top) {
        if (adView == null) {
            return;
        }
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView.setTranslationY(top);
        mWebView.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
