// Stand-in for the Baidu location SDK (com.baidu.location): the device reports the position the weather.location setting gives (com.amap.api.location.DeviceLocation).
package com.baidu.location;

import com.amap.api.location.DeviceLocation;

/** A fix; the address parts are null when the option did not ask for the address. */
public class BDLocation {

    private final double latitude;
    private final double longitude;
    private final String[] place;

    /** place: province, city, district, or null */
    BDLocation(double latitude, double longitude, String[] place) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.place = place;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCountry() {
        return place == null ? null : "中国";
    }

    public String getProvince() {
        return place == null ? null : place[0];
    }

    public String getCity() {
        return place == null ? null : place[1];
    }

    public String getDistrict() {
        return place == null ? null : place[2];
    }

    /** The small place list knows no streets. */
    public String getStreet() {
        return place == null ? null : "";
    }

    public String getLocationDescribe() {
        return place == null ? null : "在" + place[2] + "附近";
    }

    public String getAddrStr() {
        return place == null ? null : DeviceLocation.address(place);
    }
}
