package com.hy.jk.weather.db.entity;

/**
 * Where a location request found the device: coordinates and the address from country down to
 * street, point of interest and full address.
 */
public class LocationCityInfo {
    private final String longitude;
    private final String latitude;
    private final String country;
    private final String province;
    private final String city;
    private final String district;
    private final String street;
    private final String poiName;
    private final String aoiName;
    private final String address;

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

    public String getCity() {
        return city;
    }

    @Override
    public String toString() {
        return "LocationCityInfo{" + longitude + "," + latitude + " " + country + province + city + district
                + street + " " + poiName + " " + aoiName + " " + address + "}";
    }
}
