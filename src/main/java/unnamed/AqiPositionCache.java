package unnamed;

/**
 * The air quality page's monitoring stations (JSON) per city with the city's position, stale
 * after an hour.
 */
public class AqiPositionCache {
    private static final long TTL = 60L * 60 * 1000;

    public static void saveAqiPositionJson(String areaCode, String json) {
        PreferenceHelper.getInstance().putString("aqi_position_" + areaCode, json);
        PreferenceHelper.getInstance().putLong("aqi_position_time_" + areaCode, System.currentTimeMillis());
    }

    public static String getAqiPositionJson(String areaCode) {
        return PreferenceHelper.getInstance().getString("aqi_position_" + areaCode, "");
    }

    public static boolean isExpired(String areaCode) {
        return System.currentTimeMillis() - PreferenceHelper.getInstance().getLong("aqi_position_time_" + areaCode, 0L) > TTL;
    }

    public static void saveLat(String areaCode, String lat) {
        PreferenceHelper.getInstance().putString("aqi_position_lat_" + areaCode, lat);
    }

    public static void saveLon(String areaCode, String lon) {
        PreferenceHelper.getInstance().putString("aqi_position_lon_" + areaCode, lon);
    }

    public static String getLat(String areaCode) {
        return PreferenceHelper.getInstance().getString("aqi_position_lat_" + areaCode, "");
    }

    public static String getLon(String areaCode) {
        return PreferenceHelper.getInstance().getString("aqi_position_lon_" + areaCode, "");
    }
}
