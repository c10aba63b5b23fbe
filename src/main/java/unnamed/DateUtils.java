package unnamed;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the life index, news and video pages. A day offset is the time from now in
 * days: above 0 tomorrow or later, (-1, 0] today, (-2, -1] yesterday, for a day's midnight.
 */
public class DateUtils {
    private static final long DAY = 24L * 60 * 60 * 1000;

    public static double dayOffset(long time) {
        return (time - System.currentTimeMillis()) / (double) DAY;
    }

    public static double getDayOffset(long time) {
        return dayOffset(time);
    }

    /** The day a life index entry stands for, by its date (yyyy-MM-dd). */
    public static long toDateKey(String date) {
        return TimeUtils.parseTime(date, "yyyy-MM-dd");
    }

    public static boolean isSameDay(Date date, long time) {
        return DateUtils2.isSameDay(date, new Date(time));
    }

    public static boolean isToday(long time) {
        return TimeUtils.isToday(time);
    }

    /** null when the text does not fit the pattern */
    public static Date parse(String text, String pattern) {
        try {
            return TextUtils.isEmpty(text) ? null : new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** How long ago, as the news lists show it ("" for no date). */
    public static String format(Date date) {
        return date == null ? "" : utils.DateUtils.getTimeSpan(new Date(), date);
    }

    /** millis: a time in ms as text; pattern: "" for yyyy-MM-dd. */
    public static String formatDate(String millis, String pattern) {
        Date date = DateUtils2.parseDate(millis);
        return date == null ? "" : new SimpleDateFormat(TextUtils.isEmpty(pattern) ? "yyyy-MM-dd" : pattern, Locale.CHINA).format(date);
    }
}
