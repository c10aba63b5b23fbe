/*
 * Retrofit service whose single method returns a Call that GETs the switch info list with a
 * Domain-Name header.
 */
package com.hy.jk.weather.modules.flash;

import app.model.response.BaseResponse2;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface SwitchInfoService {

    @Headers({"Domain-Name: weather"})
    @GET("/weatapi/switcherNew/getSwitchInfoList")
    Call<BaseResponse2> fetchSwitchInfoList();

}
