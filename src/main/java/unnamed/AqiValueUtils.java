package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number helpers of the air quality and water pages: whole AQI values, coordinates cut to two
 * decimals, and counts shown in ten-thousands (12345 shows "1.2w").
 */
public class AqiValueUtils {
    public static long toLongValue(double value) {
        return Math.round(value);
    }

    public static long roundAqi(double value) {
        return Math.round(value);
    }

    public static double parseDoubleOrZero(String text) {
        try {
            return Double.parseDouble(text);
        } catch (Exception e) {
            return 0;
        }
    }

    public static double truncate(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.DOWN).doubleValue();
    }

    public static String formatCount(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return BigDecimal.valueOf(count / 10000.0).setScale(1, RoundingMode.DOWN).toPlainString() + "w";
    }
}
