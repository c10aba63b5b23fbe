// Stand-in for the AMap search SDK (com.amap.api.services): reverse geocoding answers the nearest place of a small list (com.amap.api.location.DeviceLocation).
package com.amap.api.services.geocoder;

import com.amap.api.location.DeviceLocation;
import com.amap.api.services.core.PoiItem;

import java.util.Collections;
import java.util.List;

/** The address of a place; the small list knows no streets, POIs or AOIs. */
public class RegeocodeAddress {

    private final String[] place;

    /** place: province, city, district */
    public RegeocodeAddress(String[] place) {
        this.place = place;
    }

    public String getFormatAddress() {
        return DeviceLocation.address(place);
    }

    public String getDistrict() {
        return place[2];
    }

    public String getTownship() {
        return "";
    }

    public StreetNumber getStreetNumber() {
        return null;
    }

    public List<AoiItem> getAois() {
        return Collections.emptyList();
    }

    public List<PoiItem> getPois() {
        return Collections.emptyList();
    }
}
