/*
 * Opens an in-app page named by the web page's "page" field through AppJsActionService.openPage. A
 * null request, or an empty or missing page name, returns early without looking up the service,
 * and the page gets no reply.
 */
package com.pelvivel.webpage.jsactions;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.webviewservice.AppJsActionService;
import com.pelvivel.webpage.jsbridge.JsActionInterface;
import com.pelvivel.webpage.jsbridge.WebCallback;
import com.google.gson.JsonObject;

/**
 * AppJsAction 0007
 */
public class JsActionHandler0007 implements JsActionInterface {

    @Override
    public void deal(JsonObject jsonObject, WebCallback mWebCallback) {
        if (jsonObject == null) {
            return;
        }
        String page = "";
        if (jsonObject.has("page")) {
            page = jsonObject.get("page").getAsString();
        }

        if (TextUtils.isEmpty(page)) {
            return;
        }
        AppJsActionService service = (AppJsActionService) ARouter.getInstance().build("/AppMou/webPage/AppJsActionService").navigation();
        service.openPage(page);
    }
}
