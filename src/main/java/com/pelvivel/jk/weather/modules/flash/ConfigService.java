/*
 * Retrofit declaration of one GET to /switcherNew/getSwitchInfoList, sent with the weather
 * Domain-Name header.
 */
package com.pelvivel.jk.weather.modules.flash;

import com.pelvivel.jk.weather.base.response.BaseResponse;

import network.BaseCall;

import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface ConfigService {

    @Headers("Domain-Name: weather")
    @GET("/switcherNew/getSwitchInfoList")
    BaseCall<BaseResponse> getInfoSwitch();
}
