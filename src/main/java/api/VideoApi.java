package api;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Resolves a weather video's id (encrypted and signed in the body) to its play address.
 */
public interface VideoApi {

    @Headers({"Domain-Name: weather"})
    @POST("/weatapi/video/getUrl")
    Observable<ResponseBody> getVideoUrl(@Body RequestBody requestBody, @Query("timestamp") long timestamp);
}
