package com.hy.jk.weather.utils;

import android.content.Context;
import android.location.LocationManager;

/**
 * The device's location settings.
 */
public class LocationSettingUtils {

    /**
     * Whether GPS or network location is switched on.
     */
    public static boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
