package unnamed;

/**
 * The air quality page's health advice (JSON) per city, stale after an hour.
 */
public class HealthAdviceCache {
    private static final long TTL = 60L * 60 * 1000;

    public static void saveHealthAdviceJson(String areaCode, String json) {
        PreferenceHelper.getInstance().putString("health_advice_" + areaCode, json);
        PreferenceHelper.getInstance().putLong("health_advice_time_" + areaCode, System.currentTimeMillis());
    }

    public static String getHealthAdviceJson(String areaCode) {
        return PreferenceHelper.getInstance().getString("health_advice_" + areaCode, "");
    }

    public static boolean isExpired(String areaCode) {
        return System.currentTimeMillis() - PreferenceHelper.getInstance().getLong("health_advice_time_" + areaCode, 0L) > TTL;
    }
}
