package unnamed;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Signing in (WeChat or the phone's one-tap token) and removing the account, on the weather
 * server's user center.
 */
public interface LoginApi {
    @Headers("Domain-Name: weather")
    @POST("/weatapi/user/wxLogin")
    Observable<BaseResponse2<UserInfo>> wxLogin(@Body RequestBody body);

    @Headers("Domain-Name: weather")
    @POST("/weatapi/user/syLogin")
    Observable<BaseResponse2<UserInfo>> syLogin(@Body RequestBody body);

    @Headers("Domain-Name: weather")
    @POST("/weatapi/user/logoff")
    Observable<ApiResult<Object>> logoff(@Body RequestBody body);
}
