package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time formatting and parsing of the news and life index pages.
 */
public class TimeUtils {
    /** Hour and minute of a time in ms. */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(millis));
    }

    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** The text in ms; 0 when unreadable. */
    public static long parseTime(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
        } catch (Exception e) {
            return 0L;
        }
    }

    public static Long parseToMillis(String text, String pattern) {
        return parseTime(text, pattern);
    }

    /** Days from now to the date, as DateUtils.dayOffset: a day's midnight lies in (-1, 0] for today. */
    public static double dayOffset(Date date) {
        if (date == null) {
            return 0;
        }
        return DateUtils.dayOffset(date.getTime());
    }

    public static boolean isToday(long millis) {
        return startOfDay(millis) == startOfDay(System.currentTimeMillis());
    }

    private static long startOfDay(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
