package unnamed;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;

/**
 * The user center page's requests: whether the sign-in is still valid (code 1004 when not), and
 * its blocks (the operate config list, encrypted).
 */
public interface UserCenterApi {
    @Headers("Domain-Name: weather")
    @GET("/weatapi/user/checkToken")
    Observable<BaseResponse2<String>> checkToken();

    @Headers("Domain-Name: weather")
    @GET("/weatapi/yunying/list")
    Observable<BaseResponse2<String>> yunyingList();
}
