// Stand-in for NCalendar (com.necer) utils, shrunk name i_2: the calendar's stored settings (SharedPreferences of the running application).
package com.necer.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class i_2 {
    /** Asked of the running application each time (the application caches them), never kept from an earlier one. */
    static SharedPreferences sp() {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return app.getSharedPreferences("ncalendar", Context.MODE_PRIVATE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** getString */
    public static String f(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    /** putString */
    public static void l(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /** getInt */
    public static int c(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    /** putInt */
    public static void j(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    /** getLong */
    public static long d(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    /** putLong */
    public static void k(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }
}
