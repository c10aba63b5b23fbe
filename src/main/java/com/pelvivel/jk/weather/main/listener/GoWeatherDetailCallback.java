package com.pelvivel.jk.weather.main.listener;

public interface GoWeatherDetailCallback {
    void goWeatherDetail(String cityCode);
}
