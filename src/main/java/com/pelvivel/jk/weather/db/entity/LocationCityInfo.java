package com.pelvivel.jk.weather.db.entity;

/**
 * One location result: coordinates and the address parts the locator reported.
 */
public class LocationCityInfo {
    public String longitude;
    public String latitude;
    public String country;
    public String province;
    public String city;
    public String district;
    public String street;
    public String poiName;
    public String aoiName;
    public String address;
    public boolean reset;

    public LocationCityInfo(String longitude, String latitude, String country, String province, String city,
                            String district, String street, String poiName, String aoiName, String address) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.country = country;
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
        this.poiName = poiName;
        this.aoiName = aoiName;
        this.address = address;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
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

    public boolean isReset() {
        return reset;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }
}
