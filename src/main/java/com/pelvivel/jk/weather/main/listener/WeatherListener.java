package com.pelvivel.jk.weather.main.listener;

/**
 * What the weather page's views ask of their page.
 */
public interface WeatherListener {
    void goToWeatherDetail(String date);

    void gotoAirQutalityActivity();

    void onNextPage();

    void onTextToAudio(String areaCode);

    void onVerticalSlide(boolean scroll);
}
