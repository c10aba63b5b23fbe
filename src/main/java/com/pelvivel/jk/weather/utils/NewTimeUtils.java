package com.pelvivel.jk.weather.utils;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;

/**
 * The sexagenary (干支) names of a date, and whether a day flag is set for today.
 */
public class NewTimeUtils {
    private static final String STEMS = "甲乙丙丁戊己庚辛壬癸";
    private static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";

    private static String ganZhi(int index) {
        index = ((index % 60) + 60) % 60;
        return "" + STEMS.charAt(index % 10) + BRANCHES.charAt(index % 12);
    }

    /** The solar year, which starts at 立春 (taken as 4 February). */
    private static int solarYear(Calendar c) {
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        return month < Calendar.FEBRUARY || (month == Calendar.FEBRUARY && c.get(Calendar.DAY_OF_MONTH) < 4) ? year - 1 : year;
    }

    /** The year's name, e.g. 甲辰年. */
    public static String getStringYGz(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return ganZhi(solarYear(c) - 4) + "年";
    }

    /**
     * The month's and the day's names, e.g. 丙寅月 甲子日. Solar months start near the 6th of each
     * Gregorian month; days count from 1900-01-31, a 甲辰 day.
     */
    public static String getmdGanZhi(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int month = c.get(Calendar.MONTH);
        if (c.get(Calendar.DAY_OF_MONTH) < 6) {
            month--;
        }
        int monthsSince = (c.get(Calendar.YEAR) - 1900) * 12 + month - 1;
        Calendar base = Calendar.getInstance();
        base.clear();
        base.set(1900, Calendar.JANUARY, 31);
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        long days = Math.round((day.getTimeInMillis() - base.getTimeInMillis()) / 86400000.0);
        return ganZhi(14 + monthsSince) + "月 " + ganZhi((int) ((40 + days) % 60)) + "日";
    }

    /** Whether the date stored under key (yyyy-MM-dd) is today. */
    public static boolean isToday(Context context, String key) {
        return AppTimeUtils.getCurrentDate().equals(SPUtils.get(context, key, ""));
    }
}
