/*
 * Retrofit interface for reporting a place log: it posts a request body and emits the server's
 * JSON reply as an RxJava Observable.
 */
package app.log;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**********************************************************************************
 * 类描述： 地点统计相关
 * <p>**************************************************************************************
 */
public interface PlaceLogApi {

    /**
     * A compile-time constant, so it can be used inside the Headers annotation on each call.
     */
    String domainName = "xiaoman";

    /**
     * 上报地点日志
     */
    @Headers({"Domain-Name: " + domainName})
    @POST("/userLog/placeLog")
    Observable<JsonObject> postPlaceLog(@Body RequestBody requestBody);

}
