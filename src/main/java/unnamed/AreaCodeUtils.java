package unnamed;

/**
 * The real-time AQI (JSON) cached per city, stale after an hour. The weather caches are keyed by
 * the area code itself, so that is the city code.
 */
public class AreaCodeUtils {
    private static final long TTL = 60L * 60 * 1000;

    public static String toCityCode(String areaCode) {
        return areaCode;
    }

    public static void saveRealAqiJson(String areaCode, String json) {
        PreferenceHelper.getInstance().putString("real_aqi_" + areaCode, json);
        PreferenceHelper.getInstance().putLong("real_aqi_time_" + areaCode, System.currentTimeMillis());
    }

    public static String getRealAqiJson(String areaCode) {
        return PreferenceHelper.getInstance().getString("real_aqi_" + areaCode, "");
    }

    public static boolean isExpired(String areaCode) {
        return System.currentTimeMillis() - PreferenceHelper.getInstance().getLong("real_aqi_time_" + areaCode, 0L) > TTL;
    }
}
