package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;

/**
 * The last real-time weather of each city, as the weather answer gave it (JSON).
 */
public class RealTimeCacheUtils {
    private static final String KEY = "realtime_";

    public static void put(String areaCode, String json) {
        CacheUtils.getInstance().putString(KEY + areaCode, json);
    }

    /** The city's cached weather under the given name; null when there is none. */
    public static RealTimeWeatherBean getRealTime(Context context, String areaCode, String cityName) {
        String json = CacheUtils.getInstance().getString(KEY + areaCode, "");
        RealTimeWeatherBean bean = TextUtils.isEmpty(json) ? null : JsonUtils.parseRealTimeWeather(context, json);
        if (bean != null && !TextUtils.isEmpty(cityName)) {
            bean.cityName = cityName;
        }
        return bean;
    }
}
