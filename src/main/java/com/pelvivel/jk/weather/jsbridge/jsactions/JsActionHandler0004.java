/*
 * Starts a fresh location lookup for the page and answers asynchronously. When the callback is a
 * BaseWebpageActivity, it is used to build a PermissionRequester, a LocationHelper is created with
 * the application context, and the reply is sent from the listener once the helper reports
 * longitude, latitude and city name.
 */
package com.pelvivel.jk.weather.jsbridge.jsactions;

import androidx.fragment.app.FragmentActivity;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.webpage.jsbridge.JsActionInterface;
import com.pelvivel.webpage.jsbridge.WebCallback;
import com.pelvivel.webpage.web.activity.BaseWebpageActivity;
import com.google.gson.JsonObject;

import unnamed.LocationHelper;
import unnamed.Logger;
import unnamed.PermissionRequester;

public class JsActionHandler0004 implements JsActionInterface {

    @Override
    public void deal(JsonObject object, WebCallback webCallback) {
        String callbackMethod = object.has("callbackMethod") ? object.get("callbackMethod").getAsString() : "";
        // Any other kind of WebCallback gets no lookup and no reply, because the permission
        // requester is built from the activity.
        if (webCallback instanceof BaseWebpageActivity) {
            PermissionRequester permissionRequester = new PermissionRequester((FragmentActivity) webCallback);
            LocationHelper locationHelper = new LocationHelper(MainApp.getContext(), permissionRequester);
            locationHelper.setLocationListener(new LocationHelper.LocationListener() {
                @Override
                public void getLocationInfo(String longitude, String latitude, String cityName) {
                    JsonObject locObj = new JsonObject();
                    locObj.addProperty("longitude", longitude);
                    locObj.addProperty("latitude", latitude);
                    locObj.addProperty("cityName", cityName);
                    Logger.log("sunny", "sunny jsCallback0004 " + locObj.toString());
                    // This runs later, from the listener, using the callbackMethod captured from
                    // the request; the JSON is sent without a result wrapper.
                    webCallback.jsCallback(callbackMethod, locObj.toString());
                }
            });
            // The listener is set before start, so it is already in place when the helper reports.
            locationHelper.start();
        }

    }

}
