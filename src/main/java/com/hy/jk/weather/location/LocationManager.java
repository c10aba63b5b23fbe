/*
 * Runs a location request that tries the Gaode locator first and moves to the Baidu locator when
 * Gaode calls hideLoading. Both locators report into this object. It records the module load end
 * and turns a city into onLocationSuccess, and it turns tips and errors into onLocationFailed on
 * its LocationListener. Nothing is reported while no listener is set.
 */
package com.hy.jk.weather.location;

import com.hy.jk.weather.db.entity.LocationCityInfo;
import com.hy.jk.weather.location.baidu.BaiduLocator;
import com.hy.jk.weather.location.gaode.GaodeLocator;
import com.hy.statistics.StatisticsEventReporter;

import app.location.CitySelectView;
import app.location.LocationListener;
import app.location.LocationView;
import logging.Logger;

/**
 * 定位管理类
 */
public class LocationManager implements CitySelectView, LocationView {

    private GaodeLocator gaodeLocator = null;  // 高德定位
    private BaiduLocator baiduLocator = null;  // 百度定位
    private LocationListener callback = null;
    /**
     * Milliseconds every GaodeLocator waits before treating a request with no result as failed.
     * The default of 3000 means three seconds.
     */
    public static int timeoutMillis = 3000;


    public LocationManager() {
        gaodeLocator = new GaodeLocator();
        gaodeLocator.setCallback(this);
        baiduLocator = new BaiduLocator();
        baiduLocator.setCallback(this);
    }


    /**
     * Destroys the Gaode client, so a later startLocation gets no Gaode fix. Unless GPS and
     * network are both off, the timeout then hands over to Baidu after timeoutMillis.
     */
    public void stopGaodeLocation() {
        if (gaodeLocator != null) {
            gaodeLocator.destroy();
        }
    }

    public void setCallback(LocationListener callback) {
        this.callback = callback;
    }

    public boolean isAvailable() {
        return true;
    }

    /**
     * 开始定位，先使用高德定位
     */
    public void startLocation() {
        if (gaodeLocator != null) {
            // Clears the recorded locate process before each new request.
            StatisticsEventReporter.clearLocateProcess();
            gaodeLocator.requestLocation2();
        } else {
            showTip("高德定位失败");
        }
    }

    @Override
    public void showTip(String tip) {
        if (callback != null) {
            callback.onLocationFailed(tip);
        }
    }

    @Override
    public void showCity(LocationCityInfo locationCityInfo) {
        if (callback != null) {
            StatisticsEventReporter.reportModuleLoadEnd();
            callback.onLocationSuccess(locationCityInfo);
        }
    }

    @Override
    public void onLocationError(String errorTip) {
        if (callback != null) {
            callback.onLocationFailed(errorTip);
        }
    }

    @Override
    public void onCityInfoLoaded(LocationCityInfo locationCityInfo) {
        if (callback != null) {
            StatisticsEventReporter.reportModuleLoadEnd();
            callback.onLocationSuccess(locationCityInfo);
        }
    }

    /**
     * Reports a failure with the fixed Baidu failure tip, not a start event.
     */
    @Override
    public void onLocationStart() {
        if (callback != null) {
            callback.onLocationFailed("百度定位失败");
        }
    }

    @Override
    public void hideLoading() {
        // 高德定位失败后改用百度定位
        if (baiduLocator == null) {
            showTip("高德定位失败");
        } else {
            Logger.debug("dkk", "高德定位失败...");
            baiduLocator.requestLocation();
        }
    }
}
