/*
 * Sends the current page ID to the web page. The service's getCurrentPageId string is parsed as a
 * JSON object and sent back, with no wrapper, to callbackMethod. If callbackMethod is missing, the
 * callback is still made with an empty name.
 */
package com.pelvivel.webpage.jsactions;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.webviewservice.AppJsActionService;
import com.pelvivel.webpage.jsbridge.JsActionInterface;
import com.pelvivel.webpage.jsbridge.WebCallback;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * AppJsAction 0003
 */
public class JsActionHandler0003 implements JsActionInterface {

    @Override
    public void deal(JsonObject jsonObject, WebCallback mWebCallback) {
        String callbackMethod = "";
        if (jsonObject.has("callbackMethod")) {
            callbackMethod = jsonObject.get("callbackMethod").getAsString();
        }
        AppJsActionService service = (AppJsActionService) ARouter.getInstance().build("/AppMou/webPage/AppJsActionService").navigation();
        String itemActionString = service.getCurrentPageId();
        // Parsing and then serialising again rewrites the string in Gson's compact form, and Gson
        // throws if it is not a JSON object.
        JsonObject result = new JsonParser().parse(itemActionString).getAsJsonObject();
        mWebCallback.jsCallback(callbackMethod, result.toString());

    }
}
