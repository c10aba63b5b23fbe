/*
 * Adapts WebView chrome events for a host that implements WebViewListener: load progress and page
 * titles are forwarded, titles that look like error pages also raise onError, geolocation requests
 * are refused, and a poster bitmap is supplied for video elements.
 */
package com.pelvivel.webpage.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.pelvivel.jk.weather.fission.R;

public class LWWebChromeClient extends WebChromeClient {
    public Context mContext;
    public WebViewListener mWebViewListener;
    public int mDefaultVideoViewId = -1;

    public LWWebChromeClient(Context context, WebViewListener webViewListener, int defaultVideoViewId) {
        mContext = context;
        mWebViewListener = webViewListener;
        mDefaultVideoViewId = defaultVideoViewId;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        try {
            // A non-positive id, including the default -1, is replaced by the loading image and
            // kept for later calls; if decoding throws, the WebView's own default poster is
            // returned.
            if (mDefaultVideoViewId <= 0) {
                mDefaultVideoViewId = R.mipmap.image_loading;
            }
            return BitmapFactory.decodeResource(mContext.getApplicationContext().getResources(), mDefaultVideoViewId);
        } catch (Exception e) {
            return super.getDefaultVideoPoster();
        }
    }


    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        if (mWebViewListener != null) {
            mWebViewListener.onLoad(webView, newProgress);
        }

    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        // With no listener set, title handling does nothing at all.
        if (mWebViewListener != null) {
            mWebViewListener.onSetTitle(webView, title);
            // The title is forwarded even when empty, but only non-empty titles are checked for
            // error markers, e.g. any title containing 500 triggers onError with code 100 and
            // empty description and URL.
            if (TextUtils.isEmpty(title)) {
                return;
            }
            if (title.contains("500") || title.contains("Error") ||
                    title.contains("找不到网页") || title.contains("网页无法打开")) {
                mWebViewListener.onError(webView, 100, "", "");
            }
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        try {
            // The origin is denied without retaining the decision, so the page can be asked again
            // on a later request.
            callback.invoke(origin, false, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setWebViewListener(WebViewListener webViewListener) {
        this.mWebViewListener = webViewListener;
    }
}
