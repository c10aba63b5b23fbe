/*
 * Bridges a single JavaScript entry point, showInterface, to video-ad actions handled by a
 * XiaoManVideoAdService looked up through ARouter. The page sends a JSON command that names a
 * method, params and a callback, and showInterface dispatches it to showAd, goBack or setAdParams,
 * which are not exposed to JavaScript themselves. Results reach the page by loading javascript:
 * URLs into the same WebView, and showAd also passes the page URL and the placeId read from that
 * URL's query string.
 */
package com.pelvivel.webpage.jsbridge;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.webviewservice.ad.XiaoManVideoAdService;
import com.pelvivel.webpage.entity.JsXMEntity;


import unnamed.JsonUtils2;
import unnamed.LogUtils2;

public class XiaoManInterface {
    public WebView mXwebView;
    public Activity mActivity;
    public final String mAdPosition;
    public final String mUrl;
    public XiaoManVideoAdService mXiaoManVideoAdService;

    public XiaoManInterface(Activity activity, WebView view, String url, String adposition) {
        mActivity = activity;
        mXwebView = view;
        mAdPosition = adposition;
        mUrl = url;
        mXiaoManVideoAdService = (XiaoManVideoAdService) ARouter.getInstance().build("/AppMou/webPage/XiaoManVideoAdService").navigation();
    }


    /**
     * 获取placeid
     */
    public String getPlaceId() {
        String placeId = "";
        // A null or empty URL yields an empty string, while a URL with no placeId query parameter
        // yields null from getQueryParameter.
        if (TextUtils.isEmpty(mUrl)) {
            return placeId;
        }
        Uri uri = Uri.parse(mUrl);
        return uri.getQueryParameter("placeId");
    }


    public void goBack(String params, final String callBack) {
        // JavaScript bridge calls arrive off the UI thread, so the WebView navigation is posted to
        // the view's own thread.
        mXwebView.post(new Runnable() {
            @Override
            public void run() {
                // Nothing happens when there is no history; after going back, the page function
                // xmActivityRefresh is called 200 ms later.
                if (mXwebView.canGoBack()) {
                    mXwebView.goBack();
                    mXwebView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mXwebView.loadUrl(String.format("javascript:xmActivityRefresh()"));
                        }
                    }, 200);
                }
            }
        });
    }


    /**
     * JS 获取活动参数信息
     */
    public void setAdParams(String callBack) {
        String adParams = mXiaoManVideoAdService.getAdParams();
        // The callback name becomes the called function and the service's parameter string is
        // inserted unquoted as its argument, e.g. callback onParams with {"k":1} loads
        // javascript:onParams({"k":1}).
        mXwebView.loadUrl(String.format("javascript:%s(%s)", callBack, adParams));
    }


    /**
     * 展示视频广告
     */
    public void showAd(final String activityID, final String callBack, final String adPosition) {
        LogUtils2.debug("showAd" + activityID + "callBack:" + callBack);
        // activityID is the command's params field; the service receives the WebView and callback
        // name together with the page URL and placeId.
        mXiaoManVideoAdService.showVideoAd(mActivity, mXwebView, activityID, callBack, mUrl, getPlaceId());
    }

    /**
     * 提供给JS调用的API
     */
    @JavascriptInterface
    public void showInterface(String jsonParam) {
        JsXMEntity jsxmEntity = JsonUtils2.fromJson(jsonParam, JsXMEntity.class);
        // Commands that parse to no entity or carry no method name are ignored, and unknown method
        // names fall through the switch with no effect.
        if (jsxmEntity == null || TextUtils.isEmpty(jsxmEntity.getMethod())) {
            return;
        }
        String callBack = jsxmEntity.getCallback();
        String params = jsxmEntity.getParams();
        String method = jsxmEntity.getMethod();
        switch (method) {
            case "showAd":
                showAd(params, callBack, mAdPosition);
                break;
            case "goBack":
                goBack(params, callBack);
                break;
            case "setAdParams":
                setAdParams(callBack);
                break;
        }
    }
}
