/*
 * Shares a link from the page: url and title, each empty when absent, are passed to the web
 * callback's share method, and nothing happens without a callback.
 */
package com.pelvivel.jk.weather.jsbridge.jsactions;

import com.pelvivel.webpage.jsbridge.JsActionInterface;
import com.pelvivel.webpage.jsbridge.WebCallback;
import com.google.gson.JsonObject;

public class JsActionHandler2003 implements JsActionInterface {

    @Override
    public void deal(JsonObject object, WebCallback webCallback) {
        String url = object.has("url") ? object.get("url").getAsString() : "";
        String title = object.has("title") ? object.get("title").getAsString() : "";
        if(webCallback != null) {
            webCallback.share(url, title);
        }
    }

}
