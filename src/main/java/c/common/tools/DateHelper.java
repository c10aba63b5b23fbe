package c.common.tools;

import com.pelvivel.jk.weather.utils.AppTimeUtils;

/**
 * The date stamps the home page keeps its once-a-day counters by.
 */
public class DateHelper {

    /** Today as yyyy-MM-dd. */
    public static String getDate() {
        return AppTimeUtils.getCurrentDate();
    }
}
