package unnamed;

import java.util.Date;

import utils.DateUtils;

/**
 * Text of the news lists' times.
 */
public class StringUtil {
    /** millis: epoch milliseconds as text; how long ago it was (刚刚, N分钟前, ...), else defValue. */
    public static String formatTime(String millis, String defValue) {
        try {
            return DateUtils.getTimeSpan(new Date(), new Date(Long.parseLong(millis)));
        } catch (NumberFormatException e) {
            return defValue;
        }
    }
}
