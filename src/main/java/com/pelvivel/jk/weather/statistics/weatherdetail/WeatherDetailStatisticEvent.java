package com.pelvivel.jk.weather.statistics.weatherdetail;

/**
 * A statistics event of the 15-day detail page; the constants are its card show events.
 */
public class WeatherDetailStatisticEvent {
    public static final WeatherDetailStatisticEvent AIR_QUALITY_SHOW = new WeatherDetailStatisticEvent("airquality_show", "空气质量展示");
    public static final WeatherDetailStatisticEvent CALENDAR_SHOW = new WeatherDetailStatisticEvent("calendar_show", "日历展示");
    public static final WeatherDetailStatisticEvent FORTUNE_SHOW = new WeatherDetailStatisticEvent("fortune_show", "运势展示");

    public String current_page_id = "15day_page";
    public String event_code;
    public String event_name;
    public String element_content;

    public WeatherDetailStatisticEvent(String eventCode, String eventName) {
        this.event_code = eventCode;
        this.event_name = eventName;
    }
}
