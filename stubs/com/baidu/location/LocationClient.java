// Stand-in for the Baidu location SDK (com.baidu.location): the device reports the position the weather.location setting gives (com.amap.api.location.DeviceLocation).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.DeviceLocation;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            BDLocation location;
            try {
                double[] p = DeviceLocation.position();
                location = new BDLocation(p[0], p[1], option.isNeedAddress ? DeviceLocation.nearestPlace(p[0], p[1]) : null);
            } catch (IllegalArgumentException e) {
                location = new BDLocation(Double.NaN, Double.NaN, null); // a malformed setting: no fix
            }
            for (BDAbstractLocationListener listener : listeners) {
                listener.onReceiveLocation(location);
            }
            if (option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            } else {
                started = false;
            }
        }
    };

    public LocationClient(Context context) {
    }

    public String getVersion() {
        return "stand-in";
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    /** Reports a fix on the main thread, and then every scanSpan when that is 1000 ms or more. */
    public void start() {
        started = true;
        handler.removeCallbacks(fix);
        handler.post(fix);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(fix);
    }

    public boolean isStarted() {
        return started;
    }

    /** There is no Wi-Fi to ask about, so no hotspot request goes out. */
    public boolean requestHotSpotState() {
        return false;
    }
}
