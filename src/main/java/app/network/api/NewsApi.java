/*
 * Retrofit service declarations for the news list and typhoon information. Each method tags its
 * request with a Domain-Name header, either information or weather-mock.
 */
package app.network.api;

import app.model.response.BaseResponse2;
import com.hy.jk.weather.modules.waterDetail.mvp.entity.AskNewsBean;
import com.hy.jk.weather.modules.waterDetail.mvp.entity.TyphoonEntity;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * fetchNewsList returns a Flowable while requestTyphoonInfo returns an Observable. The typhoon
 * call sends keys plus every entry of the map as extra query parameters.
 */
public interface NewsApi {

    // 天象新闻列表
    @Headers("Domain-Name: information")
    @GET("/information/v2/list")
    Flowable<BaseResponse2<List<AskNewsBean>>> fetchNewsList(@Query("query") String query, @Query("newsType") int newsType, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize );


    /**
     * 请求台风信息
     */
    @Headers("Domain-Name: weather-mock")
    @GET("/weatherdataapi/base/v1")
    Observable<BaseResponse2<TyphoonEntity>> requestTyphoonInfo(@Query("keys") String keys,@QueryMap Map<String,String> map);

}
