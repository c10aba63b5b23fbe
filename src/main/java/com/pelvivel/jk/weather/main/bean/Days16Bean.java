package com.pelvivel.jk.weather.main.bean;

import android.text.TextUtils;

import com.comm.xn.libary.utils.TimeZoneUtil;
import com.google.gson.annotations.SerializedName;
import com.hy.jk.weather.utils.WeatherIconUtils;
import com.pelvivel.jk.weather.modules.bean.SunRiseSet;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The daily forecast of a city, one {@link DaysEntity} per day.
 */
public class Days16Bean implements Serializable {
    @SerializedName("dayInfos")
    public List<DaysEntity> days;

    public static class TemperatureEntity implements Serializable {
        public double min;
        public double max;
        public double avg;

        public double getMin() {
            return min;
        }

        public double getMax() {
            return max;
        }

        public double getAvg() {
            return avg;
        }
    }

    /** The weather code (skycon) and its text, for the day (08h-20h) and the night (20h-32h). */
    public static class SkyConEntity implements Serializable {
        public String valueOfDay;
        public String valueOfNight;
    }

    public static class WindEntity implements Serializable {
        public String direction;
        public String level;
    }

    public static class AstroEntity implements Serializable {
        public String rise;
        public String sunset;
    }

    /**
     * One day. date is the day's start in epoch milliseconds, as text; dateInfo the week day text.
     */
    public static class DaysEntity implements Serializable {
        public String date;
        public String dateInfo;
        public String windSpeedDesc;
        @SerializedName("temp")
        public TemperatureEntity temperature;
        @SerializedName("skycon")
        public SkyConEntity skyCon;
        public AqiEntity aqi;
        public WindEntity wind;
        public AstroEntity astro;

        /** Sunrise and sunset as HH:mm, the form SunRiseSet's readers take; astro gives epoch milliseconds. */
        public SunRiseSet assembleSunRiseBean() {
            return astro != null ? new SunRiseSet(TimeZoneUtil.formatTime(new Date(Long.parseLong(astro.rise))),
                    TimeZoneUtil.formatTime(new Date(Long.parseLong(astro.sunset)))) : new SunRiseSet("0", "0");
        }

        /** The day's date; today when the date is missing or unreadable. */
        public Date getCurDate() {
            if (!TextUtils.isEmpty(date)) {
                try {
                    return new Date(Long.parseLong(date));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return new Date();
        }

        public boolean isToday() {
            if (date == null) {
                return false;
            }
            Calendar day = Calendar.getInstance();
            day.setTime(getCurDate());
            Calendar now = Calendar.getInstance();
            return day.get(Calendar.YEAR) == now.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
        }

        public String getMmddDate() {
            return new SimpleDateFormat("MM/dd", Locale.CHINA).format(getCurDate());
        }

        /** The day-time weather code. */
        public String getValue() {
            return skyCon == null ? "" : skyCon.valueOfDay;
        }

        public String getDayDesc() {
            return skyCon == null ? "-" : WeatherIconUtils.getWeatherDesc(skyCon.valueOfDay);
        }

        public String getNightDesc() {
            return skyCon == null ? "" : WeatherIconUtils.getWeatherDesc(skyCon.valueOfNight);
        }

        public int getDayWeatherIcon() {
            return skyCon == null ? 0 : WeatherIconUtils.getWeatherBgIcons(skyCon.valueOfDay, false)[2];
        }

        public int getNightWeatherIcon() {
            return skyCon == null ? 0 : WeatherIconUtils.getWeatherBgIcons(skyCon.valueOfNight, true)[2];
        }

        /** Day and night text, joined by 转 when they differ. */
        public String getSkyconDesc() {
            String day = getDayDesc();
            String night = getNightDesc();
            return skyCon == null || day.equals(night) ? day : day + "转" + night;
        }

        public String getTemperature() {
            return temperature == null ? "" : temperature.getAvg() + "";
        }

        public int getMinTemper() {
            return temperature == null ? 0 : (int) Math.round(temperature.min);
        }

        public int getMaxTemper() {
            return temperature == null ? 0 : (int) Math.round(temperature.max);
        }

        public String getMinTemperStr() {
            return temperature == null ? "" : getMinTemper() + "°";
        }

        public String getMaxTemperStr() {
            return temperature == null ? "" : getMaxTemper() + "°";
        }

        public String getTemperatureScope() {
            return temperature == null ? "~" : getMinTemper() + "~" + getMaxTemper() + "°";
        }

        /** Weather, temperature range and wind, as the life index page shows them. */
        public String getLivingWeather() {
            return getSkyconDesc() + " " + getTemperatureScope() + "  " + getWindDirection() + " " + getWindLevel();
        }

        public double getAqi() {
            return aqi != null && aqi.avg > 0 ? aqi.avg : 0;
        }

        public String getWindDirection() {
            return wind == null ? "" : wind.direction;
        }

        public String getWindLevel() {
            return windSpeedDesc;
        }

        public String getWindScope() {
            return wind == null ? "" : wind.level + "级";
        }
    }
}
