/*
 * Moves the user from the web page to a native screen chosen by the request's "page" value, and
 * for the login page reports the login result back to the page. The constructor registers the
 * handler on the default EventBus, and deal keeps that registration only for the login page. deal
 * also stores the request and callback, then dealPageTurn picks the screen. When a
 * LoginResultEvent arrives, onLoginSuccess unregisters, builds a UserInfoResponse and answers the
 * stored callbackMethod.
 */
package com.pelvivel.jk.weather.jsbridge.jsactions;

import android.text.TextUtils;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.jsbridge.entity.UserInfoResponse;
import com.pelvivel.jk.weather.modules.events.LoginResultEvent;
import com.pelvivel.webpage.jsbridge.JsActionInterface;
import com.pelvivel.webpage.jsbridge.WebCallback;
import com.pelvivel.webpage.utils.JsResultUtils;
import com.google.gson.JsonObject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.CityHelper;
import unnamed.NavigationUtil;
import unnamed.UserInfoManager;

public class JsActionHandler0007 implements JsActionInterface {

    /**
     * Page keys the request may send. all-info is not a native screen; it asks the web callback to
     * show its hot fragment.
     */
    public static final String ALLINFO = "all-info";
    public static final String LOGIN_PAGE = "loginPage";
    public static final String ADD_CITY_PAGE = "addCityPage";
    public static final String FIFTEEN_WEATHER_PAGE = "fifteenWeatherDetailPage";
    public static final String MINUTE_WATER_PAGE = "minuteWaterPage";
    public static final String AIR_QUALITY_PAGE = "airQualityPage";
    public static final String HOME_PAGE = "homePage";
    public static final String DESK_WIDGETS_SETTING_PAGE = "deskWidgetsSettingPage";
    public static final String FEEDBACK_PAGE = "feedbackPage";

    /**
     * Request kept from deal so the login reply, which arrives later as an event, can find its
     * callbackMethod.
     */
    public JsonObject mParams;
    /**
     * Callback kept for the delayed login reply and for the all-info case.
     */
    public WebCallback mWebCallback;

    /**
     * Registration happens on creation, before any request is seen, so a login event is caught
     * only while deal leaves the registration in place.
     */
    public JsActionHandler0007(){
        EventBus.getDefault().register(this);
    }

    @Override
    public void deal(JsonObject object, WebCallback webCallback) {
        if(object == null){
            return;
        }
        String page = object.has("page") ? object.get("page").getAsString() : "";
        // Every page except login, including an empty one, ends the subscription here, because
        // only login needs a reply by event.
        if(!TextUtils.equals(page, LOGIN_PAGE)){
            EventBus.getDefault().unregister(this);
        }
        if(TextUtils.isEmpty(page)) {
            return;
        }
        // Stored before navigating, since a later login result can reach this request only through
        // these fields.
        mWebCallback = webCallback;
        mParams = object;
        dealPageTurn(page);
    }

    public void dealPageTurn(String page) {
        if(TextUtils.equals(page, LOGIN_PAGE)){
            NavigationUtil.toLoginPage(MainApp.getContext());
        } else if(TextUtils.equals(page, ADD_CITY_PAGE)){
            NavigationUtil.toAddCity();
        } else if(TextUtils.equals(page, FIFTEEN_WEATHER_PAGE)){
            NavigationUtil.toFifteenWeather();
        } else if(TextUtils.equals(page, MINUTE_WATER_PAGE)){
            // The minute-water detail needs a city; when there is no current city name, nothing
            // opens.
            String cityName = CityHelper.getInstance().getCityName();
            if(TextUtils.isEmpty(cityName)){
                return;
            }
            NavigationUtil.gotoWaterDetail(MainApp.getContext(), cityName);
        } else if(TextUtils.equals(page, AIR_QUALITY_PAGE)){
            NavigationUtil.toAirQuality();
        } else if(TextUtils.equals(page, HOME_PAGE)){
            NavigationUtil.toHome();
        } else if(TextUtils.equals(page, DESK_WIDGETS_SETTING_PAGE)){
            NavigationUtil.toDeskWidgetsSetting();
        } else if(TextUtils.equals(page, FEEDBACK_PAGE)){
            NavigationUtil.toFeedback();
        } else if(TextUtils.equals(page, ALLINFO)){
            mWebCallback.goHotFragment();
        }
    }

    @Subscriber
    public void onLoginSuccess(LoginResultEvent loginResultEvent){
        if(loginResultEvent == null){
            return;
        }
        // Unsubscribing first means a handler answers at most one login event after it registers.
        EventBus.getDefault().unregister(this);
        boolean isLogin = loginResultEvent.isLogin;
        if(mParams == null){
            return;
        }
        UserInfoResponse response = new UserInfoResponse();
        // Example: isLogin true gives code "0", message "SUCCESS" and the stored user info;
        // isLogin false gives code "1", message "FAILED" and a null userInfo.
        response.userInfo = isLogin ? UserInfoManager.getInstance().getUserInfo() : null;
        String res = JsResultUtils.getResult(response, isLogin ? "0" : "1", isLogin ? "SUCCESS" : "FAILED");
        String callbackMethod = mParams.has("callbackMethod") ? mParams.get("callbackMethod").getAsString() : "";
        // No reply is sent without a callback or a callbackMethod name.
        if(mWebCallback != null && !TextUtils.isEmpty(callbackMethod)){
            mWebCallback.jsCallback(callbackMethod, res);
        }
    }

}
