/*
 * Hands the page's callbackMethod value to AppJsActionService.setCallbackMethod and returns
 * without calling WebCallback.
 */
package com.pelvivel.webpage.jsactions;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.webviewservice.AppJsActionService;
import com.pelvivel.webpage.jsbridge.JsActionInterface;
import com.pelvivel.webpage.jsbridge.WebCallback;
import com.google.gson.JsonObject;

/**
 * AppJsAction 0004
 */
public class JsActionHandler0004 implements JsActionInterface {

    @Override
    public void deal(JsonObject jsonObject, WebCallback mWebCallback) {
        // Holds the callbackMethod field, or an empty string when the key is absent. That empty
        // value is still passed on to the service.
        String posId = "";
        if (jsonObject.has("callbackMethod")) {
            posId = jsonObject.get("callbackMethod").getAsString();
        }
        AppJsActionService service = (AppJsActionService) ARouter.getInstance().build("/AppMou/webPage/AppJsActionService").navigation();
        service.setCallbackMethod(posId);
    }
}
