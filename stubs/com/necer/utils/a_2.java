// Stand-in for NCalendar (com.necer) utils, shrunk name a_2: almanac values of a date (stem-branch of year, month and day, 建除, solar terms, lunar day label, week-based festivals), computed.
package com.necer.utils;

import com.necer.entity.Lunar;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class a_2 {
    static final String[] STEMS = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    static final String[] BRANCHES = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    /** The 24 solar terms from 春分, each starting where the sun's longitude reaches 15° times its index. */
    private static final String[] TERMS = {"春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至", "小暑", "大暑", "立秋", "处暑", "白露",
            "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至", "小寒", "大寒", "立春", "雨水", "惊蛰"};
    private static final String[] MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    private static final long DAY = 86400000L;
    /** China time (UTC+8), in which the terms and the month changes are dated. */
    private static final long CHINA_OFFSET = 8 * 3600000L;

    /** Stem-branch (0 = 甲子 .. 59) of the day. */
    public static int C0(Date date) {
        return dayIndex(date);
    }

    /** 建除 officer of the day: 0 建, 1 除, 2 满, 3 平, 4 定, 5 执, 6 破, 7 危, 8 成, 9 收, 10 开, 11 闭. */
    public static int I0(Date date) {
        return Math.floorMod(dayIndex(date) % 12 - monthBranch(date), 12);
    }

    /** Festivals that fall on a weekday of a month, and 除夕; "" on other days. */
    public static String E1(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int month = calendar.get(Calendar.MONTH) + 1;
        int weekday = calendar.get(Calendar.DAY_OF_WEEK);
        int nth = (calendar.get(Calendar.DAY_OF_MONTH) - 1) / 7 + 1;
        if (month == 5 && weekday == Calendar.SUNDAY && nth == 2) {
            return "母亲节";
        }
        if (month == 6 && weekday == Calendar.SUNDAY && nth == 3) {
            return "父亲节";
        }
        if (month == 11 && weekday == Calendar.THURSDAY && nth == 4) {
            return "感恩节";
        }
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        Lunar next = h_2.i(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        return !next.isLeap && next.lunarMonth == 1 && next.lunarDay == 1 ? "除夕" : "";
    }

    /** Stem-branch of year (from 立春), month (from its 节) and day, e.g. "乙巳年 戊寅月 甲子日". */
    public static String u1(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        double longitude = sunLongitude((epochDay(date) + 1) * DAY - CHINA_OFFSET);
        // January and February days before 立春 (315°) still belong to the year before.
        if (calendar.get(Calendar.MONTH) < 2 && longitude >= 270 && longitude < 315) {
            year--;
        }
        int yearStem = Math.floorMod(year - 4, 10);
        int monthNumber = Math.floorMod(monthBranch(date) - 2, 12);
        int monthStem = (yearStem % 5 * 2 + 2 + monthNumber) % 10;
        int day = dayIndex(date);
        return STEMS[yearStem] + BRANCHES[Math.floorMod(year - 4, 12)] + "年 "
                + STEMS[monthStem] + BRANCHES[monthBranch(date)] + "月 "
                + STEMS[day % 10] + BRANCHES[day % 12] + "日";
    }

    /** Week of the year, weeks starting on Monday, the week of 1 January being week 1. */
    public static int a1(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setMinimalDaysInFirstWeek(1);
        calendar.setTime(date);
        return calendar.get(Calendar.WEEK_OF_YEAR);
    }

    /** Lunar month and day, e.g. "正月初一", "闰四月十五". */
    public static String l0(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Lunar lunar = h_2.i(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        return (lunar.isLeap ? "闰" : "") + MONTHS[lunar.lunarMonth - 1] + dayName(lunar.lunarDay);
    }

    /** The solar term that begins on the day, or "". */
    public static String R0(Date date) {
        int term = termOfDay(epochDay(date));
        return term < 0 ? "" : TERMS[term];
    }

    private static String dayName(int day) {
        if (day % 10 == 0) {
            return new String[]{"初十", "二十", "三十"}[day / 10 - 1];
        }
        return new String[]{"初", "十", "廿"}[(day - 1) / 10] + DIGITS[(day - 1) % 10];
    }

    /** Stem-branch (0..59) of the day; 1970-01-01 was 辛巳 (17). */
    static int dayIndex(Date date) {
        return (int) Math.floorMod(epochDay(date) + 17, 60L);
    }

    /** Days from 1970-01-01 to the date's calendar day in the device's time zone. */
    static long epochDay(Date date) {
        Calendar local = Calendar.getInstance();
        local.setTime(date);
        Calendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH));
        return Math.floorDiv(utc.getTimeInMillis(), DAY);
    }

    /** Branch (0 = 子) of the solar month the day lies in; 寅 months begin at 立春 (315°). */
    private static int monthBranch(Date date) {
        double longitude = sunLongitude((epochDay(date) + 1) * DAY - CHINA_OFFSET);
        return (Math.floorMod((int) Math.floor((longitude - 315) / 30), 12) + 2) % 12;
    }

    /** Index into TERMS of the term whose longitude the sun reaches during the day (China time), or -1. */
    private static int termOfDay(long epochDay) {
        int start = (int) (sunLongitude(epochDay * DAY - CHINA_OFFSET) / 15);
        int end = (int) (sunLongitude((epochDay + 1) * DAY - CHINA_OFFSET) / 15);
        return start == end ? -1 : end;
    }

    /** Apparent ecliptic longitude of the sun in degrees at a UTC instant (low-precision solar theory, about 0.01°). */
    private static double sunLongitude(long utcMillis) {
        double t = (utcMillis / (double) DAY + 2440587.5 - 2451545.0) / 36525;
        double meanLongitude = 280.46646 + 36000.76983 * t + 0.0003032 * t * t;
        double anomaly = Math.toRadians(357.52911 + 35999.05029 * t - 0.0001537 * t * t);
        double center = (1.914602 - 0.004817 * t - 0.000014 * t * t) * Math.sin(anomaly)
                + (0.019993 - 0.000101 * t) * Math.sin(2 * anomaly) + 0.000289 * Math.sin(3 * anomaly);
        double node = Math.toRadians(125.04 - 1934.136 * t);
        double longitude = meanLongitude + center - 0.00569 - 0.00478 * Math.sin(node);
        return (longitude % 360 + 360) % 360;
    }
}
