package com.pelvivel.jk.weather.statistics.weatherForecast;

import com.google.gson.Gson;
import com.pelvivel.jk.weather.statistics.NiuDataHelper;

public class WeatherForecastEventUtils {

    public static void pageShowStart(WeatherForecastEvent event) {
        if (event == null) return;
        event.event_code = "forecast_show";
        event.event_name = "天气预报视频页面展示";
        NiuDataHelper.onPageStart(event.event_code, event.event_name);
    }

    public static void pageShowEnd(WeatherForecastEvent event) {
        if (event == null) return;
        event.event_code = "forecast_show";
        event.event_name = "天气预报视频页面展示";
        NiuDataHelper.onPageEnd(event.event_code, event.event_name, new Gson().toJson(event));
    }

    public static void playClick(WeatherForecastEvent event) {
        if (event == null) return;
        event.event_code = "forecast_click";
        event.event_name = "天气预报视频播放点击";
        NiuDataHelper.trackClick(event.event_code, event.event_name, new Gson().toJson(event));
    }
}
