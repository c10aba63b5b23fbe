package com.hy.jk.weather.service;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import com.common.webviewservice.ad.XiaoManVideoAdService;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.jsbridge.XiaoManInterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The reward video ads of the XiaoMan web activities (route /AppMou/webPage/XiaoManVideoAdService):
 * the page's parameters, and showing a video whose progress goes back to the page's JS callback.
 */
public class XiaoManVideoAdServiceImpl implements XiaoManVideoAdService {

    @Override
    public void init(Context context) {
    }

    @Override
    public String getAdParams() {
        JSONObject params = new JSONObject();
        try {
            params.put("versionName", MainApp.getVersionName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params.toString();
    }

    @Override
    public void showVideoAd(Activity activity, WebView webView, String activityId, String callBack, String url, String placeId) {
        new XiaoManInterface(activity, webView, url).showAd(activityId, callBack);
    }
}
