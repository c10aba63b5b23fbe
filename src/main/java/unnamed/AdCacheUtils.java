package unnamed;

/**
 * The last user-center template list (decrypted JSON), for when the server sends none.
 */
public class AdCacheUtils {
    private static final String KEY = "user_center_template_cache";

    public static void saveCache(String json) {
        PreferenceHelper.getInstance().putString(KEY, json);
    }

    public static String getCache() {
        return PreferenceHelper.getInstance().getString(KEY, "");
    }
}
