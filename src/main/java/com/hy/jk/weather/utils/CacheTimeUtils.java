package com.hy.jk.weather.utils;

/**
 * Time checks of the caches.
 */
public class CacheTimeUtils {

    /**
     * Whether a cache entry valid until validTime (epoch milliseconds) is still valid now.
     */
    public static boolean isStillValid(long validTime) {
        return validTime > System.currentTimeMillis();
    }
}
