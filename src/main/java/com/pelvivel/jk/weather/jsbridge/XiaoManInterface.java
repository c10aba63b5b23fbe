/*
 * Serves a JSON command channel from a web page to native code and reports results back by loading
 * "javascript:callback(json)" URLs into the same WebView. showInterface decodes a method name,
 * callback name and params, then dispatches through MainApp.post to one of three actions.
 * setAdParams returns device and app details. showAd requests a video ad and reports each ad event
 * with a numeric log type. goBack navigates back and then asks the page to refresh. The ad place
 * id comes from the placeId query parameter of the URL given at construction.
 */
package com.pelvivel.jk.weather.jsbridge;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.jsbridge.entity.JsXMEntity;
import com.pelvivel.jk.weather.jsbridge.entity.XMJsBridgeBean;
import com.pelvivel.jk.weather.jsbridge.module.JsCallback;
import com.pelvivel.webpage.utils.NetkUtils;
import com.google.gson.Gson;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.listener.XMAdVideoListener;
import com.quatatec.adengine.utils.GsonUtils;
import com.quatatec.adengine.utils.XiaoiManVideoAdUtil;

import com.pelvivel.jk.weather.utils.AppInfoUtils;
import unnamed.DeviceUtils2;
import unnamed.Logger;
import com.comm.xn.libary.utils.PhoneInfoUtils;

public class XiaoManInterface {

    public Activity mActivity;
    public final String mUrl;
    public WebView mXwebView;

    /**
     * Holds the ad helper from the most recent showAd; each call replaces it.
     */
    public XiaoiManVideoAdUtil xiaoiManVideoAdUtil;
    public JsCallback mJsCallback;

    public XiaoManInterface(Activity activity, WebView xwebView, String url) {
        this.mActivity = activity;
        this.mXwebView = xwebView;
        this.mUrl = url;
    }

    /**
     * params is a JSON object with method, callback and params fields. The dispatch is posted
     * rather than run on the bridge call's own thread.
     */
    @JavascriptInterface
    public void showInterface(String params) {
        MainApp.post(() -> {
            JsXMEntity jsXMEntity = GsonUtils.init().fromJsonObject(params, JsXMEntity.class);
            // Unparseable input or a missing method is ignored, and an unknown method name matches
            // no case, so the page gets no reply.
            if (null == jsXMEntity || TextUtils.isEmpty(jsXMEntity.getMethod()))
                return;
            String callback = jsXMEntity.getCallback();
            String methodParams = jsXMEntity.getParams();
            switch (jsXMEntity.getMethod()) {
                case "setAdParams":
                    setAdParams(callback);
                    break;
                case "showAd":
                    showAd(methodParams, callback);
                    break;
                case "goBack":
                    goBack(methodParams, callback);
                    break;
            }
        });
    }

    /**
     * 获取广告需要的参数
     */
    public void setAdParams(String callBack) {
        String callbackParams = getPhoneParams();
        // Example: callBack "onParams" loads javascript:onParams({...}) with the JSON from
        // getPhoneParams as the single argument.
        mXwebView.loadUrl(String.format("javascript:%s(%s)", callBack, callbackParams));
    }

