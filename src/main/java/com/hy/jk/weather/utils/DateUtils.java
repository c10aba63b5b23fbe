/*
 * Parses, compares and formats dates and epoch timestamps using the device's default calendar and
 * locale. isSameDay is the shared day test: isSameDayStr feeds it dates parsed from "yyyy-MM-dd"
 * strings, and isWithinDays feeds it a date shifted by addDays. The two formatters turn
 * millisecond or second timestamps into text, with a month-day-time pattern when no format is
 * given.
 */
package com.hy.jk.weather.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import logging.Logger;

public class DateUtils {

    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
            Locale.getDefault());

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * @return number of days until a given date in milliseconds since midnight Jan 1, 1970
     */
    public static double daysUntil(long date) {
        long diff = date - System.currentTimeMillis();
        // The result is negative when the date is already past.
        return diff / 24 / 60 / 60 / 1000f;
    }

    public static Date parseDate(String date) {
        Date d = null;
        try {
            // An unparsable string yields null. For example, isSameDayStr on two bad
            // strings returns false.
            d = DATE_FORMAT.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    public static Calendar toCalendar(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }

    public static Date addDays(Date date, int days) {
        Calendar cal = toCalendar(date);
        cal.add(Calendar.DATE, days);
        return cal.getTime();
    }

    /**
     * Checks whether time1 falls on or after the day that lies 'days' after time2.
     */
    public static boolean isWithinDays(long time1, long time2, int days) {
        Logger.log("TimeUtils", ">>>>time1" + DATE_TIME_FORMAT.format(new Date(time1)));
        Logger.log("TimeUtils", ">>>>time2" + DATE_TIME_FORMAT.format(new Date(time2)));
        Date date1 = new Date(time1);
        Date dateOld = new Date(time2);
        Date dateNeedDate = addDays(dateOld, days);
        Logger.log("TimeUtils", ">>>>time3" + DATE_TIME_FORMAT.format(dateNeedDate));
        if (isSameDay(date1, dateNeedDate)) {
            return true;
        } else {
            if (date1.before(dateNeedDate)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public static boolean isSameDayStr(String strDate1, String strDate2) {
        Date date1 = parseDate(strDate1);
        Date date2 = parseDate(strDate2);
        return isSameDay(date1, date2);
    }

    /**
     * Null on either side returns false. The year, month and day fields are compared in the
     * default time zone, so the time of day is ignored.
     */
    public static boolean isSameDay(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return false;
        }

        Calendar cal1 = toCalendar(date1);
        int date1_year = cal1.get(Calendar.YEAR);
        int date1_month = cal1.get(Calendar.MONTH);
        int date1_day = cal1.get(Calendar.DAY_OF_MONTH);

        Calendar cal2 = toCalendar(date2);
        int date2_year = cal2.get(Calendar.YEAR);
        int date2_month = cal2.get(Calendar.MONTH);
        int date2_day = cal2.get(Calendar.DAY_OF_MONTH);

        return date2_year == date1_year && date2_month == date1_month && date2_day == date1_day;
    }

    public static boolean isToday(long aMills) {
        boolean isToday = false;
        try {
            Calendar pre = Calendar.getInstance();
            Calendar now = Calendar.getInstance();
            String mills = aMills + "";
            if (!TextUtils.isEmpty(mills)) {
                pre.setTimeInMillis(aMills);
                // Matching both YEAR and DAY_OF_YEAR keeps the same day of a different year from
                // counting as today.
                if (pre.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                        && (now.get(Calendar.DAY_OF_YEAR) - pre.get(Calendar.DAY_OF_YEAR)) == 0) {
                    isToday = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isToday;
    }

    public static String formatTimestamp(String timestamp, String format) {
        if (TextUtils.isEmpty(timestamp)) {
            return "";
        }
        if (format == null || format.isEmpty()) {
            format = "MM月dd日 HH:mm";
        }
        // The text must be whole milliseconds. Long.valueOf throws NumberFormatException on any
        // other text, and that exception is not caught here.
        return new SimpleDateFormat(format).format(new Date(Long.valueOf(timestamp)));
    }

    /**
     * Formats a timestamp given in seconds.
     */
    public static String formatSecondsTimestamp(String timestamp, String format) {
        // The literal text "null" is treated like an empty value and yields "".
        if (timestamp == null || timestamp.isEmpty() || timestamp.equals("null")) {
            return "";
        }
        if (format == null || format.isEmpty()) {
            format = "MM月dd日  HH:mm";
        }
        // Appending "000" turns seconds into milliseconds, for example "90" becomes 90000 ms.
        return new SimpleDateFormat(format).format(new Date(Long.valueOf(timestamp + "000")));
    }
}
