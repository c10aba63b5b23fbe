package com.hy.jk.weather.utils.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Weather data of the cities, kept in memory for the life of the process, by city code.
 */
public class MemoryCache {
    private static final Map<String, String> DATA = new ConcurrentHashMap<>();

    public static String getData(String cityCode) {
        return cityCode == null ? null : DATA.get(cityCode);
    }
}
