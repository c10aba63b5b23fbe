package com.pelvivel.jk.weather.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.CalendarDateUtils;

/**
 * Date helpers for the forecast pages and the upgrade prompt.
 */
public class AppTimeUtils {
    private static final String PATTERN = "yyyy-MM-dd";

    /** Today as yyyy-MM-dd. */
    public static String getCurrentDate() {
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date());
    }

    private static Date dayStart(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return calendar.getTime();
    }

    /** The start of yesterday, the first day the 15-day list shows. */
    public static Date getYesterdayDate() {
        return dayStart(-1);
    }

    /** The start of the 15th day from today, the last day the 15-day list shows. */
    public static Date getFutureFifthdayDate() {
        return dayStart(15);
    }

    /** Whether date lies between start and end, both included. */
    public static boolean isDateRange(Date start, Date end, Date date) {
        return date != null && !date.before(start) && !date.after(end);
    }

    /** Whether the yyyy-MM-dd date is fewer than days days ago. */
    public static boolean isLatestInDate(String date, int days) {
        try {
            Date then = new SimpleDateFormat(PATTERN, Locale.CHINA).parse(date);
            return then != null && then.after(dayStart(-days));
        } catch (Exception e) {
            return false;
        }
    }

    /** The lunar month and day of the date, e.g. 三月初五. */
    public static String getLunarMonthDayStr(Date date) {
        return CalendarDateUtils.getLunarDate(date);
    }
}
