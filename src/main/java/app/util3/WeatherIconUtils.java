package app.util3;

import android.text.TextUtils;

import com.quatatec.deskpushuikit.utils.WeatherUtils;

import java.util.Locale;

import unnamed.DateUtils2;

/**
 * Weather icons, names and values by skycon code (CLEAR_DAY, RAIN, ...), for the data beans and
 * the weather helper.
 */
public class WeatherIconUtils {

    /** The large weather icon of the code; the unknown-weather icon for an empty or unknown one. */
    public static int getWeatherIcon(String skycon, boolean isNight) {
        return WeatherUtils.getWeatherImgID(skycon, isNight);
    }

    public static int getWeatherIconRes(String skycon, boolean isNight) {
        return getWeatherIcon(skycon, isNight);
    }

    /** The Chinese name of the weather, 未知 for an unknown code. */
    public static String getWeather(String skycon) {
        return com.hy.jk.weather.utils.WeatherIconUtils.getWeatherDesc(skycon);
    }

    /** The icon name suffix of the weather: the code in lower case, e.g. light_rain. */
    public static String getWeatherIconName(String skycon) {
        return TextUtils.isEmpty(skycon) ? "" : skycon.toLowerCase(Locale.ROOT);
    }

    /** Whether now lies outside sunrise to sunset ("HH:mm"). */
    public static boolean isNightTime(String sunrise, String sunset) {
        return !DateUtils2.isDaytime(sunrise, sunset);
    }

    /** The AQI rounded for display, "-" for none. */
    public static String formatAqi(double aqi) {
        return com.hy.jk.weather.utils.WeatherIconUtils.getAqiText(aqi);
    }
}
