/*
 * Starts a payment for the page and reports the outcome through callbacks. deal requires non-empty
 * orderInfo and orderType and a non-null callback, then asks the PayManager singleton to pay from
 * AppManager's current activity. PaySuccess sends an empty success result. PayFailed sends a
 * failure with code "0" and a message made of a "payment failed:" prefix followed by the error
 * text.
 */
package com.pelvivel.jk.weather.jsbridge.jsactions;

import android.os.Bundle;
import android.text.TextUtils;

import com.pelvivel.webpage.jsbridge.JsActionInterface;
import com.pelvivel.webpage.jsbridge.WebCallback;
import com.pelvivel.webpage.utils.JsResultUtils;
import com.google.gson.JsonObject;
import com.jess.arms.integration.AppManager;

import org.simple.eventbus.EventBus;

import unnamed.PayCallback;
import unnamed.PayManager;

public class JsActionHandler0009 implements JsActionInterface {

    public WebCallback mWebCallback;
    public JsonObject mParams;

    /**
     * The handler registers itself on the default EventBus as soon as it is built.
     */
    public JsActionHandler0009(){
        EventBus.getDefault().register(this);
    }

    @Override
    public void deal(JsonObject object, WebCallback webCallback) {
        if(object == null){
            return;
        }
        String orderInfo = object.has("orderInfo") ? object.get("orderInfo").getAsString() : "";
        String orderType = object.has("orderType") ? object.get("orderType").getAsString() : "";
        String callbackMethod = object.has("callbackMethod") ? object.get("callbackMethod").getAsString() : "";
        // If any of these is missing, no payment starts and the page gets no reply.
        if(!TextUtils.isEmpty(orderInfo) && !TextUtils.isEmpty(orderType) && webCallback != null){
            PayManager.getInstance().pay(AppManager.getAppManager().getCurrentActivity(), new Bundle(), new PayCallback() {
                @Override
                public void PaySuccess() {
                    // An empty callbackMethod still lets the payment run, but no reply is sent for
                    // either outcome.
                    if(!TextUtils.isEmpty(callbackMethod)){
                        webCallback.jsCallback(callbackMethod, JsResultUtils.getSuccessResult(new JsonObject()));
                    }
                }

                @Override
                public void PayFailed(String errStr) {
                    if(!TextUtils.isEmpty(callbackMethod)){
                        webCallback.jsCallback(callbackMethod, JsResultUtils.getFailResult(new JsonObject(), "0", "支付失败:" + errStr));
                    }
                }
            });
        }
    }

}
