/*
 * Wraps a Baidu LocationClient created in the constructor and routes options, listener
 * registration and start/stop through it. setOption stops a running client before applying a new
 * option, so start must be called again afterwards for location updates to resume. buildOption
 * lazily creates one default option and on later calls only changes its mode, so every caller
 * shares the same object. A lock guards client creation, start and stop.
 */
package location;

import android.content.Context;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import logging.Logger;

public class BaiduLocationService {
    private static final String TAG = "BaiduLocationService";
    private LocationClient locationClient = null;
    private LocationClientOption customOption;
    private LocationClientOption defaultOption;
    /**
     * Monitor for client creation, start and stop.
     */
    private Object lock = new Object();


    public BaiduLocationService(Context ctx) {
        synchronized (lock) {
            if (locationClient == null) {
                locationClient = new LocationClient(ctx);
                String baiduVersion = locationClient.getVersion();
                Log.d(TAG, "BaiduLocationService=>BaiduLocationService()->" + "baiduVersion:" + baiduVersion);
            }
        }
    }

    /**
     * Default option: GCJ-02 coordinates, scan span 0, address, location description and POI list
     * requested, GPS on. It is built on the first call; a later call with another mode returns
     * that same object with only the mode changed, which also affects earlier holders of it.
     */
    public LocationClientOption buildOption(LocationClientOption.LocationMode locationMode) {
        if (defaultOption == null) {
            defaultOption = new LocationClientOption();
            defaultOption.setLocationMode(locationMode);
            defaultOption.setCoorType(CoordinateTypes.COORD_GCJ02);
            defaultOption.setScanSpan(0);
            defaultOption.setIsNeedAddress(true);
            defaultOption.setIsNeedLocationDescribe(true);
            defaultOption.setNeedDeviceDirect(false);
            defaultOption.setLocationNotify(false);
            defaultOption.setIgnoreKillProcess(true);
            defaultOption.setIsNeedLocationDescribe(true);
            defaultOption.setIsNeedLocationPoiList(true);
            defaultOption.SetIgnoreCacheException(false);
            defaultOption.setOpenGps(true);
            defaultOption.setIsNeedAltitude(false);
        } else {
            defaultOption.setLocationMode(locationMode);
        }
        return defaultOption;
    }

    /**
     * Returns the option last passed to setOption, or an empty one that is created once and kept.
     */
    public LocationClientOption getCustomOption() {
        if (customOption == null) {
            customOption = new LocationClientOption();
        }
        return customOption;
    }

    public boolean isStarted() {
        return locationClient.isStarted();
    }

    /**
     * A null listener is not registered and yields false; true only means the listener was handed
     * to the client.
     */
    public boolean registerListener(BDAbstractLocationListener listener) {
        Logger.log(TAG, "BaiduLocationService->sampleuser->registerListener()->" + "百度定位注册");
        boolean isSuccess = false;
        if (listener != null) {
            locationClient.registerLocationListener(listener);
            isSuccess = true;
        }
        return isSuccess;
    }

    public boolean queryHotSpotState() {
        return locationClient.requestHotSpotState();
    }

    /**
     * A null option is ignored and returns false. Otherwise a running client is stopped, the
     * option is stored as customOption and applied, and the client is not restarted.
     */
    public boolean setOption(LocationClientOption option) {
        boolean isSuccess = false;
        if (option != null) {
            if (locationClient.isStarted()) {
                locationClient.stop();
            }
            customOption = option;
            locationClient.setLocOption(option);
            isSuccess = true;
        }
        return isSuccess;
    }

    /**
     * Starts only when not already running, so repeated calls do not restart the client.
     */
    public void start() {
        synchronized (lock) {
            if (locationClient != null && !locationClient.isStarted()) {
                locationClient.start();
            }
        }
    }

    public void stop() {
        synchronized (lock) {
            if (locationClient != null) {
                locationClient.stop();
            }
        }
    }

    /**
     * Null listeners are ignored.
     */
    public void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            locationClient.unRegisterLocationListener(listener);
        }
    }
}
