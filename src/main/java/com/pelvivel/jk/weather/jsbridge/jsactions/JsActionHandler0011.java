/*
 * Asks the app to refresh by posting a new RefreshEvent on the default EventBus. The request
 * contents and the callback are not used, and no reply is sent.
 */
package com.pelvivel.jk.weather.jsbridge.jsactions;

import com.pelvivel.webpage.jsbridge.JsActionInterface;
import com.pelvivel.webpage.jsbridge.WebCallback;
import com.google.gson.JsonObject;

import org.simple.eventbus.EventBus;

import unnamed.RefreshEvent;

public class JsActionHandler0011 implements JsActionInterface {

    @Override
    public void deal(JsonObject object, WebCallback webCallback) {
        EventBus.getDefault().post(new RefreshEvent());

    }

}
