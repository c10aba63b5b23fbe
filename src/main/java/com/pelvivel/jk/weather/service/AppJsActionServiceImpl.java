/*
 * Bridges a web page's script calls to native app features. ARouter registers it under the route
 * path, and init fills the shared webPageService field. The viewpage event, the payment callbacks
 * and the location listener all reply to the page through that field. Payment, location permission
 * and sharing act on whatever activity AppManager reports as current. The app-key and user-info
 * getters return empty strings, and clearCache and openUrl do nothing.
 */
package com.pelvivel.jk.weather.service;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.common.webviewservice.AppJsActionService;
import com.common.webviewservice.WebPageService;
import com.hy.jk.weather.modules.ranking.BitmapBase64Utils;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.modules.ranking.RankingShareActivity;
import com.pelvivel.webpage.utils.JsResultUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.integration.AppManager;

import unnamed.LocationManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import unnamed.LocationPermissionHelper2;
import unnamed.NavigationUtil;
import unnamed.ApiRequestUtils;
import unnamed.PayCallback;
import unnamed.PayManager;
import unnamed.ToastUtils;

/**
 * Callers that ask ARouter for this path get this class as their AppJsActionService, so changing
 * the path detaches it from those lookups.
 */
@Route(path = "/AppMou/webPage/AppJsActionService")
public class AppJsActionServiceImpl implements AppJsActionService {

    public static final String LOGIN_PAGE = "loginPage";
    public static final String ADD_CITY_PAGE = "addCityPage";
    public static final String FIFTEEN_WEATHER_DETAIL_PAGE = "fifteenWeatherDetailPage";
    public static final String MINUTE_WATER_PAGE = "minuteWaterPage";
    public static final String AIR_QUALITY_PAGE = "airQualityPage";
    public static final String HOME_PAGE = "homePage";
    public static final String DESK_WIDGETS_SETTING_PAGE = "deskWidgetsSettingPage";
    public static final String FEEDBACK_PAGE = "feedbackPage";

    public static final String ALL_INFO_KEY = "all-info";
    /**
     * Public and mutable, and shared by every method that replies to the page; it stays null until
     * init assigns it.
     */
    public WebPageService webPageService;

    @Override
    public String getAppKey() {
        return "";
    }

    @Override
    public String getUserInfo() {
        return "";
    }

    @Override
    public void clearCache() {
    }

    @Override
    public void setJsCallback(String data) {
        // The data string must be a JSON object, because getAsJsonObject throws on anything else.
        // Each of the five fields falls back to an empty string when its key is missing.
        JsonParser jsonParser = new JsonParser();
        JsonObject reportEventObject = jsonParser.parse(data).getAsJsonObject();
        String eventType = reportEventObject.has("eventType")
                ? reportEventObject.get("eventType").getAsString() : "";
        String eventCode = reportEventObject.has("eventCode")
                ? reportEventObject.get("eventCode").getAsString() : "";
        String eventName = reportEventObject.has("eventName")
                ? reportEventObject.get("eventName").getAsString() : "";
        String currentPageId = reportEventObject.has("currentPageId")
                ? reportEventObject.get("currentPageId").getAsString() : "";
        String extraParams = reportEventObject.has("extraParams")
                ? reportEventObject.get("extraParams").getAsString() : "";

        // A missing or empty eventType ends the call here, so nothing reaches the switch.
        if (TextUtils.isEmpty(eventType)) {
            return;
        }
        switch (eventType) {
            case "custom":
                break;
            case "viewpage":
               // Only "viewpage" has an effect, and it forwards the whole raw data string rather
               // than the parsed fields.
               webPageService.setCurrentPageInfo(data);
                break;
            case "pageEnd":
                break;
            case "click":
                break;
            default:
                break;
        }
    }

