package com.pelvivel.jk.weather.statistics.addCity;

import com.google.gson.Gson;
import com.pelvivel.jk.weather.statistics.NiuDataHelper;

public class AddCityEventUtils {

    public static void clickEditCity(AddCityEvent event) {
        if (event == null) return;
        event.event_code = "addcity_click";
        event.event_name = "添加城市页面点击";
        NiuDataHelper.trackClick(event.event_code, event.event_name, new Gson().toJson(event));
    }
}
