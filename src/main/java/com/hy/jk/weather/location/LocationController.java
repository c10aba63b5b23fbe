/*
 * Connects a PermissionHelper and a LocationManager to one LocationCallback. The constructor
 * registers this object as the listener of both. Permission grants, denials and requests pass
 * straight through to the callback, and each location result is sent after onLocationFinished.
 * Call setCallback before starting anything. checkPermission and startLocation catch any exception
 * and print it instead of throwing.
 */
package com.hy.jk.weather.location;

import com.hy.jk.weather.db.entity.LocationCityInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.location.LocationListener;
import app.location.PermissionListener2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class LocationController implements LocationListener, PermissionListener2 {

    private PermissionHelper permissionHelper = null;
    private LocationManager locationManager = null;
    /**
     * Null until setCallback is called. While it is null, the event-forwarding methods make no
     * call.
     */
    public LocationCallback callback = null;

    public LocationController(RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        locationManager = new LocationManager();
        locationManager.setCallback(this);
        permissionHelper = new PermissionHelper(rxPermissions, errorHandler);
        permissionHelper.setListener(this);
    }

    @Override
    public void requestPermission() {
        if (callback != null) {
            callback.onPermissionRequest();
        }
    }

    @Override
    public void onPermissionSuccess() {
        if (callback != null) {
            callback.onPermissionSuccess();
        }
    }

    @Override
    public void onPermissionDenied() {
        if (callback != null) {
            callback.onPermissionFailed();
        }
    }

    @Override
    public void onLocationSuccess(LocationCityInfo cityInfo) {
        if (callback != null) {
            // onLocationFinished is sent before the result, the same order that onLocationFailed
            // uses.
            callback.onLocationFinished();
            callback.onLocationSuccess(cityInfo);
        }
    }

    @Override
    public void onLocationFailed(String tip) {
        if (callback != null) {
            callback.onLocationFinished();
            callback.onLocationError(tip);
        }
    }

    /**
     * Starts the manager's request without sending the onLocationBegin notice that startLocation
     * sends.
     */
    public void requestLocation() {
        if (locationManager != null) {
            locationManager.startLocation();
        }
    }

    /**
     * Only a grant comes back from here, through onPermissionSuccess. Exceptions, such as the
     * NullPointerException from a null permission client, are printed and swallowed.
     */
    public void checkPermission() {
        try {
            if (permissionHelper != null) {
                permissionHelper.checkLocationPermission();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setCallback(LocationCallback callback) {
        this.callback = callback;
    }

    public void setErrorHandler(RxErrorHandler errorHandler) {
        if (permissionHelper != null) {
            permissionHelper.setErrorHandler(errorHandler);
        }
    }

    public void setPermissionClient(RxPermissions rxPermissions) {
        if (permissionHelper != null) {
            permissionHelper.setPermissionClient(rxPermissions);
        }
    }


    /**
     * Sends onLocationBegin, then starts the request, which tries Gaode first. Results arrive
     * later through onLocationSuccess or onLocationFailed.
     */
    public void startLocation() {
        try {
            if (locationManager != null) {
                callback.onLocationBegin();
                locationManager.startLocation();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
