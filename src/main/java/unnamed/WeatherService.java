package unnamed;

import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.modules.bean.WeatherCombinationBean;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The weather pages' requests. The weather data service answers the blocks named in keys (as
 * weatherapi.WeatherApi's getWeatherBase); the city is the area code's, else the one at lon/lat.
 */
public interface WeatherService {

    /** type: the block wanted (e.g. "alert") */
    @Headers("Domain-Name: weather-mock")
    @GET("/weatherdataapi/base/v1")
    Observable<ApiResult<WeatherCombinationBean>> getWeatherGroup(@Query("areaCode") String areaCode, @Query("keys") String type);

    @Headers("Domain-Name: weather-mock")
    @GET("/weatherdataapi/base/v1")
    Observable<ApiResult<WeatherBean>> queryWeather(@Query("areaCode") String areaCode, @Query("lon") String lon, @Query("lat") String lat,
                                                    @Query("isGps") int isGps, @Query("keys") String keys);

    @Headers("Domain-Name: weather-mock")
    @GET("/weatherdataapi/base/v1")
    Observable<ApiResult<WeatherBean>> requestWeatherData(@Query("areaCode") String areaCode, @Query("lon") String lon, @Query("lat") String lat,
                                                          @Query("isGps") int isGps, @Query("keys") String keys);

    /** The air quality page's blocks (keys); hasCache 1 when the page shows cached data meanwhile. */
    @Headers("Domain-Name: weather-mock")
    @GET("/weatherdataapi/base/v1")
    Observable<ApiResult<WeatherCombinationBean>> requestWeatherGroup(@Query("areaCode") String areaCode, @Query("cityCode") String cityCode,
                                                                      @Query("adCode") String adCode, @Query("hasCache") int hasCache,
                                                                      @Query("keys") String keys);

    /** An operate config (encrypted), by its content ids. */
    @Headers("Domain-Name: weather")
    @POST("/weatapi/content/get")
    Observable<BaseResponse2<String>> requestOperateConfigData(@Query("contentId") String contentId);

    @Headers("Domain-Name: weather")
    @POST("/weatapi/position/upload")
    Observable<BaseResponse2<String>> uploadPosition(@Body RequestBody body);
}
