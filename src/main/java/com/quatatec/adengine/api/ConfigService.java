/*
 * Retrofit endpoints that fetch the ad configuration and push exposure records. Both POST a body
 * built by the caller, return RxJava Observables and carry the same Domain-Name header value.
 */
package com.quatatec.adengine.api;

import com.google.gson.JsonObject;
import com.quatatec.adengine.bean.ConfigBean;
import com.quatatec.adengine.http.base.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ConfigService {

    @Headers({"Domain-Name: weather"})
    @POST("/v1/getAdsConfig/getConfig")
    Observable<BaseResponse<ConfigBean>> getConfig(@Body RequestBody requestBody);

    @Headers({"Domain-Name: weather"})
    @POST("/exposure/push")
    Observable<JsonObject> UploadExposure(@Body RequestBody requestBody);
}
