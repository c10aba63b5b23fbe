/*
 * Holds a multi-day forecast: a list of per-day entries read from JSON, a rain value and min/max
 * temperature strings. Each DaysEntity turns its nested temperature, sky, AQI, humidity, comfort,
 * sunrise/sunset, wind, pressure, visibility and UV data into display strings, icon resource ids
 * and date checks. When a nested object is null, the getters fall back to placeholders such as "",
 * "-", "~", "0" or 0. Date checks go through getCurDate, which parses the date string with
 * TimeZoneUtil.
 */
package com.hy.jk.weather.main.bean;

import android.text.TextUtils;

import com.comm.xn.libary.utils.TimeZoneUtil;
import com.pelvivel.jk.weather.R;
import com.google.gson.annotations.SerializedName;
import com.pelvivel.jk.weather.app.MainApp;
import com.hy.jk.weather.modules.bean.SunRiseSet;
import com.hy.jk.weather.utils.NumberFormatUtil;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.util3.WeatherIconUtils;

public class Days16Bean implements Serializable {
    /**
     * Gson fills this list from the dayInfos key in the response, not from a key named days.
     */
    @SerializedName("dayInfos")
    public List<DaysEntity> days;
    public int rainInfo;

    private String tempMin;
    private String tempMax;

    public int getRainInfo()
    {
        return rainInfo;
    }

    public String getTempMax()
    {
        return tempMax;
    }

    public String getTempMin()
    {
        return tempMin;
    }

    public void setRainInfo(int rainInfo)
    {
        this.rainInfo = rainInfo;
    }

    public void setTempMax(String tempMax)
    {
        this.tempMax = tempMax;
    }

    public void setTempMin(String tempMin)
    {
        this.tempMin = tempMin;
    }

    /**
     * One forecast day. Equality and hashing use only date, so two entries for the same date count
     * as duplicates in sets and maps even if their weather differs.
     */
    public static class DaysEntity implements MultiItemEntity, Serializable {
        public String date;// 时间
        public String windSpeedDesc;// 风速描述
        /**
         * Defaults to -1; the icon getters below work out icons from skyCon and do not read this
         * field.
         */
        public int skyconIcon = -1;// 天气描述-代表天气的图片

        @SerializedName("temp")
        public TemperatureEntity temperature;
        @SerializedName("skycon")
        public SkyConEntity skyCon;//天气类型
        public AqiEntity aqi;
        public HumidityEntity humidity;
        public ComfortEntity comfort;
        public AstroEntity astro;
        public WindEntity wind;

        /**
         * getWeatherIcon reads this field. The isNight() method works out its answer from astro on
         * its own and does not update this field.
         */
        public boolean isNight = false;
        private PressureEntity pressure;
        private VisibilityEntity visibility;
        /**
         * Shared pattern "#0" prints no decimal places with DecimalFormat's default half-even
         * rounding, e.g. 23.6 gives "24" and 22.5 gives "22".
         */
        private static DecimalFormat format = new DecimalFormat("#0");
        public UltravioletEntity ultraviolet; //紫外线

        public static class VisibilityEntity implements Serializable {
            //visibility
            public double day;
            public double night;
        }

        public static class PressureEntity implements Serializable {
            //气压
            public double min;
            public double avg;
            public double max;
        }

        public static class AstroEntity implements Serializable {
            //rise日出时间 sunset日落时间
            public String rise, sunset;
        }

        public static class ComfortEntity implements Serializable{
            public String desc,level;
            public int index;
        }
        //紫外线
        public static class UltravioletEntity implements Serializable {

            public String desc,level;
            public int index;

        }

        /**
         * 组装ＲＩＳＥＳＥＴ
         */
        public SunRiseSet assembleSunRiseBean() {
            if (astro != null) {
                return new SunRiseSet(astro.rise, astro.sunset);
            } else {
                // Without astro data, sunrise and sunset are both passed as "0".
                return new SunRiseSet("0", "0");
            }
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            DaysEntity daysEntity = (DaysEntity) o;
            return Objects.equals(date, daysEntity.date);
        }

        @Override
        public int hashCode() {
            return Objects.hash(date);
        }

        /**
         * Every day uses view type 0 in multi-item adapters.
         */
        @Override
        public int getItemType() {
            return 0;
        }

        /**
         * 日期，为空时取当前时间
         */
        public Date getCurDate() {
            // A null or empty date falls back to the current moment, so isBeforeToday then returns
            // false.
            if (TextUtils.isEmpty(date)) {
                return new Date();
            }
            return TimeZoneUtil.parseDate(date);
        }

