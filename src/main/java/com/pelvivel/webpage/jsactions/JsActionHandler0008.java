/*
 * Replies to the web page with the user's info, or with a failure meaning not logged in. The
 * service's getUserInfo string is decoded into a UserInfoBean with JsonUtils2. A bean with a
 * non-empty userId is wrapped in a UserInfoResponse and sent as a success result. Otherwise a fail
 * result with code "1" and an empty data object is sent. A null request, a missing callbackMethod
 * or an empty user info string ends the call with no reply at all.
 */
package com.pelvivel.webpage.jsactions;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.webviewservice.AppJsActionService;
import com.pelvivel.webpage.entity.UserInfoBean;
import com.pelvivel.webpage.entity.UserInfoResponse;
import com.pelvivel.webpage.jsbridge.JsActionInterface;
import com.pelvivel.webpage.jsbridge.WebCallback;
import com.pelvivel.webpage.utils.JsResultUtils;
import com.google.gson.JsonObject;


import unnamed.JsonUtils2;

/**
 * 获取用户信息
 * AppJsAction 0008
 */
public class JsActionHandler0008 implements JsActionInterface {

    public WebCallback mWebCallback;

    @Override
    public void deal(JsonObject jsonObject, WebCallback mWebCallback) {
        if (jsonObject == null) {
            return;
        }
        String callbackMethod = "";
        if (jsonObject.has("callbackMethod")) {
            callbackMethod = jsonObject.get("callbackMethod").getAsString();
        }
        if (TextUtils.isEmpty(callbackMethod)) {
            return;
        }
        AppJsActionService service = (AppJsActionService) ARouter.getInstance().build("/AppMou/webPage/AppJsActionService").navigation();
        String userInfoBeanString = service.getUserInfo();
        if (TextUtils.isEmpty(userInfoBeanString)) {
            return;
        }
        UserInfoBean info = JsonUtils2.fromJson(userInfoBeanString, UserInfoBean.class);
        String result;
        // Example: a user info string whose userId is an empty string decodes to a bean but still
        // takes the fail branch.
        if (info != null && !TextUtils.isEmpty(info.userId)) {
            UserInfoResponse response = new UserInfoResponse();
            response.userInfo = info;
            result = JsResultUtils.getSuccessResult(response);
        } else {
            result = JsResultUtils.getFailResult(new JsonObject(), "1", "未登录");
        }
        mWebCallback.jsCallback(callbackMethod, result);
    }

}
