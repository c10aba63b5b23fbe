package unnamed;

/**
 * When the located city was last reported to the server.
 */
public class LocationUploadStore {
    private static final String KEY = "location_upload_time";

    public static long getLastUploadTime() {
        return PreferenceHelper.getInstance().getLong(KEY, 0L);
    }

    public static void saveUploadTime() {
        PreferenceHelper.getInstance().putLong(KEY, System.currentTimeMillis());
    }
}
