package com.hy.deskpushpage.http;

import config.ConfigBean;

import app.weather.model.WeatherPushData;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import com.hy.deskpushpage.response.ResponseWrapper;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 场景推送 API
 */
public interface ScenarioApi {


    /**
     * 获取所有场景配置
     */
    @GET("/weatapi/refa/app-scenario/config")
    @Headers({"Domain-Name: weather"})
    Observable<ResponseWrapper<ConfigBean>> fetchAppScenarioConfig();

    /**
     * 查询场景匹配对应的推送信息
     *
     * @param body 场景查询请求参数
     * @return 场景匹配信息
     */
    @POST("/weatapi/scenario/get")
    @Headers({"Domain-Name: weather"})
    Call<ResponseWrapper<WeatherPushData>> postScenarioQuery(@Body RequestBody body);

}
