/*
 * Sends the page the location already held by the LocationManager singleton, without starting a
 * new location lookup. Longitude, latitude and city name are copied into one JSON object, which is
 * logged and returned to the callback named in the request.
 */
package com.pelvivel.jk.weather.jsbridge.jsactions;

import com.pelvivel.webpage.jsbridge.JsActionInterface;
import com.pelvivel.webpage.jsbridge.WebCallback;
import com.google.gson.JsonObject;

import unnamed.LocationManager;
import unnamed.Logger;

public class JsActionHandler0003 implements JsActionInterface {

    @Override
    public void deal(JsonObject object, WebCallback webCallback) {
        String callbackMethod = object.has("callbackMethod") ? object.get("callbackMethod").getAsString() : "";

        LocationManager locationCache = LocationManager.getInstance();

        JsonObject locObj = new JsonObject();
        locObj.addProperty("longitude", locationCache.getLongitude());
        locObj.addProperty("latitude", locationCache.getLatitude());
        locObj.addProperty("cityName", locationCache.getCityName());
        Logger.log("sunny", "sunny jsCallback0003 " + locObj.toString());
        // The object goes out without a result wrapper, so the page reads the three fields
        // directly.
        webCallback.jsCallback(callbackMethod, locObj.toString());
    }

}
