/*
 * Tells the page whether a user is logged in and, if so, who. UserInfoManager decides the branch.
 * A logged-in user gives a success result carrying a UserInfoResponse; otherwise the result is a
 * failure with code "1" and a message meaning "not logged in". Either result is sent to the
 * requested callback.
 */
package com.pelvivel.jk.weather.jsbridge.jsactions;

import android.text.TextUtils;

import com.pelvivel.jk.weather.jsbridge.entity.UserInfoResponse;
import com.pelvivel.webpage.jsbridge.JsActionInterface;
import com.pelvivel.webpage.jsbridge.WebCallback;
import com.pelvivel.webpage.utils.JsResultUtils;
import com.google.gson.JsonObject;

import unnamed.UserInfoManager;

public class JsActionHandler0008 implements JsActionInterface {

    public WebCallback mWebCallback;

    @Override
    public void deal(JsonObject object, WebCallback webCallback) {
        if(object == null){
            return;
        }
        String callbackMethod = object.has("callbackMethod") ? object.get("callbackMethod").getAsString() : "";
        // Without a callback name there is nowhere to answer, so no result is built.
        if(TextUtils.isEmpty(callbackMethod)) {
            return;
        }
        UserInfoManager userInfoManager = UserInfoManager.getInstance();
        String res;
        if(userInfoManager.isLogin()){
            UserInfoResponse response = new UserInfoResponse();
            response.userInfo = userInfoManager.getUserInfo();
            res = JsResultUtils.getSuccessResult(response);
        }
        else{
            res = JsResultUtils.getFailResult(new JsonObject(), "1", "未登录");
        }
        webCallback.jsCallback(callbackMethod, res);
    }

}
