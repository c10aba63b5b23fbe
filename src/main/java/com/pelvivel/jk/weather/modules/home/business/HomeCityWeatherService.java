package com.pelvivel.jk.weather.modules.home.business;

import com.comm.common_sdk.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.base.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * Weather service of one city: the live weather, by area code, or by area code and position for
 * the located city.
 */
public interface HomeCityWeatherService {

    @GET("/weatapi/realtime/getWeatherRealTime")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse<WeatherResponseContent>> getRealTimeWeather(@Query("areaCode") String areaCode);

    @GET("/weatapi/realtime/getWeatherRealTime")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse<WeatherResponseContent>> getRealTimeWeather(@Query("areaCode") String areaCode,
                                                                       @Query("longitude") String longitude,
                                                                       @Query("latitude") String latitude);
}
