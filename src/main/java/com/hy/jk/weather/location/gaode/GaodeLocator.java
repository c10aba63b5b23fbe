/*
 * Requests one fix with address data from the Gaode client, choosing the location mode from
 * whether GPS and network are on. A timeout posted on a Handler guards the request.
 * requestLocation2 resets state, stops any running request, configures and starts the client, then
 * posts timeoutTask. onLocationChanged and timeoutTask each check the flag the other sets and
 * return if it is set. Each call stores the chosen mode, the provider and the network type in
 * SpUtils.
 */
package com.hy.jk.weather.location.gaode;

import android.os.Handler;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.comm.xn.libary.utils.SpUtils;
import com.comm.xn.libary.utils.XNNetworkUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.hy.jk.weather.db.entity.LocationCityInfo;
import com.hy.jk.weather.location.LocationManager;
import com.hy.jk.weather.utils.AnalyticsUtils;
import com.hy.jk.weather.utils.LocationSettingUtils;

import app.location.CitySelectView;
import logging.Logger;

/**
 * Runs a Gaode location request and reports to a CitySelectView. A timeout, null result or error
 * code is reported through hideLoading, and a success through showCity.
 */
public class GaodeLocator implements AMapLocationListener {

    public static final String LOG_PREFIX = "gaode ";
    public static final String LOG_TAG = "Location";


