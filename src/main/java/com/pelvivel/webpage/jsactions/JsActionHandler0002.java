/*
 * Reports the device's current network type to the web page. The value from
 * XNNetworkUtils.getNetworkType goes under "type" in a new JSON object. That object is logged and
 * sent as plain JSON to callbackMethod, without the success wrapper that handler 0001 adds.
 */
package com.pelvivel.webpage.jsactions;

import com.comm.xn.libary.utils.XNNetworkUtils;
import com.pelvivel.webpage.jsbridge.JsActionInterface;
import com.pelvivel.webpage.jsbridge.WebCallback;
import com.google.gson.JsonObject;

import unnamed.LogUtils2;

/**
 * AppJsAction 0002
 */
public class JsActionHandler0002 implements JsActionInterface {

    @Override
    public void deal(JsonObject jsonObject, WebCallback mWebCallback) {
        String callbackMethod = "";
        if (jsonObject.has("callbackMethod")) {
            callbackMethod = jsonObject.get("callbackMethod").getAsString();
        }
        XNNetworkUtils.NetworkType networkType = XNNetworkUtils.getNetworkType();
        JsonObject result = new JsonObject();
        result.addProperty("type", networkType.getValue());
        LogUtils2.log("robin", "robin jsCallback0002 " + result.toString());
        mWebCallback.jsCallback(callbackMethod, result.toString());
    }
}
