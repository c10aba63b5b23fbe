/*
 * Bridges a WebView page and the hosting Activity. The page calls the @JavascriptInterface methods
 * to report a width, close the page, read the current city or start a ranking share. In the other
 * direction, quickCallJs builds a "javascript:" URL and loads it into the same WebView, quoting
 * each argument unless isJson accepts it as a JSON object or array. The width report goes through
 * an optional JsCallback set after construction.
 */
package com.pelvivel.jk.weather.jsbridge;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.pelvivel.jk.weather.jsbridge.module.JsCallback;
import com.pelvivel.jk.weather.modules.ranking.RankingShareActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CityHelper;

/**
 * 与h5交互的js接口
 */
public class CommonJSInterface {

    public Activity mActivity;
    public WebView mAgentWeb;

    /**
     * Optional; while null, widths reported by the page are dropped.
     */
    public JsCallback mJsCallback;

    public CommonJSInterface(Activity activity, WebView mAgentWeb) {
        this.mActivity = activity;
        this.mAgentWeb = mAgentWeb;
    }

    /**
     * Returns this so the callback can be attached in the same expression that creates the
     * interface.
     */
    public CommonJSInterface setJsCallback(JsCallback jsCallback) {
        mJsCallback = jsCallback;
        return this;
    }

    /**
     * 将h5传来的宽度回调给mJsCallback
     *
     * @param width 宽度
     */
    @JavascriptInterface
    public void getWidth(int width) {
        if (mJsCallback != null) {
            mJsCallback.onGetWidth(width);
        }
    }

    /**
     * 关闭当前页面
     */
    @JavascriptInterface
    public void closePage() {
        if (mActivity != null)
            mActivity.finish();
    }

    /**
     * 获取当前城市
     *
     * @return 当前城市
     */
    @JavascriptInterface
    public String getCurrentCity() {
        return CityHelper.getInstance().getCurrentCity();
    }

    /**
     * 分享天气排行
     *
     * @param message 分享数据
     */
    @JavascriptInterface
    public void shareWeatherRanking(String message) {
        RankingShareActivity.start(message);
    }


    /**
     * 调用h5中的js方法，json参数原样传递，其他参数加引号
     *
     * @param method 要调用的h5的方法名
     * @param objs   传递的参数
     */
    public void quickCallJs(String method, String... objs) {
        // Example: quickCallJs("f", "{\"a\":1}", "x") loads javascript:f({"a":1} , "x"). WebView
        // expects loadUrl on its UI thread.
        StringBuilder sb = new StringBuilder();
        sb.append("javascript:" + method);
        // A null or empty argument list produces method() with no arguments.
        if (objs == null || objs.length == 0) {
            sb.append("()");
        } else {
            sb.append("(");
            String arguments = concat(objs);
            sb.append(arguments);
            sb.append(")");
        }
        mAgentWeb.loadUrl(sb.toString());
    }

    private String concat(String... objs) {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < objs.length; i++) {
            String obj = objs[i];
            // Non-JSON arguments, including numbers such as "12" and empty strings, become JS
            // string literals. A null argument ends up as the quoted text null.
            if (!isJson(obj)) {
                sb.append("\"");
                // 转义反斜杠和引号，避免参数跳出js字符串
                sb.append(obj == null ? null : obj.replace("\\", "\\\\").replace("\"", "\\\""));
                sb.append("\"");
            } else {
                sb.append(obj);
            }

            if (i != objs.length - 1) {
                // The separator is written between arguments only, never after the last one.
                sb.append(" , ");
            }
        }

        return sb.toString();
    }

    /**
     * Empty or null input is false. Text starting with "[" must parse as a JSONArray, and anything
     * else must parse as a JSONObject. So "[1]" and "{}" are true, while "true" or "5" are false
     * and end up quoted.
     */
    public boolean isJson(String content) {
        if (TextUtils.isEmpty(content)) return false;
        boolean isJsonObject = true;
        boolean isJsonArray = true;
        if (content.startsWith("[")) {  //jsonarray
            try {
                JSONArray jsonArray = new JSONArray(content);
            } catch (JSONException e) {
                isJsonArray = false;
                e.printStackTrace();
            }
            return isJsonArray;
        } else { //jsonobject
            try {
                JSONObject jsonObject = new JSONObject(content);
            } catch (JSONException e) {
                isJsonObject = false;
                e.printStackTrace();
            }
            return isJsonObject;
        }
    }
}
