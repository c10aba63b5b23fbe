package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvivel.jk.weather.app.MainApp;

/**
 * The app's data cache (user, configs, last answers), one SharedPreferences file.
 */
public class CacheUtils {
    private static volatile CacheUtils instance;
    private final SharedPreferences sp;

    private CacheUtils() {
        sp = MainApp.getContext().getSharedPreferences("weather_cache", Context.MODE_PRIVATE);
    }

    public static CacheUtils getInstance() {
        if (instance == null) {
            synchronized (CacheUtils.class) {
                if (instance == null) {
                    instance = new CacheUtils();
                }
            }
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void put(String key, long value) {
        putLong(key, value);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, int value) {
        putInt(key, value);
    }
}
