/*
 * Rounds a boxed Float half up, returning 0 or an empty string instead of throwing.
 */
package app.util.rounding;

public class FloatRounding {
    public static int roundToInt(Float data) {
        int result = 0;
        try {
            // A null input fails on unboxing and falls to the catch; otherwise e.g. 2.5 gives 3
            // and -2.5 gives -2.
            result = Math.round(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String roundToString(Float data) {
        String result = "";
        try {
            result = String.valueOf(Math.round(data));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
