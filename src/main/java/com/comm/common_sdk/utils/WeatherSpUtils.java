/*
 * Gives one lazily created SpUtils instance for the "quatatec_weather" file. The overriding init
 * sets the file name before the parent's init runs.
 */
package com.comm.common_sdk.utils;

import com.comm.xn.libary.utils.SpUtils;

public class WeatherSpUtils extends SpUtils {
    private static volatile WeatherSpUtils instance;

    public static WeatherSpUtils getInstance() {
        if (instance == null) {
            synchronized (WeatherSpUtils.class) {
                if (instance == null) {
                    // The object is initialized before it is assigned to the volatile field, so
                    // other threads never see an instance without its file name.
                    WeatherSpUtils created = new WeatherSpUtils();
                    created.init();
                    instance = created;
                }
            }
        }

        return instance;
    }

    @Override
    public void init() {
        spFileName = "quatatec_weather";
        super.init();
    }
}
