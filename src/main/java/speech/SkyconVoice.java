package speech;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The spoken-report clip of a weather description, e.g. 小雨 gives lightRain.
 */
public enum SkyconVoice {
    CLEAR("晴", "clear"),
    PARTLY_CLOUDY("多云", "partlyCloudy"),
    CLOUDY("阴", "cloudy"),
    RAIN("雨", "rain"),
    LIGHT_RAIN("小雨", "lightRain"),
    MODERATE_RAIN("中雨", "moderateRain"),
    HEAVY_RAIN("大雨", "heavyRain"),
    STORM_RAIN("暴雨", "stormRain"),
    THUNDER_SHOWER("雷阵雨", "thunderShower"),
    SLEET("雨夹雪", "sleet"),
    SNOW("雪", "snow"),
    LIGHT_SNOW("小雪", "lightSnow"),
    MODERATE_SNOW("中雪", "moderateSnow"),
    HEAVY_SNOW("大雪", "heavySnow"),
    STORM_SNOW("暴雪", "stormSnow"),
    HAIL("冰雹", "hail"),
    FOG("雾", "fog"),
    LIGHT_HAZE("轻度雾霾", "lightHaze"),
    MODERATE_HAZE("中度雾霾", "moderateHaze"),
    HEAVY_HAZE("重度雾霾", "heavyHaze"),
    DUST("浮尘", "dust"),
    SAND("沙尘", "sand"),
    WIND("大风", "wind");

    private static final Map<String, SkyconVoice> LOOKUP = new HashMap<>();

    static {
        for (SkyconVoice item : values()) {
            LOOKUP.put(item.desc, item);
        }
    }

    private final String desc;
    private final String value;

    SkyconVoice(String desc, String value) {
        this.desc = desc;
        this.value = value;
    }

    /** Null for empty or unlisted descriptions. */
    public static SkyconVoice fromDescription(String description) {
        return TextUtils.isEmpty(description) ? null : LOOKUP.get(description);
    }

    public String getValue() {
        return value;
    }
}