    @Override
    public void saveBitmap(String data) {
        // The page sends the image as a Base64 string. If decoding yields null, insertImage is
        // skipped and saved stays null, so the failure toast is shown.
        Bitmap bitmap = BitmapBase64Utils.decodeBase64Bitmap(data);
        String saved = bitmap == null ? null
                : MediaStore.Images.Media.insertImage(MainApp.getContext().getContentResolver(), bitmap, "weather", null);
        // insertImage returns null when it cannot store the image, and that selects the failure
        // toast ("image save failed") instead of "image saved to album".
        ToastUtils.showShortToast(saved != null ? "图片已保存到相册" : "图片保存失败");
    }

    /**
     * The page's pay request; the payment's answer goes back to the page's callbackMethod.
     */
    @Override
    public void startPay(String callbackMethod) {
        // The payment runs against the current top activity with an empty Bundle. Success sends an
        // empty success result, and failure sends JsResultUtils.CODE_FAILED with "支付失败:" (payment
        // failed) plus the error text.
        PayManager.getInstance().pay(AppManager.getAppManager().getCurrentActivity(), new Bundle(), new PayCallback() {
            @Override
            public void PaySuccess() {
                webPageService.jsCallback(callbackMethod, JsResultUtils.getSuccessResult(new JsonObject()));
            }

            @Override
            public void PayFailed(String errStr) {
                webPageService.jsCallback(callbackMethod, JsResultUtils.getFailResult(new JsonObject(), JsResultUtils.CODE_FAILED, "支付失败:" + errStr));
            }
        });
    }
    @Override
    public void init(Context context) {
        // This must run before setJsCallback or the location callback fires; until then
        // webPageService is null and both would throw.
        webPageService = (WebPageService) ARouter.getInstance().build("/webpagenew/WebPageService").navigation();
    }
    @Override
    public String getCurrentPageId() {
        // The reply is built from the values the LocationManager singleton currently holds, not
        // from a new location request.
        LocationManager locationManager = LocationManager.getInstance();
        JsonObject jsonObject = new JsonObject();
        // These keys match the ones setCallbackMethod returns, so the page parses both replies the
        // same way.
        jsonObject.addProperty("longitude", locationManager.getLongitude());
        jsonObject.addProperty("latitude", locationManager.getLatitude());
        jsonObject.addProperty("cityName", locationManager.getCityName());
        return jsonObject.toString();
    }

    @Override
    public void setCallbackMethod(final String callbackId) {
        // The current activity must be a FragmentActivity, because RxPermissions needs one; any
        // other activity type makes this cast throw ClassCastException.
        FragmentActivity currentActivity = (FragmentActivity) AppManager.getAppManager().getCurrentActivity();
        RxPermissions locationPermissionHelper = new RxPermissions(currentActivity);
        LocationPermissionHelper2 locationPermissionHelper2 = new LocationPermissionHelper2(MainApp.getContext(),
                locationPermissionHelper);
        // The listener is registered first so that a later location result is sent back to the
        // page under callbackId.
        locationPermissionHelper2.setResultListener(new LocationPermissionHelper2.ResultListener() {
            @Override
            public void onLocationResult(String longitude, String latitude, String cityName) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("longitude",longitude);
                jsonObject.addProperty("latitude",latitude);
                jsonObject.addProperty("cityName",cityName);
                // The JSON object is serialized to a string because jsCallback takes the reply as
                // text.
                webPageService.jsCallback(callbackId, jsonObject.toString());
            }
        });
        locationPermissionHelper2.stopLocation();
    }

    @Override
    public String getAppInfo() {
        // The system info that ApiRequestUtils builds is returned to the page as its string form.
        return ApiRequestUtils.getSystemInfo().toString();
    }

    @Override
    public void shareText(String shareTo) {
        Activity currentActivity = AppManager.getAppManager().getCurrentActivity();
        // The page's text goes to NavigationUtil.share together with the current top activity.
        NavigationUtil.share(currentActivity, shareTo);
    }

    @Override
    public void openUrl(String title) {

    }

    @Override
    public void openPage(String from) {
        // Whatever the page passes as from is handed straight to RankingShareActivity.start, with
        // no checks in between.
        RankingShareActivity.start(from);
    }
}
