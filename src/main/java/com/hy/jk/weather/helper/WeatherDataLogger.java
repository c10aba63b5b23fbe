/*
 * Offers static logging entry points for weather messages, data sets and errors, but each method
 * body is empty, so calls have no effect and their arguments, including null, are ignored.
 */
package com.hy.jk.weather.helper;

import androidx.annotation.Nullable;

import com.hy.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.hy.jk.weather.main.bean.LivingListEntity;
import com.hy.jk.weather.modules.bean.RealTimeWeatherBean;
import com.hy.jk.weather.modules.forecast.entities.WeatherVideoBean;

import java.util.ArrayList;
import java.util.List;

public class WeatherDataLogger {
    private static final String TAG = "WeatherDataLog";
    /**
     * The private constructor leaves only the static members to use.
     */
    private WeatherDataLogger() {
    }

    //解析成功
    public static final String PARSE_SUCCESS = "解析成功";
    //解析失败
    public static final String PARSE_FAILURE = "解析失败";

    /**
     * Each method accepts nullable input and returns at once; the typed ones take warning-push,
     * living, real-time or video data along with a message. The PARSE constants are not read here.
     */
    public static void logMessage(@Nullable String msg) {
    }

    public static void logDetail(@Nullable String msg) {
    }

    public static void logWarnPush(@Nullable ArrayList<WarnWeatherPushEntity> data,
                                   @Nullable String msg) {
    }

    public static void logLiving(@Nullable List<LivingListEntity> data,
                                 @Nullable String msg) {
    }

    public static void logRealTime(@Nullable RealTimeWeatherBean data,
                                   @Nullable String msg) {
    }

    public static void logVideo(@Nullable List<WeatherVideoBean> data,
                                @Nullable String msg) {
    }

    public static void logError(@Nullable String msg) {
    }
}
