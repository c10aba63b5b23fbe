/*
 * Reports whether the screen is on through PowerManager, returning false for a null context.
 */
package com.hy.jk.weather.utils.exposure;

import android.content.Context;
import android.os.PowerManager;

public class ScreenUtils {

    /**
     *  屏幕是否亮着
     */
    public static boolean isScreenOn2(Context context) {
        if (context == null) {
            return false;
        }

        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Uses PowerManager.isScreenOn, whose result is returned unchanged as a boolean.
        if (pm.isScreenOn()) {
            return true;
        }
        return false;
    }

}