        /**
         * 判断日期是否在今天之前
         */
        public boolean isBeforeToday() {
            // A day counts as past only if its parsed date is strictly earlier than the day start
            // that TimeZoneUtil.getDayStart returns for now in DEFAULT_ZONE.
            Date today = TimeZoneUtil.getDayStart(TimeZoneUtil.getNowDate(), TimeZoneUtil.DEFAULT_ZONE);
            Date curDate = getCurDate();
            // If either date is null, the day is not treated as past.
            if (today != null && curDate != null) {
                return curDate.before(today);
            } else {
                return false;
            }
        }

        public int getWeatherIcon() {
            if (skyCon == null) {
                return 0;
            }
            // Pairs the daytime sky value with the isNight field, which stays false unless
            // something assigns it.
            return WeatherIconUtils.getWeatherIcon(skyCon.getValueOfDay(), isNight);
        }

        public String getSunRiseTime() {
            try {
                if (astro != null) {
                    // astro.rise is parsed as epoch milliseconds. A null or non-numeric value
                    // throws, lands in the catch, and the method returns "-".
                    return TimeZoneUtil.formatTime(new Date(Long.parseLong(astro.rise)));
                }
            } catch (Exception e) {
            }
            return "-";
        }

        public String getSunSetTime() {
            try {
                if (astro != null) {
                    // Same parsing and "-" fallback as getSunRiseTime, applied to astro.sunset.
                    return  TimeZoneUtil.formatTime(new Date(Long.parseLong(astro.sunset)));
                }
            } catch (Exception e) {
            }
            return "-";
        }

        /**
         * 白天天气类型
         */
        public String getValue() {
            if (skyCon == null) {
                return "";
            }
            return skyCon.getValueOfDay();
        }
        /**
         * 天气、温度范围和风的描述
         */
        public String getLivingWeather() {
            // Joins the four parts with spaces. String concatenation prints a null part as "null",
            // e.g. a null windSpeedDesc ends the text with "null".
            return getSkyconDesc() + " " + getTemperRang()+"  "+getWindDirection()+" "+getWindLevel();
        }

        /**
         * 白天天气类型
         */
        public String getDayValue() {
            if (skyCon == null) {
                return "";
            }
            return skyCon.getValueOfDay();
        }

        /**
         * 白天天气描述
         */
        public String getDayDesc() {
            // Without sky data this returns "-", while getNightDesc returns "".
            if (skyCon == null) {
                return "-";
            }
            return skyCon.getDescOfDay();
        }

        /**
         * 大的图标
         */
        public int getDayWeatherBigIcon() {
            if (skyCon == null) {
                return 0;
            }
            return WeatherIconUtils.getWeatherIcon(skyCon.getValueOfDay(), false);
        }

        /**
         * 夜间天气类型
         */
        public String getNightValue() {
            if (skyCon == null) {
                return "";
            }
            return skyCon.getValueOfNight();
        }

        /**
         * 夜间天气描述
         */
        public String getNightDesc() {
            if (skyCon == null) {
                return "";
            }
            return skyCon.getDescOfNight();
        }

        public int getNightWeatherIcon() {
            if (skyCon == null) {
                return 0;
            }
            // The night icon always passes true for night, whatever the time of day.
            return WeatherIconUtils.getWeatherIcon(skyCon.getValueOfNight(), true);
        }

        public int getDayWeatherIcon() {
            if (skyCon == null) {
                return 0;
            }
            return WeatherIconUtils.getWeatherIcon(skyCon.getValueOfDay(), false);
        }

        public boolean isNight() {
            // With no astro data, both times are passed as "0" to WeatherIconUtils.isNightTime.
            String sunriseTime = "0";
            String sunsetTime = "0";
            if (astro != null) {
                sunriseTime = astro.rise;
                sunsetTime = astro.sunset;
            }
            return WeatherIconUtils.isNightTime(sunriseTime, sunsetTime);
        }

        public String getTemperature() {
            if (temperature == null) {
                return "";
            }
            // The average is appended as it is, without the "#0" formatter that
            // getTemperatureScope uses.
            return temperature.getAvg() + "";
        }

        public String getMinTemperStr() {
            if (temperature == null) {
                return "";
            }
            return temperature.getMin() + MainApp.getContext().getResources().getString(R.string.du);
        }

        public int getMinTemper() {
            if (temperature == null) {
                return 0;
            }
            // Math.round rounds half up, e.g. 2.5 becomes 3 and -2.5 becomes -2.
            return Math.round(temperature.getMin());
        }

        public int getMaxTemper() {
            if (temperature == null) {
                return 0;
            }
            return Math.round(temperature.getMax());
        }

        public String getMaxTemperStr() {
            if (temperature == null) {
                return "";
            }
            return temperature.getMax() + MainApp.getContext().getResources().getString(R.string.du);
        }

