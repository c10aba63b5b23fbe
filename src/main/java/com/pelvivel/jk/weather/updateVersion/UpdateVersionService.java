/*
 * Declares the Retrofit endpoint for fetching the latest app version: a GET to
 * /version/getLastVersion with device type, channel id, version serial number and version number
 * as query parameters, returning an unexecuted Call<BaseResponse>.
 */
package com.pelvivel.jk.weather.updateVersion;

import com.pelvivel.jk.weather.base.response.BaseResponse;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * 版本更新服务响应接口定义
 */

public interface UpdateVersionService {

    @GET("/version/getLastVersion")
    @Headers({"Domain-Name: weather"}) //添加请求头参数
    Call<BaseResponse> getVersionInfo(@Query("deviceType") String deviceType,
                                     @Query("channelId") String channelId,
                                     @Query("versionSerialNo") String versionSerialNo,
                                     @Query("versionNo") String versionNo);
}
