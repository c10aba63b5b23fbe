// Stand-in for the Baidu location SDK (com.baidu.location): the device reports the position the weather.location setting gives (com.amap.api.location.DeviceLocation).
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
