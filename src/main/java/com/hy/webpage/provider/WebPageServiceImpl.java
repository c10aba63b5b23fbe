package com.hy.webpage.provider;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.common.webviewservice.WebPageService;
import com.hy.jk.weather.utils.UserAgentUtils;
import com.pelvivel.webpage.web.activity.WebpageActivity;

/**
 * Lets other modules act on the web page that is showing (route /webpagenew/WebPageService): add
 * its ads, call back into its JS, and give the user agent.
 */
public class WebPageServiceImpl implements WebPageService {
    private Activity activity;
    private String currentPageInfo;

    @Override
    public void init(Context context) {
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void addBottomView(View adView) {
        if (activity instanceof WebpageActivity) {
            ((WebpageActivity) activity).addBottomView(adView);
        }
    }

    @Override
    public void addAdView(View adView) {
        if (activity instanceof WebpageActivity) {
            ((WebpageActivity) activity).addAdView(adView);
        }
    }

    @Override
    public String getUa(Context context) {
        return UserAgentUtils.getUserAgent();
    }

    /**
     * Calls the page's JS function callback with the result.
     */
    @Override
    public void jsCallback(String callback, String result) {
        if (activity == null || callback == null) {
            return;
        }
        WebView webView = findWebView(activity.getWindow().getDecorView());
        if (webView != null) {
            webView.post(() -> webView.loadUrl("javascript:" + callback + "(" + result + ")"));
        }
    }

    @Override
    public void setCurrentPageInfo(String params) {
        this.currentPageInfo = params;
    }

    @Override
    public void setListAd(Integer[] listSize, View adView3, View adView4, View adView5) {
        if (activity instanceof WebpageActivity) {
            ((WebpageActivity) activity).setListAd(listSize, adView3, adView4, adView5);
        }
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
