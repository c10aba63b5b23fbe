/*
 * Opens the web page's "url" field through AppJsActionService.openUrl, and skips the service
 * lookup when the field is missing or empty. The request is not checked for null, so jsonObject
 * must be non-null, and the page gets no reply.
 */
package com.pelvivel.webpage.jsactions;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.webviewservice.AppJsActionService;
import com.pelvivel.webpage.jsbridge.JsActionInterface;
import com.pelvivel.webpage.jsbridge.WebCallback;
import com.google.gson.JsonObject;

/**
 * AppJsAction 1001
 */
public class JsActionHandler1001 implements JsActionInterface {

    @Override
    public void deal(JsonObject jsonObject, WebCallback mWebCallback) {
        String url = "";
        if (jsonObject.has("url")) {
            url = jsonObject.get("url").getAsString();
        }


        if (!TextUtils.isEmpty(url)) {
            AppJsActionService service = (AppJsActionService) ARouter.getInstance().build("/AppMou/webPage/AppJsActionService").navigation();
            service.openUrl(url);
        }

    }
}
