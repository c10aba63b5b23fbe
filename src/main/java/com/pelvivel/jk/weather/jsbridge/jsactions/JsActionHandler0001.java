/*
 * Answers the page's request for app information by reading the optional callbackMethod name and
 * passing AppInfoProvider's data, wrapped as a success result, to that JavaScript callback.
 */
package com.pelvivel.jk.weather.jsbridge.jsactions;

import com.pelvivel.webpage.jsbridge.JsActionInterface;
import com.pelvivel.webpage.jsbridge.WebCallback;
import com.pelvivel.webpage.utils.JsResultUtils;
import com.google.gson.JsonObject;

import unnamed.AppInfoProvider;

public class JsActionHandler0001 implements JsActionInterface {

    @Override
    public void deal(JsonObject object, WebCallback webCallback) {
        // A missing callbackMethod becomes an empty name, which is still passed to jsCallback.
        String callbackMethod = object.has("callbackMethod") ? object.get("callbackMethod").getAsString() : "";
        webCallback.jsCallback(callbackMethod, JsResultUtils.getSuccessResult(AppInfoProvider.getAppInfo()));
    }

}
