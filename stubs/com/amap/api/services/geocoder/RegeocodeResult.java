// Stand-in for the AMap search SDK (com.amap.api.services): reverse geocoding answers the nearest place of a small list (com.amap.api.location.DeviceLocation).
package com.amap.api.services.geocoder;

public class RegeocodeResult {

    private final RegeocodeAddress address;

    public RegeocodeResult(RegeocodeAddress address) {
        this.address = address;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
