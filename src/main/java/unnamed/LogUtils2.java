package unnamed;

import android.util.Log;

/**
 * The app's log helper. The one-argument forms log under the default tag.
 */
public class LogUtils2 {
    public static final String TAG = "LogUtils";

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void debug(String msg) {
        d(TAG, msg);
    }

    public static void logDebug(String tag, String msg) {
        d(tag, msg);
    }

    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    public static void log(String msg) {
        d(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    public static void logE(String tag, String msg) {
        e(tag, msg);
    }
}
