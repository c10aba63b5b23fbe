package unnamed;

import android.text.TextUtils;

import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

/**
 * The weather voice broadcast's texts (the default city and what is playing) and whether a city's
 * weather is cached, so it can be shown offline.
 */
public class AudioUtils {
    public static String getVoiceCityName() {
        AttentionCityEntity city = AttentionCityHelper.selectDefaultedAttentionCity();
        return city == null ? "" : city.getCityName();
    }

    public static String getVoiceDesc() {
        return "天气播报中";
    }

    public static boolean isCachedCity(String areaCode) {
        return !TextUtils.isEmpty(WeatherCacheUtils.get16Days(areaCode));
    }
}
