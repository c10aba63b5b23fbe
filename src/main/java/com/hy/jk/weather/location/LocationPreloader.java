/*
 * Keeps one app-wide LocationManager that can fetch a location ahead of time and hold it for a
 * single later use. preload starts a request only after consent and stores any non-null city it
 * receives. consumeCachedLocation hands that city out once and then disables itself. A failure
 * destroys the manager's Gaode client but keeps any city cached earlier.
 */
package com.hy.jk.weather.location;

import android.util.Log;

import com.hy.jk.weather.db.entity.LocationCityInfo;

import app.location.LocationListener;

/**
 * des    : 预加载定位
 */
public class LocationPreloader {
    private boolean enabled = true;    // 是否启用预加载定位
    private LocationManager manager = new LocationManager();  // 定位管理
    private LocationCityInfo cachedLocation = null;  // 缓存的定位信息

    private LocationPreloader() {
    }

    public static LocationPreloader getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 获取预加载的定位信息
     * */
    public LocationCityInfo consumeCachedLocation() {
        // 如果已消费了，则不再使用
        if (enabled && cachedLocation != null) {
            // Returns null while the request is still running, after setEnabled(false), or once a
            // city has already been handed out.
            enabled = false;
            return cachedLocation;
        }
        return null;
    }

    public void preload(boolean hasAgreed) {
        if (hasAgreed) {
            // Replaces the listener set by any earlier preload on the same manager.
            manager.setCallback(new LocationListener() {
                @Override
                public void onLocationSuccess(LocationCityInfo cityInfo) {
                    if (cityInfo != null) {
                        cachedLocation = cityInfo;
                        Log.w("dkk", "预加载定位: " + cityInfo.toString());
                    }
                }

                @Override
                public void onLocationFailed(String tip) {
                    if(manager != null){
                        manager.stopGaodeLocation();
                    }
                }
            });
            Log.w("dkk", "预加载定位开始");
            manager.startLocation();
        }
    }

    /**
     * 设置打开或关闭
     * */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public static class SingletonHolder {
        public static LocationPreloader INSTANCE = new LocationPreloader();

        private SingletonHolder() {
        }
    }
}
