package com.pelvivel.jk.weather.utils.cache;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.utils.SPUtils;

/**
 * The last day15 weather JSON of each city, kept for offline start; an empty JSON clears it.
 */
public class Weather15DayCacheUtils {

    public static void saveDay15Weather(String areaCode, String json) {
        SPUtils.put(MainApp.getContext(), "day15_" + areaCode, json);
    }
}
