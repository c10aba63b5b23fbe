/*
 * Records an id from the web page by storing true in preferences under "hot_info_id_" plus that
 * id, so id "42" gives the key "hot_info_id_42". A missing or empty id stores nothing.
 */
package com.pelvivel.webpage.jsactions;

import android.text.TextUtils;

import com.pelvivel.webpage.jsbridge.JsActionInterface;
import com.pelvivel.webpage.jsbridge.WebCallback;
import com.google.gson.JsonObject;

import unnamed.PreferenceHelper;

/**
 * AppJsAction 2005
 */
public class JsActionHandler2005 implements JsActionInterface {

    @Override
    public void deal(JsonObject jsonObject, WebCallback mWebCallback) {
        String id = "";
        if (jsonObject.has("id")) {
            id = jsonObject.get("id").getAsString();
        }

        if (!TextUtils.isEmpty(id)) {
            PreferenceHelper.getInstance().putBoolean("hot_info_id_" + id, true);
        }
    }
}
