package com.pelvivel.jk.weather.utils.cache;

import com.hy.jk.weather.utils.cache.LocationCache;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.utils.SPUtils;

/**
 * The last hour72 weather JSON of each city, kept for offline start; an empty JSON clears it.
 */
public class Hour72CacheUtils {

    public static void saveHour72Weather(String areaCode, String json) {
        SPUtils.put(MainApp.getContext(), "hour72_" + areaCode, json);
    }

    /** The longitude of the last location. */
    public static String getLon() {
        return LocationCache.getValue("longitude");
    }

    /** The latitude of the last location. */
    public static String getLat() {
        return LocationCache.getValue("latitude");
    }
}
