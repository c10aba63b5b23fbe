// Stand-in for the AMap location SDK (com.amap.api.location): the device reports the position the weather.location setting gives (DeviceLocation).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(locate(option.needAddress));
            }
            if (!option.onceLocation && !option.onceLocationLatest) {
                handler.postDelayed(this, option.interval);
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /** Reports a fix on the main thread; more follow every interval unless the option asks for one. */
    public void startLocation() {
        handler.removeCallbacks(fix);
        handler.post(fix);
    }

    public void stopLocation() {
        handler.removeCallbacks(fix);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    static AMapLocation locate(boolean needAddress) {
        AMapLocation location = new AMapLocation("gps");
        double[] position;
        try {
            position = DeviceLocation.position();
        } catch (IllegalArgumentException e) {
            location.errorCode = 1;
            location.errorInfo = e.getMessage();
            return location;
        }
        location.setLatitude(position[0]);
        location.setLongitude(position[1]);
        location.setTime(System.currentTimeMillis());
        if (needAddress) {
            String[] place = DeviceLocation.nearestPlace(position[0], position[1]);
            location.country = "中国";
            location.province = place[0];
            location.city = place[1];
            location.district = place[2];
            location.address = DeviceLocation.address(place);
        }
        return location;
    }
}
