// Stand-in for the AMap location SDK (com.amap.api.location): the device reports the position the weather.location setting gives (DeviceLocation).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    /** errorCode 0 is a good fix. */
    int errorCode;
    String errorInfo = "success";
    String country = "";
    String province = "";
    String city = "";
    String district = "";
    String street = "";
    String poiName = "";
    String aoiName = "";
    String address = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getAoiName() {
        return aoiName;
    }

    public String getAddress() {
        return address;
    }

    public String toStr() {
        return "latitude=" + getLatitude() + "#longitude=" + getLongitude() + "#country=" + country + "#province=" + province
                + "#city=" + city + "#district=" + district + "#address=" + address + "#errorCode=" + errorCode + "#errorInfo=" + errorInfo;
    }
}
