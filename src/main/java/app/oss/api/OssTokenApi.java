/*
 * Retrofit endpoint that GETs /v1/oss/token for an app code and emits the wrapped OssTokenInfo as
 * an RxJava Observable.
 */
package app.oss.api;

import io.reactivex.Observable;

import app.oss.token.OssTokenInfo;
import response.BaseResponse2;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface OssTokenApi {
    @Headers("Domain-Name: request_token")
    @GET("/v1/oss/token")
    Observable<BaseResponse2<OssTokenInfo>> fetchOssToken(@Query("appCode") String code);
}
