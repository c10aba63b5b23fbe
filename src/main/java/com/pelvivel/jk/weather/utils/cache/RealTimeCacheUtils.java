package com.pelvivel.jk.weather.utils.cache;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.utils.SPUtils;

/**
 * The last realtime weather JSON of each city, kept for offline start; an empty JSON clears it.
 */
public class RealTimeCacheUtils {

    public static void saveRealTimeWeather(String areaCode, String json) {
        SPUtils.put(MainApp.getContext(), "realtime_" + areaCode, json);
    }
}
