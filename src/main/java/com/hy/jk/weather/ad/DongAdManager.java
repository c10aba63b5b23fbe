/*
 * Sends place log records to a server. Each call gathers app key, place id, device id, user agent
 * and log type into a JSON body and posts it through a Retrofit API. A holder class creates one
 * shared instance. requestData runs buildRequest off the main thread and only logs the reply. The
 * user agent is fetched through a routed web page service and cached in shared preferences.
 */
package com.hy.jk.weather.ad;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.xn.libary.utils.SpUtils;
import com.comm.xn.libary.utils.DeviceUtils2;
import com.common.webviewservice.WebPageService;
import com.google.gson.JsonObject;
import com.hy.deskpushpage.util.ParamJsonUtils;
import com.hy.netlibrary.RetrofitClient;

import app.log.PlaceLogApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import logging.Logger;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DongAdManager {
    /**
     * Created in the constructor; getApi rebuilds it if it is ever null, and volatile makes that
     * write visible to other threads.
     */
    private volatile PlaceLogApi api = null;

    private DongAdManager() {
        api = RetrofitClient.getInstance().getRetrofit().create(PlaceLogApi.class);
    }

    /**
     * The JVM initialises this nested class on first access, so the manager and its API are built
     * at the first getInstance call.
     */
    public static class InstanceHolder {
        public static DongAdManager INSTANCE = new DongAdManager();

        private InstanceHolder() {
        }
    }

    public static DongAdManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private PlaceLogApi getApi() {
        if (api == null) {
            api = RetrofitClient.getInstance().getRetrofit().create(PlaceLogApi.class);
        }
        return api;
    }

    /**
     * Returns true only for the two literal keys; a null key throws, because equals is called on
     * it.
     */
    private boolean isAllowedKey(String key) {
        if (key.equals("ass") || key.equals("bbb")) {
            return true;
        }
        return false;
    }

    /**
     * 实例化网络请求对象
     * 设置参数
     *
     * @param logsType 日志类型
     */
    private Observable<JsonObject> buildRequest(Context context, int logsType, String params, String placeMateId) {
        String appKey = "YOUR_APP_KEY";
        String placeId = "YOUR_PLACE_ID";
        // params is read as a URI and only its query is used. For example, a value ending in
        // ?appKey=k1 sets appKey to k1, while placeId keeps its default because that parameter is
        // absent.
        if (!TextUtils.isEmpty(params)) {
            Uri uri = Uri.parse(params);
            String paramAppKey = uri.getQueryParameter("appKey");
            if (!TextUtils.isEmpty(paramAppKey)) {
                appKey = paramAppKey;
            }
            String paramPlaceId = uri.getQueryParameter("placeId");
            if (!TextUtils.isEmpty(paramPlaceId)) {
                placeId = paramPlaceId;
            }
        }
        Map<String, Object> objectMap = new HashMap<>();
        String userAgent = SpUtils.getInstance().getString("wb_userAgent", "");

        // The service is asked only when the cached value is empty, and its result is stored even
        // if it is still empty.
        if (TextUtils.isEmpty(userAgent)) {
            WebPageService service = (WebPageService) ARouter.getInstance().build("/webpagenew/WebPageService").navigation(context);
            if (service != null) {
                userAgent = service.getUa(context);
            }
            SpUtils.getInstance().putString("wb_userAgent", userAgent);
        }
        objectMap.put("appKey", appKey);
        objectMap.put("placeId", placeId);
        objectMap.put("placeMateId", placeMateId);
        objectMap.put("userAgent", userAgent);
        objectMap.put("deviceId", DeviceUtils2.getDeviceId(context));
        objectMap.put("osType", "android");
        objectMap.put("logsType", logsType);
        String requstData = ParamJsonUtils.getInstance().toJson(objectMap);
        Logger.log("dongAds", "requstData->" + requstData);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), requstData);
        return getApi().postPlaceLog(requestBody);
    }

    /**
     * 数据请求相关的接口
     *
     * @param logsType 日志类型
     */
    public void requestData(Context context, int logsType, String data, String placeMateId) {
        // Network work runs on the io scheduler and both log callbacks run on the main thread;
        // failures are only logged, so callers get neither a result nor an error.
        buildRequest(context, logsType, data, placeMateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) {
                        Logger.d("dongAds", "jsonObject=" + jsonObject.toString());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger.d("dongAds", "jsonObject=" + throwable.getMessage());
                    }
                });
    }
}
