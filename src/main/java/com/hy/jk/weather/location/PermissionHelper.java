/*
 * Checks that both coarse and fine location permissions are granted and tells its listener only
 * when they are. With a null error handler nothing is checked or reported. A missing permission
 * sets NavUtil.splashShown instead of calling the listener. The RxPermissions client and the error
 * handler can be swapped after construction.
 */
package com.hy.jk.weather.location;

import android.Manifest;

import com.hy.jk.weather.utils.NavUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.location.PermissionListener2;
import logging.Logger;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PermissionHelper {


    public static final String LOG_PREFIX = "permissionHelper ";
    public static final String LOG_TAG = "dkk";

    private RxErrorHandler errorHandler = null;
    private RxPermissions permissionClient = null;
    private PermissionListener2 listener = null;

    public PermissionHelper(RxPermissions rxPermissions, RxErrorHandler handler) {
        errorHandler = handler;
        permissionClient = rxPermissions;
    }

    public void checkLocationPermission() {
        Logger.debug(LOG_TAG, LOG_PREFIX + "检查定位权限...");
        // Returns before any permission lookup, so a helper with no error handler never notifies
        // its listener.
        if (null == errorHandler) {
            return;
        }

        boolean granted1 = permissionClient.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
        boolean granted2 = permissionClient.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
        // Both permissions must be granted. Fine location alone counts as not granted.
        if (granted1 && granted2) {
            Logger.debug(LOG_TAG, LOG_PREFIX + "定位权限请求成功=已经授予");
            if (listener != null) {
                listener.onPermissionSuccess();
            }
        } else {
            NavUtil.splashShown = true;
        }
    }

    public void setListener(PermissionListener2 listener) {
        this.listener = listener;
    }

    public void setErrorHandler(RxErrorHandler handler) {
        errorHandler = handler;
    }

    public void setPermissionClient(RxPermissions client) {
        permissionClient = client;
    }
}
