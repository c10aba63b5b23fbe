package com.pelvivel.jk.weather.config;

import com.comm.common_res.config.bean.ConfigBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import unnamed.BaseResponse2;
import app.model.start.StartUrlBean;
import unnamed.UserInfo;

/**
 * The app config endpoints: global and switch config, start image, wallpaper and user info.
 */
public interface AppConfigService {

    @POST("/weatapi/config/base")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse2<String>> requestConfigData(@Body RequestBody body);

    @POST("/weatapi/switcherNew/getStartImage")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse2<StartUrlBean>> getStartImage();

    @GET("/weatapi/config/wallpaper")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse2<ConfigBean.WallpaperBean>> requestWallpaperData();

    @GET("/weatapi/user/info")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse2<UserInfo>> requestUserInfo();
}
