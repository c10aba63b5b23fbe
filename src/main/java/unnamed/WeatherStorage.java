package unnamed;

import android.app.Activity;
import android.content.Context;

import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;

/**
 * The cached weather the share page draws: the city's real-time weather and its 15 days.
 */
public class WeatherStorage {
    public static RealTimeWeatherBean getRealTimeWeather(Activity activity, String areaCode) {
        return RealTimeCacheUtils.getRealTime(activity, areaCode, null);
    }

    /** days16Key: the city whose days are cached (LifeIndexCache.getDays16Key) */
    public static void getDays16Weather(Context context, String days16Key, Days16Callback callback, String temperature) {
        JsonUtils.parseDays16(context, WeatherCacheUtils.get16Days(days16Key), callback, temperature);
    }
}
