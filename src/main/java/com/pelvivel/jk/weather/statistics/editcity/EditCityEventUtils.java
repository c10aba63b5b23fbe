package com.pelvivel.jk.weather.statistics.editcity;

import com.google.gson.Gson;
import com.pelvivel.jk.weather.statistics.NiuDataHelper;

public class EditCityEventUtils {

    public static void clickEditCity(EditCityEvent event) {
        if (event == null) return;
        event.event_code = "editcity_click";
        event.event_name = "城市管理页面点击";
        NiuDataHelper.trackClick(event.event_code, event.event_name, new Gson().toJson(event));
    }

    public static void clickBack(EditCityEvent event) {
        if (event == null) return;
        event.event_code = "editcity_back";
        event.event_name = "城市管理页面返回";
        NiuDataHelper.trackClick(event.event_code, event.event_name, new Gson().toJson(event));
    }

    public static void pageShowStart(EditCityEvent event) {
        if (event == null) return;
        event.event_code = "editcity_show";
        event.event_name = "城市管理页面展示";
        NiuDataHelper.onPageStart(event.event_code, event.event_name);
    }

    public static void pageShowEnd(EditCityEvent event) {
        if (event == null) return;
        event.event_code = "editcity_show";
        event.event_name = "城市管理页面展示";
        NiuDataHelper.onPageEnd(event.event_code, event.event_name, new Gson().toJson(event));
    }
}
