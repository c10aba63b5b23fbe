/*
 * Records when location data was last uploaded, as System.currentTimeMillis stored under one
 * SpUtils key; getLastUploadTime returns 0 if nothing has been saved.
 */
package com.hy.jk.weather.helper;

import com.comm.xn.libary.utils.SpUtils;

/**
 * 记录定位信息上报的时间
 */
public class LocationUploadHelper {
    private static final String UPLOAD_KEY = "isUploadLocation";

    private LocationUploadHelper() {

    }

    /**
     * 获取上一次上报的时间
     */
    public static long getLastUploadTime() {
        return SpUtils.getInstance().getLong(UPLOAD_KEY, 0L);
    }

    public static void saveUploadTime() {
        SpUtils.getInstance().putLong(UPLOAD_KEY, System.currentTimeMillis());
    }
}