        public String getTemperatureScope() {
            if (temperature == null) {
                return "~";
            }
            // Both ends go through the "#0" formatter and a degree sign is added, e.g. min 18.4
            // and max 26.6 give "18~27°".
            return format.format(temperature.getMin()) + "~" + format.format(temperature.getMax()) + "°";
        }

        public String getTemperRang() {
            if (temperature == null) {
                return "~";
            }
            // Unlike getTemperatureScope, the raw values are joined without rounding and end with
            // the R.string.du suffix.
            return temperature.getMin() + "~" + temperature.getMax()+MainApp.getContext().getResources().getString(R.string.du);
        }

        public double getAqi() {
            if (aqi != null) {
                // Only a positive average counts; a zero or negative AQI is reported as 0 here and
                // as "-" in getAqiDesc.
                if (aqi.avg > 0) {
                    return aqi.avg;
                }
            }
            return 0;
        }

        public String getAqiDesc() {
            if (aqi != null) {
                if (aqi.avg > 0) {
                    return WeatherIconUtils.formatAqi(aqi.avg);
                }
            }
            return "-";
        }

        public String getPressureNoDesc() {
            if (pressure != null) {
                if (pressure.avg > 0) {
                    // The int cast truncates toward zero, e.g. 1013.8 becomes "1013"; a zero or
                    // negative average shows "-".
                    return String.valueOf((int)pressure.avg);
                }
            }
            return "-";
        }

        public String getPressureValue() {
            if (pressure == null) {
                return "0";
            } else {
                // Unlike getPressureNoDesc, any average is returned, including 0 or a negative
                // value.
                return String.valueOf((int)pressure.avg);
            }
        }

        public String getPressure() {
            if (pressure != null) {
                return String.valueOf((int)pressure.avg) + " hPa";
            }

            return "-";
        }

        public String getWeatherTips() {
            if (comfort != null) {
                return comfort.desc;
            }

            return "";
        }

        /**
         * 白天与夜间的天气描述，不同时用"转"连接
         */
        public String getSkyconDesc() {
            if (skyCon == null) {
                return "";
            }
            // Falls back to whichever half is present; if both descriptions are null, the null
            // night value is returned.
            if(skyCon.getDescOfDay() == null) {
                return skyCon.getDescOfNight();
            }

            if(skyCon.getDescOfNight() == null) {
                return skyCon.getDescOfDay();
            }

            if(skyCon.getDescOfDay().equals(skyCon.getDescOfNight())) {
                return skyCon.getDescOfDay();
            } else {
                // Differing halves are joined with 转, e.g. day 晴 and night 多云 give 晴转多云.
                return skyCon.getDescOfDay()+"转"+skyCon.getDescOfNight();
            }
        }

        /**
         * 月日格式的日期
         */
        public String getMmddDate() {
            return TimeZoneUtil.formatMonthDay(getCurDate());
        }

        public String getHumidityPercent() {
            if (humidity == null) {
                return "-";
            }
            // The average is rounded and then gets a % suffix, e.g. 64.6 gives "65%".
            return Math.round(humidity.avg) + "%";
        }

        public double getHumidity() {
            if (humidity == null) {
                return 0.0d;
            }
            return humidity.avg;
        }

        public String getVisibleDistance() {
            // Only daytime visibility is shown. Below 1 it is multiplied by 1000 and labelled 米
            // (0.5 passes 500 to formatIntSafe); otherwise it is printed as it is with 公里, e.g.
            // 12.0 gives "12.0公里".
            if (visibility == null || visibility.day <= 0) {
                return "-";
            }
            if (visibility.day < 1) {
                return NumberFormatUtil.formatIntSafe(visibility.day * 1000) + "米";
            } else {
                return visibility.day + "公里";
            }
        }

        /**
         * 紫外线
         */
        public String getUltraviolet() {
            // A null or empty UV level shows "-".
            if (ultraviolet == null || TextUtils.isEmpty(ultraviolet.level)) {
                return "-";
            }
            return ultraviolet.level;
        }
        public String getWindDirection() {
            if (wind == null) {
                return "";
            } else {
                return wind.direction;
            }
        }

        public String getWindLevel() {
            return windSpeedDesc;
        }
        public String getWindScope() {
            if (wind == null) {
                return "";
            } else {
                // The wind level is followed by 级.
                return wind.level+"级";
            }
        }

        /**
         * 是否是今天的天气
         */
        public boolean isToday() {
            Date curDate = getCurDate();
            // The check is on date rather than its content, so an empty date string compares the
            // current time with itself.
            if (date != null && curDate != null) {
                return TimeZoneUtil.isSameDay(curDate, new Date());
            } else {
                return false;
            }
        }
    }

}
