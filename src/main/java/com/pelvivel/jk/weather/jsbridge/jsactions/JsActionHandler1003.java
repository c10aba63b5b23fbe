/*
 * Handles the page's back request by telling the web callback to step back in its WebView history,
 * without reading the request.
 */
package com.pelvivel.jk.weather.jsbridge.jsactions;

import com.pelvivel.webpage.jsbridge.JsActionInterface;
import com.pelvivel.webpage.jsbridge.WebCallback;
import com.google.gson.JsonObject;

public class JsActionHandler1003 implements JsActionInterface {

    @Override
    public void deal(JsonObject object, WebCallback webCallback) {
        //回退上一个页面
        webCallback.webviewGoback();
    }

}
