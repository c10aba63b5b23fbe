package com.norteren.appupdate.utils;

/**
 * 与上一次调用相隔不到 1 秒时为 true
 */
public class HelpCheckUtil {
    private static final long MIN_INTERVAL = 1000L;
    private static long sLastTime;

    public static synchronized boolean isFastDoubleEnter() {
        long now = System.currentTimeMillis();
        boolean fast = now - sLastTime < MIN_INTERVAL;
        sLastTime = now;
        return fast;
    }
}
