/*
 * Retrofit declaration that fetches weather as an Observable of BaseResponse2 wrapping a
 * WeatherBean.
 */
package app.network.api;

import app.model.response.BaseResponse2;
import com.hy.jk.weather.main.bean.WeatherBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * @Description:   天气接口
 */
public interface WeatherApi {

    /**
     * isGps is sent as an int query value, while areaCode, lon and lat all go as strings.
     */
    @Headers("Domain-Name: weather-mock")
    @GET("/weatherdataapi/base/v1")
    Observable<BaseResponse2<WeatherBean>> fetchWeather(@Query("areaCode") String adCode
            , @Query("lon") String lon, @Query("lat") String lat
            , @Query("isGps") int isGps, @Query("keys") String keys);

}
