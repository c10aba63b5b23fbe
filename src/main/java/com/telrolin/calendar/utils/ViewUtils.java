package com.telrolin.calendar.utils;

import android.content.Context;

/**
 * View measures.
 */
public class ViewUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
