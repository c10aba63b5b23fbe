// Stand-in for the AMap location SDK (com.amap.api.location): the device reports the position the weather.location setting gives (DeviceLocation).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
