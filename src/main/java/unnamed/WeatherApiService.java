package unnamed;

import com.pelvivel.jk.weather.base.response.AttentionResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * The main page's city requests: the area code at a position (encrypted), and today's weather of
 * the attention cities (encrypted, areaCodes comma separated).
 */
public interface WeatherApiService {
    @Headers("Domain-Name: weather")
    @GET("/weatapi/position/getAreaCode")
    Observable<BaseResponse2<String>> getAreaCode(@Query("longitude") String longitude, @Query("latitude") String latitude);

    @Headers("Domain-Name: weather")
    @GET("/weatapi/attention/today")
    Observable<BaseResponse2<AttentionResponse>> getAttentionCityInfo(@Query("areaCodes") String areaCodes);
}
