package unnamed;

/**
 * The last weather alerts of each city (JSON), to tell new alerts from ones already shown.
 */
public class WarningCache {
    private static final String KEY = "warning_";

    public static void save(String areaCode, String json) {
        CacheUtils.getInstance().putString(KEY + areaCode, json);
    }

    /** "" when none were kept. */
    public static String get(String areaCode) {
        return CacheUtils.getInstance().getString(KEY + areaCode, "");
    }
}
