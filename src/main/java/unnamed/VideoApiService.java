package unnamed;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The weather videos: the list (encrypted, a page at a time) and a video's play address (the
 * signed request of api.VideoApi).
 */
public interface VideoApiService {
    @Headers("Domain-Name: weather")
    @GET("/weatapi/video/list")
    Observable<BaseResponse2<String>> fetchVideoList(@Query("page") int page, @Query("pageSize") int pageSize);

    @Headers("Domain-Name: weather")
    @POST("/weatapi/video/getUrl")
    Observable<ResponseBody> fetchVideoUrl(@Body RequestBody requestBody, @Query("timestamp") long timestamp);
}
