// Stand-in for the AMap search SDK (com.amap.api.services): reverse geocoding answers the nearest place of a small list (com.amap.api.location.DeviceLocation).
package com.amap.api.services.geocoder;

public interface StreetNumber {
    String getStreet();

    String getNumber();
}
