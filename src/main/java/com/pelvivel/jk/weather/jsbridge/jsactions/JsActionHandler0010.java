/*
 * Forwards analytics events from the page to H5PageStatisticUtil. Each field is read as a string,
 * or as empty when absent, and eventType picks the call: pageEnd, viewpage, click or custom. An
 * empty or unknown type does nothing, and no reply is sent to the page.
 */
package com.pelvivel.jk.weather.jsbridge.jsactions;

import android.text.TextUtils;

import com.pelvivel.webpage.jsbridge.JsActionInterface;
import com.pelvivel.webpage.jsbridge.WebCallback;
import com.google.gson.JsonObject;
import com.quatatec.statistics.H5PageStatisticUtil;

public class JsActionHandler0010 implements JsActionInterface {

    public WebCallback mWebCallback;
    public JsonObject mParams;

    @Override
    public void deal(JsonObject object, WebCallback webCallback) {
        if(object == null){
            return;
        }
        String eventType = object.has("eventType") ? object.get("eventType").getAsString() : "";
        String eventCode = object.has("eventCode") ? object.get("eventCode").getAsString() : "";
        String eventName = object.has("eventName") ? object.get("eventName").getAsString() : "";
        String currentPageId = object.has("currentPageId") ? object.get("currentPageId").getAsString() : "";
        String extraParams = object.has("extraParams") ? object.get("extraParams").getAsString() : "";
        // Without an event type there is no statistic to record, so the other fields are ignored.
        if (TextUtils.isEmpty(eventType)){
            return;
        }
        switch (eventType){
            case "pageEnd":
                H5PageStatisticUtil.onPageEnd(currentPageId, "", eventCode, eventName);
                break;
            case "viewpage":
                // viewpage starts a page record from eventCode and eventName, and it is the only
                // type that also hands the whole request to the callback through
                // setCurrentPageInfo.
                H5PageStatisticUtil.onPageStart(eventCode, eventName);
                if (webCallback != null){
                    webCallback.setCurrentPageInfo(object);
                }
                break;
            case "click":
                // click and custom take the same four arguments, with extraParams passed as a raw
                // string.
                H5PageStatisticUtil.onPageClick(currentPageId, eventCode, eventName, extraParams);
                break;
            case "custom":
                H5PageStatisticUtil.onPageTrack(currentPageId, eventCode, eventName, extraParams);
                break;
        }
    }

}
