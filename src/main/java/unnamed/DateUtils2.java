package unnamed;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the weather pages: formatting, day comparison and the "HH:mm" times of the
 * desk push scenes.
 */
public class DateUtils2 {
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static String format(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date parse(String text, String pattern) {
        try {
            return TextUtils.isEmpty(text) ? null : new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Now. */
    public static Date getToday() {
        return new Date();
    }

    /** Today as yyyy-MM-dd. */
    public static String getCurrentDate() {
        return format(new Date(), "yyyy-MM-dd");
    }

    public static String today() {
        return getCurrentDate();
    }

    /** date: yyyy-MM-dd. */
    public static boolean isToday(String date) {
        return getCurrentDate().equals(date);
    }

    public static boolean isSameDay(Date a, Date b) {
        if (a == null || b == null) {
            return false;
        }
        Calendar ca = Calendar.getInstance();
        ca.setTime(a);
        Calendar cb = Calendar.getInstance();
        cb.setTime(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }

    /** millis: a time in ms as text, or a day as yyyy-MM-dd (the forecast days' form). */
    public static Date parseDate(String millis) {
        try {
            return new Date(Long.parseLong(millis));
        } catch (Exception e) {
            return parse(millis, "yyyy-MM-dd");
        }
    }

    /** "HH:mm" today, in ms; 0 when unreadable. */
    public static long parseMillis(String time) {
        Date hm = parse(time, "HH:mm");
        if (hm == null) {
            return 0L;
        }
        Calendar t = Calendar.getInstance();
        t.setTime(hm);
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, t.get(Calendar.HOUR_OF_DAY));
        c.set(Calendar.MINUTE, t.get(Calendar.MINUTE));
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** "yyyy-MM-dd HH:mm:ss" in ms; 0 when unreadable. */
    public static long toMillis(String dateTime) {
        Date date = parse(dateTime, "yyyy-MM-dd HH:mm:ss");
        return date == null ? 0L : date.getTime();
    }

    /** Between sunrise and sunset ("HH:mm") now. */
    public static boolean isDaytime(String sunrise, String sunset) {
        long now = System.currentTimeMillis();
        return now >= parseMillis(sunrise) && now < parseMillis(sunset);
    }

    public static String getWeek(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return WEEKS[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String formatDate(Date date) {
        return format(date, "MM/dd");
    }

    public static String formatDateTime(Date date) {
        return format(date, "yyyy-MM-dd HH:mm:ss");
    }

    public static String formatDay(Date date) {
        return format(date, "dd");
    }

    public static String formatMonth(Date date) {
        return format(date, "MM");
    }

    public static String formatYear(Date date) {
        return format(date, "yyyy");
    }
}
