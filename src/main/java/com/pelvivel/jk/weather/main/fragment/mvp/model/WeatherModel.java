package com.pelvivel.jk.weather.main.fragment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.newnews.bean.FlipperNewsEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import unnamed.ApiResult;
import com.pelvivel.jk.weather.main.fragment.mvp.contract.WeatherContract;

/**
 * The weather page's data: a city's weather (the parts named by keys), minute rain, the area code
 * of a location, the flipping news, "this day in history", the forecast videos, voice broadcasts
 * and the located city upload.
 */
@FragmentScope
public class WeatherModel extends BaseModel implements WeatherContract.IWeatherModel {
    public Gson mGson;
    public Application mApplication;

    public interface Api {
        @GET("/weatherdataapi/base/v1")
        @Headers("Domain-Name: weather-mock")
        Observable<ApiResult<WeatherBean>> getWeather(@Query("areaCode") String areaCode, @Query("lon") String lon,
                                                      @Query("lat") String lat, @Query("isGps") int isGps, @Query("keys") String keys);

        @GET("/weatapi/position/getAreaCode")
        @Headers("Domain-Name: weather")
        Observable<ApiResult<String>> getAreaCode(@Query("longitude") String longitude, @Query("latitude") String latitude);

        @GET("/weatapi/information/get")
        @Headers("Domain-Name: weather")
        Observable<ApiResult<FlipperNewsEntity>> requestFlipperNews();

        @GET("/weatapi/history/today")
        @Headers("Domain-Name: weather")
        Observable<ApiResult<String>> requestHistoryToday();

        @GET("/weatapi/video/list")
        @Headers("Domain-Name: weather")
        Observable<ApiResult<String>> requestVideoData(@Query("page") int page, @Query("pageSize") int pageSize);

        @POST("/weatapi/speechSynthesisOpen/textToAudio")
        @Headers("Domain-Name: weather")
        Observable<ApiResult<String>> textToAudio(@Body RequestBody body);

        @POST("/weatapi/position/upload")
        @Headers("Domain-Name: weather")
        Observable<ApiResult<String>> uploadPosition(@Body RequestBody body);
    }

    @Inject
    public WeatherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private Api api() {
        return mRepositoryManager.obtainRetrofitService(Api.class);
    }

    @Override
    public Observable<ApiResult<WeatherBean>> requestWeatherGroupData(AttentionCityEntity entity, String keys) {
        return api().getWeather(entity.getAreaCode(), "", "", entity.isPositionCity() ? 1 : 0, keys);
    }

    @Override
    public Observable<ApiResult<WeatherBean>> requestMinutelyRain(String areaCode, String longitude, String latitude) {
        return api().getWeather(areaCode, longitude, latitude, 1, "minutes_rain");
    }

    @Override
    public Observable<ApiResult<String>> getAreaCode(String longitude, String latitude) {
        return api().getAreaCode(longitude, latitude);
    }

    @Override
    public Observable<ApiResult<FlipperNewsEntity>> requestFlipperNews() {
        return api().requestFlipperNews();
    }

    @Override
    public Observable<ApiResult<String>> requestHistoryToday() {
        return api().requestHistoryToday();
    }

    @Override
    public Observable<ApiResult<String>> requestVideoData(int page, int pageSize) {
        return api().requestVideoData(page, pageSize);
    }

    @Override
    public Observable<ApiResult<String>> textToAudio(RequestBody body) {
        return api().textToAudio(body);
    }

    @Override
    public Observable<ApiResult<String>> uploadPositionCity(RequestBody body) {
        return api().uploadPosition(body);
    }
}
