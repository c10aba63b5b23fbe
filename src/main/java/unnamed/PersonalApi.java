package unnamed;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The personal page's requests on the signed-in user (code 1004: the token has expired).
 */
public interface PersonalApi {
    @Headers("Domain-Name: weather")
    @POST("/weatapi/user/bindWechat")
    Observable<BaseResponse2<UserInfo>> bindWechat(@Body RequestBody body);

    @Headers("Domain-Name: weather")
    @POST("/weatapi/user/bindPhone")
    Observable<BaseResponse2<UserInfo>> bindPhone(@Body RequestBody body);

    @Headers("Domain-Name: weather")
    @POST("/weatapi/user/logout")
    Observable<BaseResponse2<String>> logout();

    @Headers("Domain-Name: weather")
    @POST("/weatapi/user/logoff")
    Observable<BaseResponse2<String>> logoff();

    @Headers("Domain-Name: weather")
    @GET("/weatapi/user/profile")
    Observable<BaseResponse2<UserInfoBean2>> userInfo();
}