    /**
     * 返回上一个页面，并且刷新
     */
    public void goBack(String params, String callback) {
        // Does nothing when there is no history. Otherwise, 200 ms after going back, it calls
        // xmActivityRefresh() on the page now shown; params and callback are not used.
        mXwebView.post(new Runnable() {
            @Override
            public void run() {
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
     * 显示广告
     */
    public void showAd(String params, String callback) {
        Logger.d("showAd" + params + "callBack:" + callback);
        // The parsed bean supplies requestId, adType and pid, while the raw params string is also
        // handed to the ad helper.
        XMJsBridgeBean xmJsBridgeBean = GsonUtils.init().fromJsonObject(params, XMJsBridgeBean.class);
        String requestId = xmJsBridgeBean.requestId;
        String adType = xmJsBridgeBean.adType;
        String pid = xmJsBridgeBean.pid;

        // Each ad event calls back the page with the same requestId and a log type: 11 load
        // failure, 12 loaded, 7 click, 5 video complete, and 6 or 8 on close.
        xiaoiManVideoAdUtil = new XiaoiManVideoAdUtil(mActivity, params, new XMAdVideoListener() {
            @Override
            public void onLoadFail() {
                Logger.i("adXiaoman", "视频失败回调");
                String callbackParams = getCallbackParams(requestId, 11);
                Logger.i("adXiaoman", "callback=" + callback + "  callbackParams=" + callbackParams);
                mXwebView.loadUrl(String.format("javascript:%s(%s)", callback, callbackParams));
            }

            @Override
            public void onVideoLoaded(String positionId) {
                super.onVideoLoaded(positionId);
                Logger.i("adXiaoman", "视频加载成功");
                String callbackParams = getCallbackParams(requestId, 12);
                Logger.i("adXiaoman", "callback=" + callback + "  callbackParams=" + callbackParams);
                mXwebView.loadUrl(String.format("javascript:%s(%s)", callback, callbackParams));
            }

            @Override
            public void onVideoAdClick(String positionId) {
                super.onVideoAdClick(positionId);
                Logger.i("adXiaoman", "视频点击");
                String callbackParams = getCallbackParams(requestId, 7);
                Logger.i("adXiaoman", "callback=" + callback + "  callbackParams=" + callbackParams);
                mXwebView.loadUrl(String.format("javascript:%s(%s)", callback, callbackParams));
            }

            @Override
            public void onClose(String positionId, boolean isFinishPlayVideo) {
                super.onClose(positionId, isFinishPlayVideo);
                Logger.i("adXiaoman", "视频点击关闭");
                // Closing after the video finished reports 6; closing earlier reports 8.
                String callbackParams = getCallbackParams(requestId, isFinishPlayVideo ? 6 : 8);
                Logger.i("adXiaoman", "callback=" + callback + "  callbackParams=" + callbackParams);
                mXwebView.loadUrl(String.format("javascript:%s(%s)", callback, callbackParams));
            }

            @Override
            public void onVideoComplete(String positionId) {
                super.onVideoComplete(positionId);
                Logger.i("adXiaoman", "视频曝光成功");
                String callbackParams = getCallbackParams(requestId, 5);
                Logger.i("adXiaoman", "callback=" + callback + "  callbackParams=" + callbackParams);
                mXwebView.loadUrl(String.format("javascript:%s(%s)", callback, callbackParams));
            }
        });
        // The place id is read from the page URL, so it is null or empty when the URL has no
        // placeId.
        xiaoiManVideoAdUtil.requestVideoAd(adType, pid, getPlaceId());
    }

    /**
     * The user agent is included only when a WebView is present; otherwise that field stays unset
     * in the JSON.
     */
    private String getCallbackParams(String requestId, int type) {
        XMJsBridgeBean xmJsBridgeBean = new XMJsBridgeBean();
        xmJsBridgeBean.requestId = requestId;
        xmJsBridgeBean.logType = type;
        if (mXwebView != null)
            xmJsBridgeBean.ua = mXwebView.getSettings().getUserAgentString();
        String callbackParams = new Gson().toJson(xmJsBridgeBean);
        Logger.d("callback", callbackParams);
        return callbackParams;
    }

    /**
     * Gathers user agent, network type, device id, MAC, OAID and version name into one JSON object
     * for the page.
     */
    private String getPhoneParams() {
        XMJsBridgeBean xmJsBridgeBean = new XMJsBridgeBean();
        if (mXwebView != null)
            xmJsBridgeBean.userAgent = mXwebView.getSettings().getUserAgentString();
        xmJsBridgeBean.networkType = NetkUtils.getNetworkType(MainApp.getContext());
        xmJsBridgeBean.imei = PhoneInfoUtils.getDeviceId(mActivity);
        xmJsBridgeBean.mac = DeviceUtils2.getMac(mActivity);
        xmJsBridgeBean.oaid = NiuAdEngine.sOaid;
        xmJsBridgeBean.versionName = AppInfoUtils.getVersionName();
        String callbackParams = new Gson().toJson(xmJsBridgeBean);
        Logger.d("callback", callbackParams);
        return callbackParams;
    }

    /**
     * Returns "" for an empty URL and null when the URL has no placeId parameter.
     */
    public String getPlaceId() {
        if (!TextUtils.isEmpty(mUrl)) {
            Uri uri = Uri.parse(mUrl);
            return uri.getQueryParameter("placeId");
        }
        return "";
    }
}
