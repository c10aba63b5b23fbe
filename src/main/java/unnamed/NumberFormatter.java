package unnamed;

/**
 * Counts as the news lists show them: up to 9999 as they are, then in 万 with one decimal.
 */
public class NumberFormatter {
    public static String formatNumber(long number) {
        if (number < 10000) {
            return String.valueOf(number);
        }
        return String.format(java.util.Locale.getDefault(), "%.1f万", number / 10000.0);
    }
}
