/*
 * Builds the scenario requests and hands them to the ScenarioApi from ApiClient. The config fetch
 * returns the Observable untouched, so nothing is sent until a caller subscribes. The scenario
 * query packs its arguments into a JSON body and returns a Retrofit Call that the caller must
 * execute or enqueue.
 */
package com.hy.deskpushpage.http;

import config.ConfigBean;

import app.weather.model.WeatherPushData;

import android.text.TextUtils;

import com.google.gson.JsonObject;

import com.hy.deskpushpage.response.ResponseWrapper;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * 接口访问的中央调度器
 */
public class ScenarioRepository {
    /**
     * 获取配置
     */
    public Observable<ResponseWrapper<ConfigBean>> fetchAppScenarioConfig() {
        return ApiClient.getInstance().getScenarioApi().fetchAppScenarioConfig();
    }

    public Call<ResponseWrapper<WeatherPushData>> postScenarioQuery(@NonNull boolean isAuthLocation, @NonNull String cityCode,  @Nullable String longitude,
                                                                    @Nullable String latitude, @Nullable String newKey, String keys) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("areaCode", cityCode);
        // Coordinates go into the body only when isAuthLocation is true; otherwise the server gets
        // only areaCode, keys and, if it is non-empty, newKey.
        if (isAuthLocation) {
            jsonObject.addProperty("longitude", longitude);
            jsonObject.addProperty("latitude", latitude);
        }
        if (!TextUtils.isEmpty(newKey)) {
            jsonObject.addProperty("newKey", newKey);
        }
        jsonObject.addProperty("keys", keys);

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        return ApiClient.getInstance().getScenarioApi().postScenarioQuery(body);
    }

}
