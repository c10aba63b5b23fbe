package unnamed;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The user center's VIP requests: the plans and privileges, the signed-in user's VIP state, and
 * the order of a payment.
 */
public interface PayApi {
    @Headers("Domain-Name: weather")
    @GET("/weatapi/vip/list")
    Observable<BaseResponse2<ListBean>> listResponse();

    @Headers("Domain-Name: weather")
    @GET("/weatapi/vip/status")
    Observable<BaseResponse2<UserInfo>> vipsStatus();

    /** The same answer as vipsStatus: the signed-in user. */
    @Headers("Domain-Name: weather")
    @GET("/weatapi/vip/status")
    Observable<BaseResponse2<UserInfo>> getUserInfo();

    @Headers("Domain-Name: weather")
    @POST("/weatapi/vip/order")
    Observable<BaseResponse2<String>> dopay(@Body RequestBody body);
}
