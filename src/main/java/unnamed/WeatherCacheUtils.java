package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvivel.jk.weather.app.MainApp;

/**
 * The last weather answers kept per city (15 days, life index) and today's history, as JSON.
 */
public class WeatherCacheUtils {

    private static SharedPreferences sp() {
        return MainApp.getContext().getSharedPreferences("weather_data_cache", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return sp().getString(key, "");
    }

    private static void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static void save16Days(String areaCode, String json) {
        put("sixteen_day_" + areaCode, json);
    }

    public static String get16Days(String areaCode) {
        return getString("sixteen_day_" + areaCode);
    }

    public static void saveLiving(String areaCode, String json) {
        put("living_" + areaCode, json);
    }

    public static String getLiving(String areaCode) {
        return getString("living_" + areaCode);
    }

    public static void saveHistoryToday(String json) {
        put("history_today", json);
    }
}
