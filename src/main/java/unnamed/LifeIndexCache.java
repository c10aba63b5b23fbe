package unnamed;

import android.text.TextUtils;

/**
 * The per-city weather JSON the life index and air quality pages read back: the 16 days and the
 * living list (kept in WeatherCacheUtils), today's history, and the daily AQI (stale after an
 * hour).
 */
public class LifeIndexCache {
    private static final long TTL = 60L * 60 * 1000;

    public static void writeCache(String areaCode, String json) {
        WeatherCacheUtils.save16Days(areaCode, json);
    }

    public static String readCache(String areaCode) {
        return WeatherCacheUtils.get16Days(areaCode);
    }

    /** The key under which the city's 16 days are cached (the area code), "" when none are. */
    public static String getDays16Key(String areaCode) {
        return TextUtils.isEmpty(readCache(areaCode)) ? "" : areaCode;
    }

    public static void saveLivingCache(String areaCode, String json) {
        WeatherCacheUtils.saveLiving(areaCode, json);
    }

    public static String getCache(String areaCode) {
        return WeatherCacheUtils.getLiving(areaCode);
    }

    public static String getHistoryJson() {
        return WeatherCacheUtils.getString("history_today");
    }

    public static void saveDaysAqiJson(String areaCode, String json) {
        PreferenceHelper.getInstance().putString("days_aqi_" + areaCode, json);
        PreferenceHelper.getInstance().putLong("days_aqi_time_" + areaCode, System.currentTimeMillis());
    }

    public static String getDaysAqiJson(String areaCode) {
        return PreferenceHelper.getInstance().getString("days_aqi_" + areaCode, "");
    }

    public static boolean isExpired(String areaCode) {
        return System.currentTimeMillis() - PreferenceHelper.getInstance().getLong("days_aqi_time_" + areaCode, 0L) > TTL;
    }
}
