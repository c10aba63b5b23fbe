package com.comm.permission.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 用 RxPermissions 申请权限，结果分为全部允许、被拒绝、被拒绝且不再询问
 */
public class PermissionRequestUtils {

    public interface PermissionRequestCallback {
        void onPermissionSuccess();

        void onPermissionFailure(List<String> deniedPermissions);

        void onPermissionFailureWithAskNeverAgain(List<String> deniedPermissions);
    }

    public static void requestPhonePermission(PermissionRequestCallback callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(callback, rxPermissions, errorHandler, Manifest.permission.READ_PHONE_STATE);
    }

    public static void requestStoragePermission(PermissionRequestCallback callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(callback, rxPermissions, errorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void requestPermission(final PermissionRequestCallback callback, RxPermissions rxPermissions,
                                         final RxErrorHandler errorHandler, String... permissions) {
        if (permissions == null || permissions.length == 0) {
            callback.onPermissionSuccess();
            return;
        }
        rxPermissions.requestEach(permissions).buffer(permissions.length).subscribe(results -> {
            List<String> denied = new ArrayList<>();
            List<String> neverAsk = new ArrayList<>();
            for (com.tbruyelle.rxpermissions2.Permission permission : results) {
                if (!permission.granted) {
                    (permission.shouldShowRequestPermissionRationale ? denied : neverAsk).add(permission.name);
                }
            }
            if (!neverAsk.isEmpty()) {
                callback.onPermissionFailureWithAskNeverAgain(neverAsk);
            } else if (!denied.isEmpty()) {
                callback.onPermissionFailure(denied);
            } else {
                callback.onPermissionSuccess();
            }
        }, errorHandler::handleError);
    }
}
