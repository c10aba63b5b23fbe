/*
 * Rounds numbers with Math.round to an int or to decimal text; the Float versions catch the
 * unboxing failure on null and give 0 or an empty string.
 */
package app.util3;

public class RoundingUtils {

    /**
     * Example: 2.5f gives 3 and -2.5f gives -2, since Math.round rounds halves up.
     */
    public static int roundToInt(Float num) {
        int result = 0;

        try {
            result = Math.round(num);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static String roundToString(double num) {
        String result = "";

        try {
            result = String.valueOf(Math.round(num));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static String roundToStringF(Float num) {
        String result = "";

        try {
            result = String.valueOf(Math.round(num));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

}
