package com.pelvivel.jk.weather.utils;

import android.util.Log;

/**
 * A debug log line under the "G" tag.
 */
public class DebugLog {
    public static void look(String msg) {
        Log.d("G", msg);
    }
}
