/*
 * Opens the request's "url" through NavigationUtil from the activity that AppManager reports as
 * current. An empty or missing url opens nothing, and no reply goes to the page.
 */
package com.pelvivel.jk.weather.jsbridge.jsactions;

import android.text.TextUtils;

import com.pelvivel.webpage.jsbridge.JsActionInterface;
import com.pelvivel.webpage.jsbridge.WebCallback;
import com.google.gson.JsonObject;
import com.jess.arms.integration.AppManager;

import unnamed.NavigationUtil;

public class JsActionHandler1001 implements JsActionInterface {

    @Override
    public void deal(JsonObject object, WebCallback webCallback) {
        String url = object.has("url") ? object.get("url").getAsString() : "";
        if(!TextUtils.isEmpty(url)) {
            NavigationUtil.openUrl(AppManager.getAppManager().getCurrentActivity(), url);
        }
    }

}
