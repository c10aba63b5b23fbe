package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvivel.jk.weather.app.MainApp;

/**
 * Settings shared by the home page, the widgets and the notifications: the current city and the
 * last weather of each city.
 */
public class SharedPrefsUtils {
    private static final String KEY_AREA_CODE = "current_area_code";
    private static final String KEY_CITY_NAME = "current_city_name";

    private static SharedPreferences sp() {
        return MainApp.getContext().getSharedPreferences("weather_shared", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }

    public static void saveAreaCode(String areaCode) {
        sp().edit().putString(KEY_AREA_CODE, areaCode).apply();
    }

    public static String getAreaCode() {
        return sp().getString(KEY_AREA_CODE, "");
    }

    public static void saveCityName(String cityName) {
        sp().edit().putString(KEY_CITY_NAME, cityName).apply();
    }

    /** The city's last real-time weather, as JSON. */
    public static void saveWeatherJson(String areaCode, String json) {
        sp().edit().putString("weather_json_" + areaCode, json).apply();
    }

    public static String getWeatherJson(String areaCode) {
        return sp().getString("weather_json_" + areaCode, "");
    }

    public static void saveMinutelyRainDesc(String areaCode, String desc) {
        sp().edit().putString("minutely_rain_" + areaCode, desc).apply();
    }

    public static String getMinutelyRainDesc(String areaCode) {
        return sp().getString("minutely_rain_" + areaCode, "");
    }
}
