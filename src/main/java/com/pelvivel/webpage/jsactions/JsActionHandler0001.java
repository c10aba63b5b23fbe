/*
 * Answers a web page's request for app information. It reads the optional callbackMethod name and
 * gets AppJsActionService from ARouter by path. It parses the service's getAppInfo string as a
 * JSON object, wraps it with JsResultUtils.getSuccessResult and sends it to that callback through
 * WebCallback.jsCallback.
 */
package com.pelvivel.webpage.jsactions;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.webviewservice.AppJsActionService;
import com.pelvivel.webpage.jsbridge.JsActionInterface;
import com.pelvivel.webpage.jsbridge.WebCallback;
import com.pelvivel.webpage.utils.JsResultUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class JsActionHandler0001 implements JsActionInterface {

    @Override
    public void deal(JsonObject jsonObject, WebCallback mWebCallback) {
        String callbackMethod = "";
        if (jsonObject.has("callbackMethod")) {
            callbackMethod = jsonObject.get("callbackMethod").getAsString();
        }
        AppJsActionService service = (AppJsActionService) ARouter.getInstance().build("/AppMou/webPage/AppJsActionService").navigation();
        String itemAction = service.getAppInfo();
        // If getAppInfo returns a string that is not a JSON object, Gson throws here and no
        // callback is made.
        JsonObject result = new JsonParser().parse(itemAction).getAsJsonObject();
        String successResult = JsResultUtils.getSuccessResult(result);
        mWebCallback.jsCallback(callbackMethod, successResult);

    }
}
