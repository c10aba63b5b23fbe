package com.comm.xn.libary.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates and times of the weather data, read and written in Beijing time (GMT+8): dates as
 * yyyy-MM-dd, times as yyyy-MM-dd HH:mm:ss, sunrise and sunset as HH:mm.
 */
public class TimeZoneUtil {
    public static final TimeZone DEFAULT_ZONE = TimeZone.getTimeZone("GMT+08:00");
    private static final long DAY = 24L * 60 * 60 * 1000;

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setTimeZone(DEFAULT_ZONE);
        return format;
    }

    /** The device's offset from GMT in hours. */
    public static int getTimeZone() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (60 * 60 * 1000);
    }

    public static Date getNowDate() {
        return new Date();
    }

    public static Date getToday() {
        return getDayStart(new Date(), DEFAULT_ZONE);
    }

    public static Date getTomorrow() {
        return new Date(getToday().getTime() + DAY);
    }

    public static Date getYesterday() {
        return new Date(getToday().getTime() - DAY);
    }

    public static Date getDayStart(Date date, TimeZone zone) {
        Calendar calendar = Calendar.getInstance(zone);
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static String getCurrentDate() {
        return formatDate(new Date());
    }

    public static String getTodayText() {
        return formatDate(new Date());
    }

    public static String getTomorrowText() {
        return formatDate(getTomorrow());
    }

    public static String getCurrentTime() {
        return format("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The current hour as it appears in hourly data, yyyy-MM-dd HH. */
    public static String getCurrentHourText() {
        return format("yyyy-MM-dd HH").format(new Date());
    }

    public static String formatDate(Date date) {
        return format("yyyy-MM-dd").format(date);
    }

    public static String formatTime(Date date) {
        return format("HH:mm").format(date);
    }

    public static String formatMonthDay(Date date) {
        return date == null ? "" : format("MM/dd").format(date);
    }

    public static String getMmDd3ByDate(Date date) {
        return formatMonthDay(date);
    }

    /** A date as the text of a day's description, e.g. 3月5日. */
    public static String formatDescriptionDate(Date date) {
        return date == null ? "" : format("M月d日").format(date);
    }

    /** A yyyy-MM-dd HH:mm:ss time as MM-dd HH:mm; other text is returned as it is. */
    public static String formatDateTime(String dateTime) {
        try {
            return format("MM-dd HH:mm").format(format("yyyy-MM-dd HH:mm:ss").parse(dateTime));
        } catch (Exception e) {
            return dateTime;
        }
    }

    /** A yyyy-MM-dd date; null when it cannot be read. */
    public static Date parseDate(String date) {
        try {
            return format("yyyy-MM-dd").parse(date);
        } catch (Exception e) {
            return null;
        }
    }

    /** A yyyy-MM-dd HH:mm:ss time in milliseconds; 0 when it cannot be read. */
    public static long parseDateMillis(String dateTime) {
        try {
            return format("yyyy-MM-dd HH:mm:ss").parse(dateTime).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /** An HH:mm time of today in milliseconds; 0 when it cannot be read. */
    public static long parseTimeMillis(String time) {
        try {
            return format("yyyy-MM-dd HH:mm").parse(getCurrentDate() + " " + time.trim()).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean isSameDay(Date date1, Date date2) {
        return date1 != null && date2 != null && formatDate(date1).equals(formatDate(date2));
    }

    /** Whether two dates (their first 10 characters) are the same day. */
    public static boolean isSameDate(String date1, String date2) {
        if (TextUtils.isEmpty(date1) || TextUtils.isEmpty(date2) || date1.length() < 10 || date2.length() < 10) {
            return false;
        }
        return date1.substring(0, 10).equals(date2.substring(0, 10));
    }

    public static boolean isToday(String date) {
        return isSameDate(date, getCurrentDate());
    }

    /** Whether a yyyy-MM-dd date lies less than days days back. */
    public static boolean isWithinDays(String date, int days) {
        Date day = parseDate(date);
        return day != null && getToday().getTime() - day.getTime() < days * DAY;
    }

    public static boolean isWithinSevenDays(String date) {
        return isWithinDays(date, 7);
    }

    /** Whether the HH:mm time now lies between sunrise and sunset. */
    public static boolean isInSunRange(String sunrise, String sunset, String now) {
        int rise = minutes(sunrise);
        int set = minutes(sunset);
        int time = minutes(now);
        return rise >= 0 && set >= 0 && time >= 0 && time >= rise && time < set;
    }

    public static boolean isInSunRangeNow(String sunrise, String sunset) {
        return isInSunRange(sunrise, sunset, formatTime(new Date()));
    }

    /** Sunrise and sunset that cannot be read or do not come in order. */
    public static boolean isSunTimeInvalid(String sunrise, String sunset) {
        int rise = minutes(sunrise);
        int set = minutes(sunset);
        return rise < 0 || set < 0 || rise >= set;
    }

    /** Minutes of an HH:mm time (the last 5 characters of a longer one); -1 when unreadable. */
    private static int minutes(String time) {
        if (TextUtils.isEmpty(time)) {
            return -1;
        }
        String hm = time.trim();
        if (hm.length() > 5) {
            hm = hm.substring(hm.length() - 5);
        }
        try {
            Date date = format("HH:mm").parse(hm);
            Calendar calendar = Calendar.getInstance(DEFAULT_ZONE);
            calendar.setTime(date);
            return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        } catch (ParseException e) {
            return -1;
        }
    }
}
