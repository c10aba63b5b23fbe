// Stand-in for NCalendar (com.necer) utils: the calendar's stored flags, in the same store as i_2.
package com.necer.utils;

public class SpUtils {

    public static boolean getBoolean(String key, boolean defValue) {
        return i_2.sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        i_2.sp().edit().putBoolean(key, value).apply();
    }
}
