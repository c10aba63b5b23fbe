package logging;

import android.util.Log;

/**
 * unnamed.Logger with the further forms the app's network, desk and ad code log through: the
 * one-argument forms use the default tag.
 */
public class Logger extends unnamed.Logger {

    public static void log(String msg) {
        d(TAG, msg);
    }

    public static void debug(String msg) {
        d(TAG, msg);
    }

    public static void print(String msg) {
        d(TAG, msg);
    }

    public static void error(String msg) {
        e(TAG, msg);
    }

    public static void warn(String tag, String msg) {
        w(tag, msg);
    }

    public static void trace(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void logTag(String tag, String msg) {
        d(tag, msg);
    }

    public static void logDetail(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void debugTagged(String tag, String msg) {
        d(tag, msg);
    }

    public static void errorTagged(String tag, String msg) {
        e(tag, msg);
    }
}
