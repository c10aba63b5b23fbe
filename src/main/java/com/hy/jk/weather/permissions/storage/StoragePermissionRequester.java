/*
 * Requests external storage permission and reports the outcome to one PermissionCallback, like the
 * phone requester but with a shortcut. If WRITE_EXTERNAL_STORAGE is already granted, it reports
 * success at once without a dialog and without touching NavUtil.splashShown. Otherwise it raises
 * that flag, hands the request to the shared utility, and lowers the flag in each of the three
 * outcome callbacks after the listener runs. Nothing happens while the error handler is null.
 */
package com.hy.jk.weather.permissions.storage;

import android.Manifest;

import logging.Logger;
import app.permission.PermissionCallback;

import com.comm.permission.utils.PermissionRequestUtils;
import com.hy.jk.weather.utils.NavUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class StoragePermissionRequester {

    public static final String TAG = "dkk";

    public static final String LOG_PREFIX = "permissionHelper ";

    /** 错误处理器 */
    private RxErrorHandler errorHandler = null;

    /** 权限请求器 */
    private RxPermissions rxPermissions = null;

    private PermissionCallback listener = null;

    public StoragePermissionRequester(RxPermissions rxPermissions, RxErrorHandler error) {
        this.errorHandler = error;
        this.rxPermissions = rxPermissions;
    }

    /**
     * 是否有该权限
     */
    public boolean isGranted(String permission) {
        // With no RxPermissions set, this reports not granted instead of failing.
        if (null == rxPermissions) {
            return false;
        }
        return rxPermissions.isGranted(permission);
    }

    /**
     * 检查存储权限是否开启
     */
    public void requestStoragePermission() {
        Logger.info(TAG, LOG_PREFIX + "检查存储权限...");
        // This check comes before the granted check, so with a null handler even an already
        // granted permission produces no success callback.
        if (null == errorHandler) {
            return;
        }

        // Only the write permission is checked here; if it is granted, success is reported
        // directly.
        if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Logger.info(TAG, LOG_PREFIX + "存储权限请求成功=已经授予");
            if (listener != null) {
                listener.onPermissionSuccess();
            }
            // Returning here skips both the flag and the utility call, so no system dialog
            // appears.
            return;
        }
        // 系统权限弹窗
        NavUtil.splashShown = true;
        // Every outcome below resets the flag that was set just above, whatever the result.
        PermissionRequestUtils.requestStoragePermission(new PermissionRequestUtils.PermissionRequestCallback() {

            @Override
            public void onPermissionSuccess() {
                Logger.info(TAG, LOG_PREFIX + "存储权限请求成功");
                if (listener != null) {
                    listener.onPermissionSuccess();
                }
                NavUtil.splashShown = false;
            }

            @Override
            public void onPermissionFailure(List<String> deniedPermissions) {
                Logger.d(TAG, LOG_PREFIX + "存储权限被拒绝");
                if (listener != null) {
                    listener.onPermissionDenied();
                }
                NavUtil.splashShown = false;
            }

            // A denial with never-ask-again maps to onPermissionNeverAskAgain, kept apart from a
            // plain denial, which maps to onPermissionDenied.
            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                Logger.d(TAG, LOG_PREFIX + "存储权限被拒绝 永久不再提示");
                if (listener != null) {
                    listener.onPermissionNeverAskAgain();
                }
                NavUtil.splashShown = false;
            }
        }, rxPermissions, errorHandler);
    }


    public void setListener(PermissionCallback listener) {
        this.listener = listener;
    }

    public void setErrorHandler(RxErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public void setRxPermissions(RxPermissions rxPermissions) {
        this.rxPermissions = rxPermissions;
    }
}
