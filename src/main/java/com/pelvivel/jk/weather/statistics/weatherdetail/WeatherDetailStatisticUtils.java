package com.pelvivel.jk.weather.statistics.weatherdetail;

import com.google.gson.Gson;
import com.pelvivel.jk.weather.statistics.NiuDataHelper;

/**
 * Events of the 15-day detail page and of the share page.
 */
public class WeatherDetailStatisticUtils {

    private static void click(String page, String code, String name, String content) {
        WeatherDetailStatisticEvent event = new WeatherDetailStatisticEvent(code, name);
        event.current_page_id = page;
        event.element_content = content;
        NiuDataHelper.trackClick(code, name, new Gson().toJson(event));
    }

    public static void onViewShow(WeatherDetailStatisticEvent event) {
        if (event != null) {
            NiuDataHelper.trackEvent(event.event_code, event.event_name, new Gson().toJson(event));
        }
    }

    public static void onWeatherPageStart() {
        NiuDataHelper.onPageStart("15day_show", "15日天气页面展示");
    }

    public static void onWeatherPageEnd(String sourcePage) {
        NiuDataHelper.onPageEnd("15day_show", "15日天气页面展示", "{\"source_page_id\":\"" + sourcePage + "\"}");
    }

    public static void dateClick() {
        click("15day_page", "15day_date_click", "日期点击", "");
    }

    public static void dateSlide() {
        click("15day_page", "15day_date_slide", "日期滑动", "");
    }

    public static void airQualityClick() {
        click("15day_page", "15day_airquality_click", "空气质量点击", "");
    }

    public static void twentyFourHoursShow() {
        NiuDataHelper.trackEvent("15day_24hour_show", "24小时展示", "");
    }

    public static void twentyFourHoursClick() {
        click("15day_page", "15day_24hour_click", "24小时点击", "");
    }

    public static void twentyFourHoursSlide() {
        click("15day_page", "15day_24hour_slide", "24小时滑动", "");
    }

    public static void onSharePageStart() {
        NiuDataHelper.onPageStart("share_show", "分享页面展示");
    }

    public static void onSharePageEnd() {
        NiuDataHelper.onPageEnd("share_show", "分享页面展示");
    }

    public static void shareClick(String content) {
        click("share_page", "share_click", "分享点击", content);
    }

    public static void shareSlide() {
        click("share_page", "share_slide", "分享滑动", "");
    }

    public static void shareBack(String source) {
        click("share_page", "share_back", "分享页面返回", source);
    }
}
