/*
 * Decides whether an action repeats too soon after the last accepted one, using one static
 * timestamp that both checks share and update only when they accept.
 */
package com.comm.common_sdk.utils;

public class ActionThrottle {
    private static long lastActionTime = 0;

    private static final int defaultIntervalMillis = 300;

    public static boolean isRapidRepeat() {
        long now = System.currentTimeMillis();
        // A clock that moved backwards also counts as accepted.
        if (now - lastActionTime > defaultIntervalMillis || now < lastActionTime) {
            lastActionTime = now;
            return false;
        }
        return true;
    }

    public static boolean isRapidRepeatWithin(long intervalMillis) {
        long now = System.currentTimeMillis();
        if (now - lastActionTime > intervalMillis || now < lastActionTime) {
            lastActionTime = now;
            return false;
        }
        return true;
    }
}
