/*
 * Declares the weather backend's HTTP endpoints for Retrofit; calling a method builds the request
 * from its path, query and body annotations and returns an RxJava Observable that emits a
 * BaseResponse2 wrapping the parsed payload. Each method carries a Domain-Name header of either
 * weather or weather-mock, grouping the calls by backend. Five methods hit the same
 * /weatherdataapi/base/v1 path and differ only in which query parameters they send and which bean
 * the response is parsed into. All but one POST method take a prebuilt okhttp3 RequestBody, so the
 * caller owns its serialization and content type.
 */
package weatherapi;

import app.model.response.BaseResponse2;
import com.comm.common_sdk.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.main.bean.Weather45DayBean;
import com.hy.jk.weather.main.bean.WeatherBean;
import com.hy.jk.weather.modules.bean.AppWidgetRootBean;
import com.hy.jk.weather.modules.bean.WeatherCombinationBean;
import com.hy.jk.weather.modules.home.entitys.SplashImageResponseEntity;
import com.hy.jk.weather.modules.newnews.bean.FlipperNewsEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WeatherApi {

    public static final String ACCEPT_HEADER = "Accept: " + "application/vnd.github.v3+json";

    /**
     * 获取天气的基本信息
     *
     * @param areaCode 区域地址码
     */
    @GET("/weatherdataapi/base/v1")
    @Headers("Domain-Name: weather-mock")
    Observable<BaseResponse2<WeatherBean>> getWeatherBase(
            @Query("areaCode") String areaCode,
            @Query("lon") String lon,
            @Query("lat") String lat,
            @Query("isGps") int isGps,
            @Query("keys") String keys);


    /**
     * 获取某一区县的今日天气信息
     *
     * @return 返回某一区县信息实体
     */
    @GET("/weatapi/data/base")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse2<WeatherBean>> getWeatherData(@Query("areaCode") String areaCode);

    /**
     * 获取某一区域实时天气
     *
     * @param areaCode 区域码
     * @return 实体类
     */
    @GET("/weatapi/realtime/getWeatherRealTime")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse2<WeatherResponseContent>> getRealTimeWeather(@Query("areaCode") String areaCode);


    /**
     * 文字转语音
     *
     * @param requestBody 携带参数
     */
    @POST("/weatapi/speechSynthesisOpen/textToAudio")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse2<String>> textToAudio(@Body RequestBody requestBody);

    /**
     * 获取45天天气信息
     *
     * @param areaCode 区域地址码
     */
    @GET("/weatherdataapi/base/v1")
    @Headers("Domain-Name: weather-mock")
    Observable<BaseResponse2<Weather45DayBean>> get45DayWeather(
            @Query("areaCode") String areaCode,
            @Query("lon") String lon,
            @Query("lat") String lat,
            @Query("isGps") int isGps,
            @Query("keys") String keys
    );

    /**
     * 获取预测天气数据
     */
    @GET("/weatapi/prediction/query")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse2<String>> getPrediction();


    /**
     * 获取某一区域实时天气
     *
     * @param areaCode 区域码
     * @return 实体类
     */
    @GET("/weatapi/realtime/getWeatherRealTime")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse2<WeatherResponseContent>> getRealTimeWeatherByLocation(@Query("areaCode") String areaCode, @Query("longitude") String lon, @Query("latitude") String lat);

    /**
     * 获取某一区县15天天气信息
     *
     * @return 返回某一区县信息实体
     */
    @GET("/weatapi/weather/sixteenDay")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse2<WeatherResponseContent>> getWeather15DayList(@Query("areaCode") String areaCode);


    /**
     * 位置上报接口
     */
    @POST("/weatapi/position/upload")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse2<String>> uploadPosition(@Body RequestBody body);

    /**
     * 获取启动和开屏图片
     *
     * @param requestBody BaseRequestBody
     * @return List<SplashImageResponseEntity>
     */
    @POST("/weatapi/switcherNew/getStartImage")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse2<List<SplashImageResponseEntity>>> getStartImages(@Body RequestBody requestBody);


    /**
     * 桌面天气信息
     */
    @GET("/weatapi/desktop/v1/getWeather")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse2<AppWidgetRootBean>> getDesktopWeather(
            @Query("areaCode") String areaCode,
            @Query("longitude") String longitude,
            @Query("latitude") String latitude);

    /**
     * 按keys获取天气信息
     *
     * @param areaCode 区域地址码
     */
    @GET("/weatherdataapi/base/v1")
    @Headers("Domain-Name: weather-mock")
    Observable<BaseResponse2<WeatherBean>>getWeatherByKeys(
            @Query("areaCode") String areaCode,
            @Query("isGps") int isGps,
            @Query("keys") String keys);

    /**
     * 按keys获取组合天气信息
     *
     * @param areaCode 区域地址码
     */
    @GET("/weatherdataapi/base/v1")
    @Headers("Domain-Name: weather-mock")
    Observable<BaseResponse2<WeatherCombinationBean>> getWeatherCombination(
            @Query("areaCode") String areaCode,
            @Query("keys") String keys);

    /**
     * 位置下线接口
     */
    @GET("/weatapi/position/unload")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse2<String>> unloadPosition(
            @Query("uuid") String uuid,
            @Query("areaCode") String areaCode
    );


    /**
     * 按位置和keys获取组合天气信息
     *
     * @param areaCode 区域地址码
     */
    @GET("/weatherdataapi/base/v1")
    @Headers("Domain-Name: weather-mock")
    Observable<BaseResponse2<WeatherCombinationBean>> getWeatherCombinationByLocation(
            @Query("areaCode") String areaCode,
            @Query("lon") String lon,
            @Query("lat") String lat,
            @Query("isGps") int isGps,
            @Query("keys") String keys);


    /**
     * 获取某一区县72小时天气信息
     */
    @GET("/weatapi/weatherRecordHour/seventyTwoHours")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse2<WeatherResponseContent>> getSeventyTwoHours(@Query("areaCode") String areaCode);

    /**
     * 获取某一区县的今日天气信息
     *
     * @return 返回某一区县信息实体
     */
    @GET("/weatapi/data/base")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse2<WeatherBean>> getWeatherByLocation(@Query("areaCode") String areaCode, @Query("longitude") String lon, @Query("latitude") String lat);


    /**
     * 配置文件请求
     */
    @POST("/weatapi/config/base")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse2<String>> requestConfigData(@Body RequestBody requestBody);

    /**
     * 请求资讯轮播列表
     */
    @GET("/weatapi/information/get")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse2<FlipperNewsEntity>> requestFlipperNews();

    /**
     * 请求运营配置文件
     */
    @Headers("Domain-Name: weather")
    @POST("/weatapi/content/get")
    Observable<BaseResponse2<String>> requestOperateConfigData(@Query("contentId") String contentId);
}
