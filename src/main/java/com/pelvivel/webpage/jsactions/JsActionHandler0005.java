/*
 * Forwards the page's "bitmap" string to AppJsActionService.saveBitmap and sends no reply to the
 * page. A missing key passes an empty string, and a JSON object or array value makes getAsString
 * throw.
 */
package com.pelvivel.webpage.jsactions;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.webviewservice.AppJsActionService;
import com.pelvivel.webpage.jsbridge.JsActionInterface;
import com.pelvivel.webpage.jsbridge.WebCallback;
import com.google.gson.JsonObject;

/**
 * AppJsAction 0005
 */
public class JsActionHandler0005 implements JsActionInterface {

    @Override
    public void deal(JsonObject jsonObject, WebCallback mWebCallback) {
        String bitmap = "";
        if (jsonObject.has("bitmap")) {
            bitmap = jsonObject.get("bitmap").getAsString();
        }
        AppJsActionService service = (AppJsActionService) ARouter.getInstance().build("/AppMou/webPage/AppJsActionService").navigation();
        service.saveBitmap(bitmap);
    }
}
