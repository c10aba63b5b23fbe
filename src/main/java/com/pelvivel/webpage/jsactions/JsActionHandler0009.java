/*
 * Starts a payment for the web page through AppJsActionService.startPay. The three string fields
 * orderInfo, orderType and callbackMethod must all be present and non-empty, and a WebCallback
 * must be given. If any of these is missing, the method returns without calling the service. Only
 * callbackMethod is passed to startPay; the other two fields are checked but not passed on.
 */
package com.pelvivel.webpage.jsactions;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.webviewservice.AppJsActionService;
import com.pelvivel.webpage.jsbridge.JsActionInterface;
import com.pelvivel.webpage.jsbridge.WebCallback;
import com.google.gson.JsonObject;

/**
 * AppJsAction 0009
 */
public class JsActionHandler0009 implements JsActionInterface {

    @Override
    public void deal(JsonObject jsonObject, WebCallback mWebCallback) {
        if (jsonObject == null) {
            return;
        }
        String orderInfo = "";
        if (jsonObject.has("orderInfo")) {
            orderInfo = jsonObject.get("orderInfo").getAsString();
        }
        String orderType = "";
        if (jsonObject.has("orderType")) {
            orderType = jsonObject.get("orderType").getAsString();
        }

        String callbackMethod = "";
        if (jsonObject.has("callbackMethod")) {
            callbackMethod = jsonObject.get("callbackMethod").getAsString();
        }

        // Example: {"orderInfo":"x","callbackMethod":"cb"} with no orderType stops here, because
        // orderType stays empty.
        if (TextUtils.isEmpty(orderInfo) || TextUtils.isEmpty(callbackMethod) || TextUtils.isEmpty(orderType)) {
            return;
        }

        if (mWebCallback == null) {
            return;
        }

        AppJsActionService service = (AppJsActionService) ARouter.getInstance().build("/AppMou/webPage/AppJsActionService").navigation();
        service.startPay(callbackMethod);
    }
}
