/*
 * Records a hot-info id sent by the page. A non-empty id replaces the shared static tempId and
 * sets an AdMmkvUtil flag keyed by that id to true.
 */
package com.pelvivel.jk.weather.jsbridge.jsactions;

import android.text.TextUtils;

import com.pelvivel.webpage.jsbridge.JsActionInterface;
import com.pelvivel.webpage.jsbridge.WebCallback;
import com.google.gson.JsonObject;
import com.quatatec.adengine.utils.AdMmkvUtil;

public class JsActionHandler2005 implements JsActionInterface {

    /**
     * Shared by all instances; holds the last id received, starting at "2020".
     */
    public static String tempId = "2020";

    @Override
    public void deal(JsonObject object, WebCallback webCallback) {
        String id = object.has("id") ? object.get("id").getAsString() : "";
        // Example: id "42" stores true under "hot_info_id_42". An empty id leaves tempId at its
        // last value.
        if (!TextUtils.isEmpty(id)){
            tempId = id;
            AdMmkvUtil.saveBool("hot_info_id_" + id, true);
        }
    }

}
