/*
 * Static accessors that forward to ApiUrls; the weather API URL and the weather server URL come
 * from the same ApiUrls method.
 */
package com.hy.jk.weather.modules.debugtool.utils;

public class ApiUrlProvider {


    //天气服务，生活服务入口地址
    public static String getWeatherApiUrl(){
        return ApiUrls.getWeatherApiUrl();
    }

    public static String getWeatherServerUrl(){
        return ApiUrls.getWeatherApiUrl();
    }

    //认证以及用户登录注册
    public static String getUserCenterUrl(){
        return ApiUrls.getUserCenterUrl();
    }
}
