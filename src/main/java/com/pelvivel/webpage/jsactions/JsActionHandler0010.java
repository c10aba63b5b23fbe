/*
 * Hands the whole request to AppJsActionService.setJsCallback as a JSON string. A null request
 * returns early, and nothing is sent back to the page.
 */
package com.pelvivel.webpage.jsactions;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.webviewservice.AppJsActionService;
import com.pelvivel.webpage.jsbridge.JsActionInterface;
import com.pelvivel.webpage.jsbridge.WebCallback;
import com.google.gson.JsonObject;

/**
 * AppJsAction 0010
 */
public class JsActionHandler0010 implements JsActionInterface {

    @Override
    public void deal(JsonObject jsonObject, WebCallback mWebCallback) {
        if (jsonObject == null) {
            return;
        }
        AppJsActionService service = (AppJsActionService) ARouter.getInstance().build("/AppMou/webPage/AppJsActionService").navigation();
        service.setJsCallback(jsonObject.toString());
    }
}
