/*
 * Debounces clicks with one static timestamp shared by every caller.
 */
package com.quatatec.adengine.utils;

import android.util.Log;

public class HelpUtil {
    public static StringBuffer stringBuffer = new StringBuffer();

    public static long lastClickTime;
    public  static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A click within 800 ms of the last accepted one is rejected without updating
        // lastClickTime, so a steady run of quick taps stays blocked. A zero or negative gap
        // counts as a normal click.
        if ( 0 < timeD && timeD < 800) {
            Log.w("dkk","--------------------快速点击");
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
