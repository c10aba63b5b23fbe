/*
 * Exposes methods to a WebView page's JavaScript and lets native code call back into that page.
 * Page scripts can close the hosting Activity, read the current city from CityHelper, hand share
 * data to an AppWebPageService fetched through ARouter, and report a width that is forwarded to
 * whatever JsCallback has been set. In the other direction, quickCallJs builds a javascript: URL
 * from a function name and arguments, using concat and isJson to decide which arguments are
 * quoted, and loads it into the same WebView.
 */
package com.pelvivel.webpage.jsbridge;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.webviewservice.AppWebPageService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CityHelper;

public class CommonJSInterface {

    //activity实例
    public Activity mActivity;
    public WebView mAgentWeb;
    public AppWebPageService mWebPageService;
    public JsCallback mJsCallback;

    public CommonJSInterface(Activity activity, WebView agentWeb) {
        mActivity = activity;
        mAgentWeb = agentWeb;
        // The service is looked up once here by route path, and shareWeatherRanking calls it
        // without a null check.
        mWebPageService = (AppWebPageService) ARouter.getInstance()
                .build("/AppMou/webPage/AppWebPageService").navigation();
    }

    /**
     * 拼接参数，非json参数加引号
     *
     * @param params 参数对象或者参数
     * @return 拼接结果
     */
    private String concat(String... params) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < params.length; i++) {
            String param = params[i];
            // Arguments that parse as a JSON object or array are inserted raw so the script gets
            // structured values; anything else, including empty strings, is wrapped in double
            // quotes, e.g. abc and {"a":1} become "abc" , {"a":1}.
            if (!isJson(param)) {
                sb.append("\"");
                sb.append(param);
                sb.append("\"");
            } else {
                sb.append(param);
            }
            // The separator goes only between arguments, never after the last one.
            if (i != params.length - 1) {
                sb.append(" , ");
            }
        }
        return sb.toString();
    }


    /**
     * 关闭当前页面
     */
    @JavascriptInterface
    public void closePage() {
        if (mActivity != null) {
            mActivity.finish();
        }
    }

    /**
     * @return 返回当前城市
     */
    @JavascriptInterface
    public String getCurrentCity() {
        return CityHelper.getInstance().getCurrentCity();
    }

    /**
     * 分享天气排行榜
     *
     * @param jsonString 分享H5数据对象json
     */
    @JavascriptInterface
    public void shareWeatherRanking(String jsonString) {
        mWebPageService.shareBitmap(jsonString);
    }


    /**
     * 回调宽度
     *
     * @param width 回调宽值
     */
    @JavascriptInterface
    public void getWidth(int width) {
        // Width reports that arrive before setJsCallback is called are dropped.
        if (mJsCallback != null) {
            mJsCallback.onGetWidth(width);
        }

    }


    /**
     * 判断字符串是否为json格式
     */
    public boolean isJson(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return false;
        }

        boolean result = true;
        try {
            // A leading [ selects array parsing and any other text is tried as an object, so bare
            // numbers or true count as non-JSON and are quoted by concat.
            if (msg.startsWith("[")) {
                new JSONArray(msg);
            } else {
                new JSONObject(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    /**
     * 快捷调用js方法
     */
    public void quickCallJs(String method, String... params) {
        StringBuilder sb = new StringBuilder();
        sb.append("javascript:" + method);
        // With no arguments the call ends in empty parentheses, e.g. quickCallJs("refresh") loads
        // javascript:refresh(), while quickCallJs("show", "x") loads javascript:show("x").
        if (params == null || params.length == 0) {
            sb.append("()");
        } else {
            sb.append("(");
            sb.append(concat(params));
            sb.append(")");
        }
        mAgentWeb.loadUrl(sb.toString());
    }

    public void setJsCallback(JsCallback jsCallback) {
        this.mJsCallback = jsCallback;
    }

}