    /**
     * Message for the GPS and network state seen by the last requestLocation2. It starts empty.
     */
    public String lastErrorMessage = "";
    private AMapLocationClient client = null;
    private AMapLocationClientOption clientOption = null;
    private CitySelectView callback = null;
    /**
     * Bound to the Looper of the thread that builds the locator, so timeoutTask runs on that
     * thread.
     */
    private Handler handler = new Handler();
    /**
     * Volatile so that a write in one path is visible to the other across threads.
     */
    private volatile boolean locationReceived = false,timedOut = false;
    private Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            if(locationReceived){
                return;
            }
            timedOut = true;
            if (callback != null) {
                callback.hideLoading();
            }
        }
    };

    public GaodeLocator() {
        client = new AMapLocationClient(MainApp.getContext());
        client.setLocationListener(this);
        clientOption = new AMapLocationClientOption();
    }

    public void destroy() {
        if (client != null) {
            client.onDestroy();
            client = null;
            clientOption = null;
        }
    }

    public String getLastErrorMessage() {
        return lastErrorMessage;
    }

    public void setCallback(CitySelectView callback) {
        this.callback = callback;
    }

    /**
     * 开始定位
     */
    public void requestLocation2() {
        // Cancels a timeout left from an earlier request and clears both flags so the new request
        // can report again.
        handler.removeCallbacks(timeoutTask);
        locationReceived = false;
        timedOut = false;
        if (client != null) {
            // Applies a default option and stops the client, so any running request ends before
            // the new one is configured.
            AMapLocationClientOption option1 = new AMapLocationClientOption();
            client.setLocationOption(option1);
            client.stopLocation();
        }
        // GPS and network give Hight_Accuracy, GPS alone gives Device_Sensors, and network alone
        // gives Battery_Saving. With neither, a tip is shown and no request or timeout starts.
        if (LocationSettingUtils.isGpsEnabled(MainApp.getContext())) {
            if (XNNetworkUtils.isNetworkAvailable(MainApp.getContext())) {
                Logger.info("Location", "gaode ->liuyanqing->requestLocation()->高德高精度定位模式");
                if (clientOption != null) {
                    clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                }
                this.lastErrorMessage = MainApp.getContext().getResources().getString(R.string.location_gps_network_error);
                SpUtils.getInstance().putString("LOCATION_PATTERN_KEY", "high_precision_mode");
                SpUtils.getInstance().putString("LOCATION_TYPE_KEY", "gaode_map");
                SpUtils.getInstance().putString("LOCATION_NETWORK_KEY", XNNetworkUtils.getInstance().getNetworkTypeName());

            } else {
                Logger.info("Location", "gaode ->liuyanqing->requestLocation()->高德设备定位模式");
                if (clientOption != null) {
                    clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
                }
                this.lastErrorMessage = MainApp.getContext().getResources().getString(R.string.location_network_error);
                SpUtils.getInstance().putString("LOCATION_PATTERN_KEY", "facility_location_mode");
                SpUtils.getInstance().putString("LOCATION_TYPE_KEY", "gaode_map");
                SpUtils.getInstance().putString("LOCATION_NETWORK_KEY", XNNetworkUtils.getInstance().getNetworkTypeName());

            }
        } else {
            if (XNNetworkUtils.isNetworkAvailable(MainApp.getContext())) {
                Logger.info("Location", "gaode ->liuyanqing->requestLocation()->高德低功耗定位模式");
                if (clientOption != null) {
                    clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
                }
                this.lastErrorMessage = MainApp.getContext().getResources().getString(R.string.location_gps_error);
                SpUtils.getInstance().putString("LOCATION_PATTERN_KEY", "low_power_mode");
                SpUtils.getInstance().putString("LOCATION_TYPE_KEY", "gaode_map");
                SpUtils.getInstance().putString("LOCATION_NETWORK_KEY", XNNetworkUtils.getInstance().getNetworkTypeName());

            } else {
                String errorMessage;
                errorMessage = this.lastErrorMessage = MainApp.getContext().getResources().getString(R.string.location_gps_network_error);
                // LocationManager turns this tip into onLocationFailed without trying Baidu.
                if (callback != null) {
                    callback.showTip(errorMessage);
                }
                SpUtils.getInstance().putString("LOCATION_PATTERN_KEY", "location_defeated");
                SpUtils.getInstance().putString("LOCATION_TYPE_KEY", "gaode_map");
                SpUtils.getInstance().putString("LOCATION_NETWORK_KEY", XNNetworkUtils.getInstance().getNetworkTypeName());
                // Returning here leaves no timeout posted, so hideLoading is never called in this
                // case.
                return;
            }
        }

        // Requests a single fix, the latest one, with address data for the province, city and
        // street fields used below.
        if (clientOption != null) {
            //获取单次定位结果
            clientOption.setOnceLocation(true);
            clientOption.setOnceLocationLatest(true);
            clientOption.setNeedAddress(true);
        }
        if (client != null) {
            if (clientOption != null) {
                client.setLocationOption(clientOption);
            }
            client.startLocation();
        }
        // Posted even when the client is null. A destroyed locator therefore still reaches
        // hideLoading after LocationManager.timeoutMillis, 3000 ms by default.
        handler.postDelayed(timeoutTask, LocationManager.timeoutMillis);
    }


    /**
     * 定位回调
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Set before the timedOut check, so a timeout task that runs afterwards returns without
        // calling hideLoading.
        locationReceived = true;
        // A result that arrives after the timeout has already reported failure is dropped.
        if(timedOut){
            return;
        }
        Handler handler = this.handler;
        if(handler != null){
            handler.removeCallbacks(timeoutTask);
        }
        if (null == aMapLocation) {
            AnalyticsUtils.reportError("首页高德定位失败", "", "");
            if (null != callback) {
                callback.hideLoading();
            }
            return;
        }
        // 定位错误
        if (aMapLocation.getErrorCode() != 0) {
            // Any non-zero code counts as a failure. Only code 0 reaches the city-building steps
            // below.
            Logger.error(LOG_TAG, LOG_PREFIX + "高德定位失败 ErrCode:" + aMapLocation.getErrorCode());
            if (null != callback) {
                callback.hideLoading();
            }
            return;
        }
        Logger.debug(LOG_TAG, LOG_PREFIX + "高德定位成功...");
        // 停止定位
        client.stopLocation();
        String provinceName = aMapLocation.getProvince();
        String cityName = aMapLocation.getCity();

        String district = aMapLocation.getDistrict();

        // Coordinates become decimal strings, for example 39.9 becomes "39.9". They are passed to
        // LocationCityInfo with longitude before latitude.
        String latitude = String.valueOf(aMapLocation.getLatitude());
        String longtitude = String.valueOf(aMapLocation.getLongitude());
        Logger.info(LOG_TAG, "Location高德定位 latitude:" + latitude + ",longitude:" + longtitude);
        Logger.info(LOG_TAG, "Location高德定位信息:" + aMapLocation.toStr());
        LocationCityInfo cityInfo = new LocationCityInfo(longtitude, latitude, aMapLocation.getCountry(), provinceName, cityName, district, aMapLocation.getStreet(), aMapLocation.getPoiName(), aMapLocation.getAoiName(), aMapLocation.getAddress());
        if (null != callback) {
            callback.showCity(cityInfo);
        }
    }
}
