package com.hy.jk.weather.utils;

/**
 * Time checks of the caches.
 */
public class g0_2 {

    /**
     * Whether a cache entry valid until validTime (epoch milliseconds) is still valid now.
     */
    public static boolean T0(long validTime) {
        return validTime > System.currentTimeMillis();
    }
}
