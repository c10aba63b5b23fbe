/*
 * Reports the device's network type to the page: NetkUtils reads it using the application context,
 * it is put in a JSON object under "type", logged with the tag "sunny", and sent to the requested
 * callback.
 */
package com.pelvivel.jk.weather.jsbridge.jsactions;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.webpage.jsbridge.JsActionInterface;
import com.pelvivel.webpage.jsbridge.WebCallback;
import com.pelvivel.webpage.utils.NetkUtils;
import com.google.gson.JsonObject;

import unnamed.Logger;

public class JsActionHandler0002 implements JsActionInterface {

    @Override
    public void deal(JsonObject object, WebCallback webCallback) {
        String callbackMethod = object.has("callbackMethod") ? object.get("callbackMethod").getAsString() : "";
        String type = NetkUtils.getNetworkType(MainApp.getContext());
        JsonObject typeObj = new JsonObject();
        typeObj.addProperty("type", type);
        Logger.log("sunny", "sunny jsCallback0002 " + typeObj.toString());
        // The result is not wrapped by JsResultUtils, so the page receives only the object holding
        // "type".
        webCallback.jsCallback(callbackMethod, typeObj.toString());
    }

}
