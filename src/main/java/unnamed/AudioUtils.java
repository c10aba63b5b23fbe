package unnamed;

import android.text.TextUtils;

/**
 * The weather voice broadcast's texts (the default city and what is playing) and whether a city's
 * weather is cached, so it can be shown offline.
 */
public class AudioUtils {
    public static String getVoiceCityName() {
        return CityHelper.getInstance().getCityName();
    }

    public static String getVoiceDesc() {
        return "天气播报中";
    }

    public static boolean isCachedCity(String areaCode) {
        return !TextUtils.isEmpty(WeatherCacheUtils.get16Days(areaCode));
    }
}
