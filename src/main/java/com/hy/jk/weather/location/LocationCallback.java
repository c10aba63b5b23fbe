/*
 * Callbacks that follow one location request. LocationController always sends onLocationFinished
 * just before onLocationSuccess or onLocationError.
 */
package com.hy.jk.weather.location;

import com.hy.jk.weather.db.entity.LocationCityInfo;

public interface LocationCallback {

    void onPermissionRequest();
    void onPermissionSuccess();
    void onPermissionFailed();
    void onLocationBegin();
    void onLocationFinished();
    void onLocationError(String tip);
    void onLocationSuccess(LocationCityInfo cityInfo);
}
