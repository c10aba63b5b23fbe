package unnamed;

import com.hy.jk.weather.utils.WeatherIconUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.bean.SunRiseSet;

/**
 * AQI levels, texts, icons and colours for the app's pages, by the six AQI bands of
 * WeatherIconUtils.
 */
public class AirLevelColorUtil {

    public static String getAirLevelText(double aqi) {
        return WeatherIconUtils.getAirQualityLevelDesc(aqi);
    }

    public static String getAirLevelDesc(double aqi) {
        return WeatherIconUtils.getAirQualityLevelDesc(aqi);
    }

    /** The level name used by the statistics. */
    public static String getAirLevel(double aqi) {
        return WeatherIconUtils.getAirQualityLevelText(aqi);
    }

    public static String getAqiDesc(double aqi) {
        return WeatherIconUtils.getAirQualityDesc(aqi);
    }

    public static int getAirLevelIcon(double aqi) {
        return WeatherIconUtils.getShareAirIconRes(aqi);
    }

    public static int getAirLevelColor(double aqi) {
        return WeatherIconUtils.getAqiColorRes(aqi);
    }

    public static int getAqiLevelColor(double aqi) {
        return WeatherIconUtils.getAqiColorRes(aqi);
    }

    public static int getAqiColor(double aqi) {
        return WeatherIconUtils.getAqiColorRes(aqi);
    }

    public static int getAirColorRes(double aqi) {
        return WeatherIconUtils.getAqiColorRes(aqi);
    }

    public static int getAqiBackgroundRes(double aqi) {
        return WeatherIconUtils.getAirBgRes(aqi);
    }

    /** The Lottie json of the level. */
    public static String getAqiAnimationRes(double aqi) {
        return WeatherIconUtils.getAirQualityJsonPath(aqi);
    }

    /** PM2.5 bands (μg/m³): 35, 75, 115, 150, 250, in the colours of the AQI bands. */
    public static int getPm25ColorRes(long value) {
        if (value >= 0 && value <= 35) {
            return R.color.color_0DDA80;
        } else if (value > 35 && value <= 75) {
            return R.color.color_F5A610;
        } else if (value > 75 && value <= 115) {
            return R.color.color_D66B23;
        } else if (value > 115 && value <= 150) {
            return R.color.color_D0461D;
        } else if (value > 150 && value <= 250) {
            return R.color.color_A62021;
        }
        return R.color.color_7B2CC5;
    }

    public static int getPm10ColorRes(long value) {
        return WeatherIconUtils.getPm10ColorRes(value);
    }

    public static int getSo2ColorRes(long value) {
        return WeatherIconUtils.getSo2ColorRes(value);
    }

    public static int getNo2ColorRes(long value) {
        return WeatherIconUtils.getNo2ColorRes(value);
    }

    public static int getCoColorRes(long value) {
        return WeatherIconUtils.getCoColorRes(value);
    }

    public static int getO3ColorRes(long value) {
        return WeatherIconUtils.getO3ColorRes(value);
    }

    /** true at night: now is outside the sunrise-sunset range. */
    public static boolean parseAstro(SunRiseSet astro) {
        return astro != null && WeatherIconUtils.isOutsideSunTimeNow(astro.getSunrise(), astro.getSunset());
    }

    public static int[] getSkyconIcons(String skycon, boolean isNight) {
        return WeatherIconUtils.getWeatherBgIcons(skycon, isNight);
    }
}
