/*
 * Declares the Retrofit endpoints for feedback: a multipart file upload and a feedback save, each
 * offered as an RxJava Observable and as a BaseCall, all sent with the same weather Domain-Name
 * header.
 */
package com.pelvivel.jk.weather.modules.feedback.business;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.UploadImageResponse;
import com.comm.common_sdk.base.response.WeatherResponseContent;

import network.BaseCall;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface FeedBackService {

    public static final String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    /**
     * Each map entry becomes one multipart part, with its key as the part name and its RequestBody
     * as the content; Retrofit rejects null keys or values.
     */
    @POST("/file/upload")
    @Multipart
    @Headers("Domain-Name: weather")
    Observable<UploadImageResponse<List>> upload(@PartMap Map<String, RequestBody> params);


    @POST("/file/upload")
    @Multipart
    @Headers("Domain-Name: weather")
    BaseCall<BaseResponse> uploadByService(@PartMap Map<String, RequestBody> params);

    /**
     * The RequestBody is sent exactly as the caller built it, with no converter applied.
     */
    @POST("/feedback/save")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse<WeatherResponseContent>> feedbackSuggest(@Body RequestBody params);

    @POST("/feedback/save")
    @Headers("Domain-Name: weather")
    BaseCall<BaseResponse> feedbackSuggestByService(@Body RequestBody params);
}
