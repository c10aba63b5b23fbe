/*
 * Returns the app's current city from the CityHelper singleton: its area code and city name go
 * into one JSON object, which is logged and passed, without a result wrapper, to the requested
 * callback.
 */
package com.pelvivel.jk.weather.jsbridge.jsactions;

import com.pelvivel.webpage.jsbridge.JsActionInterface;
import com.pelvivel.webpage.jsbridge.WebCallback;
import com.google.gson.JsonObject;

import unnamed.CityHelper;
import unnamed.Logger;

public class JsActionHandler0006 implements JsActionInterface {

    @Override
    public void deal(JsonObject object, WebCallback webCallback) {
        // A missing callbackMethod yields an empty name, which is still passed on.
        String callbackMethod = object.has("callbackMethod") ? object.get("callbackMethod").getAsString() : "";

        CityHelper cityHelper = CityHelper.getInstance();

        JsonObject locObj = new JsonObject();
        locObj.addProperty("areaCode", cityHelper.getAreaCode());
        locObj.addProperty("cityName", cityHelper.getCityName());
        Logger.log("sunny", "sunny jsCallback0006 " + locObj.toString());
        webCallback.jsCallback(callbackMethod, locObj.toString());
    }

}
