package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvivel.jk.weather.app.MainApp;

/**
 * The last located position, kept across restarts, and the 72-hour forecast cached per city
 * (stale after an hour).
 */
public class LocationUtils {
    private static final long HOURS72_TTL = 60L * 60 * 1000;

    private static SharedPreferences sp() {
        return MainApp.getContext().getSharedPreferences("location_cache", Context.MODE_PRIVATE);
    }

    public static String getLatitude() {
        return sp().getString("latitude", "");
    }

    public static String getLongitude() {
        return sp().getString("longitude", "");
    }

    public static String getCachedLatitude() {
        return getLatitude();
    }

    public static String getCachedLongitude() {
        return getLongitude();
    }

    public static void setLatitude(String latitude) {
        sp().edit().putString("latitude", latitude).apply();
    }

    public static void setLongitude(String longitude) {
        sp().edit().putString("longitude", longitude).apply();
    }

    public static void setAddress(String address) {
        sp().edit().putString("address", address).apply();
    }

    /** Address and coordinates, as sent with feedback. */
    public static String getPositionInfo() {
        return sp().getString("address", "") + "(" + getLongitude() + "," + getLatitude() + ")";
    }

    public static void saveHours72Json(String areaCode, String json) {
        sp().edit().putString("hours72_" + areaCode, json)
                .putLong("hours72_time_" + areaCode, System.currentTimeMillis()).apply();
    }

    public static String getHours72Json(String areaCode) {
        return sp().getString("hours72_" + areaCode, "");
    }

    public static boolean isExpired(String areaCode) {
        return System.currentTimeMillis() - sp().getLong("hours72_time_" + areaCode, 0L) > HOURS72_TTL;
    }
}
