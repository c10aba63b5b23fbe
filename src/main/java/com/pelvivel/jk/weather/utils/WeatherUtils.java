package com.pelvivel.jk.weather.utils;

import android.text.TextUtils;

import com.hy.jk.weather.utils.WeatherIconUtils;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.modules.bean.SunRiseSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Texts, icons and backgrounds for weather codes (skycon), air quality and wind.
 */
public class WeatherUtils {

    /** {big icon, big icon, small icon, small icon} of the weather code. */
    public static int[] getWeatherImgID(String skycon, boolean isNight) {
        return WeatherIconUtils.getWeatherBgIcons(skycon, isNight);
    }

    public static String getWeather(String skycon) {
        return WeatherIconUtils.getWeatherDesc(skycon);
    }

    /** The air quality text of an index, e.g. 空气良. */
    public static String getWeatherAqi(Double aqi) {
        return aqi == null || aqi < 0 ? "" : WeatherIconUtils.getAirQualityDesc(aqi);
    }

    public static int getAirQualityResId(double aqi) {
        return WeatherIconUtils.getAirQualityIconRes(aqi);
    }

    public static int getColorAqi(double aqi) {
        return WeatherIconUtils.getAqiColorRes(aqi);
    }

    public static String getwindSpeed(double speed) {
        return WeatherIconUtils.getWindLevel(speed);
    }

    public static String getWindDirection(double degree) {
        return WeatherIconUtils.getWindDirection(degree);
    }

    /** The kind of sky the backgrounds are drawn for. */
    private static String kind(String skycon) {
        if (TextUtils.isEmpty(skycon)) {
            return "CLEAR";
        }
        if (skycon.contains("RAIN") || skycon.contains("SHOWER") || skycon.contains("SLEET") || skycon.contains("HAIL")) {
            return "RAIN";
        }
        if (skycon.contains("SNOW")) {
            return "SNOW";
        }
        if (skycon.contains("HAZE") || skycon.contains("FOG")) {
            return "HAZE";
        }
        if (skycon.contains("DUST") || skycon.contains("SAND") || skycon.contains("WIND")) {
            return "SAND";
        }
        if (skycon.equals("CLOUDY")) {
            return "CLOUDY";
        }
        return "CLEAR";
    }

    /** The page background of the weather code. */
    public static int getBgByWeather(String skycon, boolean isNight) {
        switch (kind(skycon)) {
            case "RAIN":
                return R.mipmap.weather_bg_rain;
            case "SNOW":
                return R.mipmap.weather_bg_snow;
            case "HAZE":
                return R.mipmap.weather_bg_haze;
            case "SAND":
                return R.mipmap.weather_bg_sand;
            case "CLOUDY":
                return R.mipmap.weather_bg_cloudy;
            default:
                return isNight ? R.mipmap.weather_bg_clear_night : R.mipmap.weather_bg_clear_day;
        }
    }

    /** The background of the second-level pages; the same pictures as the home page. */
    public static int getSecondBgBySkycon(String skycon, boolean isNight) {
        return getBgByWeather(skycon, isNight);
    }

    /** The colour (ARGB) that goes with the weather code's background. */
    public static int getColorByWeather(String skycon) {
        switch (kind(skycon)) {
            case "RAIN":
                return 0xFF4A5A6E;
            case "SNOW":
                return 0xFF7F9CB8;
            case "HAZE":
                return 0xFF8A8170;
            case "SAND":
                return 0xFF9C8160;
            case "CLOUDY":
                return 0xFF5A7A9A;
            default:
                return 0xFF3B8FE6;
        }
    }

    /** Whether it is night now: before sunrise or after sunset of the given day. */
    public static boolean judgeNightBySunRiseSet(SunRiseSet sunRiseSet) {
        if (sunRiseSet == null) {
            return false;
        }
        int now = minutesOfDay(System.currentTimeMillis());
        int rise = parseMinutes(sunRiseSet.sunrise, 6 * 60);
        int set = parseMinutes(sunRiseSet.sunset, 18 * 60);
        return now < rise || now >= set;
    }

    /** Minutes after midnight of a time given as millis or as "HH:mm". */
    private static int parseMinutes(String time, int fallback) {
        if (TextUtils.isEmpty(time)) {
            return fallback;
        }
        try {
            if (time.contains(":")) {
                String[] parts = time.trim().split(":");
                return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
            }
            long millis = Long.parseLong(time.trim());
            return millis > 0 ? minutesOfDay(millis) : fallback;
        } catch (Exception e) {
            return fallback;
        }
    }

    private static int minutesOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }

    /** The 24 hours of the index-th day of an hourly list. */
    public static ArrayList<DayWeatherBean> getWeatherListByIndex(List<DayWeatherBean> hours, int index) {
        ArrayList<DayWeatherBean> list = new ArrayList<>();
        if (hours != null) {
            for (int i = index * 24; i < Math.min(hours.size(), (index + 1) * 24); i++) {
                list.add(hours.get(i));
            }
        }
        return list;
    }

    /** Whether an operation is shown: the app must be older than the slot's new-user days. */
    public static boolean isShowAd(String newUserBlockDays) {
        return AppConfigHelper.isShowAdByBlockDays(newUserBlockDays);
    }
}
