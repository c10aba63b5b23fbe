/*
 * Holds one process-wide static flag marking a pending rate-limited retry.
 */
package app.device;

public class OaidFlags {

    public static boolean limited;

    public static boolean setLimited(boolean mLimited) {
        return limited = mLimited;
    }
}
