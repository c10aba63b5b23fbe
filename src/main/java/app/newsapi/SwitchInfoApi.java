/*
 * Asks the weather host for an information switch value, returned as an Integer inside
 * BaseResponse2. The Observable makes the request only on subscription.
 */
package app.newsapi;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;

import app.model.response.BaseResponse2;

public interface SwitchInfoApi {

    @Headers({"Domain-Name: weather"})
    @GET("/weatapi/switch/information")
    Observable<BaseResponse2<Integer>> fetchSwitchInfo();
}
