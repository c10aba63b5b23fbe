package com.telrolin.calendar.ui.constellation.chat;

import android.content.Context;

/**
 * Screen measures.
 */
public class DeviceUtils {

    public static float dpToPixel(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
