package com.pelvivel.jk.weather.statistics.weatherForecast;

/**
 * A statistics event of the forecast_page page; element_content tells what was clicked, source where the
 * user came from.
 */
public class WeatherForecastEvent {
    public String current_page_id = "forecast_page";
    public String event_code;
    public String event_name;
    public String element_content;
    public String source;

    public static WeatherForecastEvent getVideoPlayEvent(String content) {
        WeatherForecastEvent event = new WeatherForecastEvent();
        event.element_content = content;
        return event;
    }

    public static WeatherForecastEvent getVideoShowEvent() {
        return new WeatherForecastEvent();
    }
}
