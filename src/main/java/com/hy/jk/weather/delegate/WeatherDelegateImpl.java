package com.hy.jk.weather.delegate;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hy.weatherservice.service.WeatherServerDelegate;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.activity.WeatherDetailMainActivity;

import weatherdata.LocationData;
import weatherdata.WeatherInfo;

/**
 * The weather app's answers to the library modules (route /weatherServer/weather). The app keeps
 * no area, location or weather for them, so those answers are null (an empty description); the
 * pages open as asked.
 */
public class WeatherDelegateImpl implements WeatherServerDelegate {
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public LocationData getCurrentArea() {
        return null;
    }

    @Override
    public LocationData getLocationData() {
        return null;
    }

    @Override
    public String getWeatherDesc() {
        return "";
    }

    @Override
    public WeatherInfo getCurrentWeatherInfo() {
        return null;
    }

    /**
     * pageId is the page's route path.
     */
    @Override
    public void openPage(String pageId) {
        ARouter.getInstance().build(pageId).navigation(context);
    }

    /** The 15-day detail page of that city and day; sourcePage is not shown there. */
    @Override
    public void openWeatherDetail(Context context, String temperature, String areaCode, String cityName, String date, String sourcePage) {
        WeatherDetailMainActivity.start(context, temperature, areaCode, cityName, date);
    }
}
