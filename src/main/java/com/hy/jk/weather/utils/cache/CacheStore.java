package com.hy.jk.weather.utils.cache;

import android.content.Context;

import com.pelvivel.jk.weather.app.MainApp;

/**
 * Weather data of the cities saved for the next start ("CacheStore" preferences), by city code.
 */
public class CacheStore {
    public static final String CACHE_NAME = "CacheStore";

    public static String getData(String cityCode) {
        return MainApp.getContext().getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE).getString(cityCode + "", "");
    }
}
