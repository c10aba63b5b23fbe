// Stand-in for the Baidu location SDK (com.baidu.location): the device reports the position the weather.location setting gives (com.amap.api.location.DeviceLocation).
package com.baidu.location;

/** A fix with its address. */
public class BDLocation {

    public final double latitude;
    public final double longitude;
    public final String province;
    public final String city;
    public final String district;
    public final String addrStr;

    BDLocation(double latitude, double longitude, String[] place) {
        this.latitude = latitude;
        this.longitude = longitude;
        province = place == null ? null : place[0];
        city = place == null ? null : place[1];
        district = place == null ? null : place[2];
        addrStr = place == null ? null : com.amap.api.location.DeviceLocation.address(place);
    }
}
