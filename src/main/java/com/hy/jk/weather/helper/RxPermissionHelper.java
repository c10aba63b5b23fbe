/*
 * Requests the storage permission for an activity through RxPermissions, records each outcome in
 * PermissionCache and reports to a PermissionResultListener. requestPermissions drops the
 * permissions that are already granted and asks for the rest as one batch. It then maps each
 * result to a PermissionStatus stored under a cache key and calls notifyResults, which queries the
 * grant state again. Below Android 6.0, or when nothing is pending, it reports success at once
 * without touching the cache.
 */
package com.hy.jk.weather.helper;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.hy.jk.weather.constant.PermissionStatus;
import com.hy.jk.weather.entity.PermissionEntity;
import com.hy.jk.weather.utils.cache.PermissionCache;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.LinkedList;
import java.util.List;

import logging.Logger;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class RxPermissionHelper {
    public static int requestCount = 0;
    public static final String TAG = "RxPermissionHelper";
    public static final String LOCATION_PERMISSION = Manifest.permission.ACCESS_COARSE_LOCATION;
    public static final String STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private RxPermissions rxPermissions = null;
    private RxErrorHandler errorHandler = null;
    // 权限列表
    private String[] permissions = {STORAGE_PERMISSION};
    private boolean checkOnInit = true;
    /**
     * Only updateStatus writes to it, setting the storage title.
     */
    private PermissionEntity permissionEntity = new PermissionEntity();
    public PermissionResultListener listener = null;

    /**
     * 发送权限result结果
     */
    private void notifyResults() {
        // Reports only positives: the location and storage callbacks fire only with true.
        // onPermissionSuccess fires whatever was granted, so a denial also ends with it.
        if (permissionEntity == null)
            return;
        boolean isLocation = isGranted(LOCATION_PERMISSION);
        if (isLocation) {
            if (listener != null)
                listener.onLocationPermission(isLocation);
        }
        boolean isStorage = isGranted(STORAGE_PERMISSION);
        if (isStorage) {
            if (listener != null)
                listener.onStoragePermission(isStorage);
        }
        if (listener != null)
            listener.onPermissionSuccess();
    }

    /**
     * 获取待请求的权限列表
     */
    private String[] getPendingPermissions() {
        // Without an RxPermissions instance, the full list is returned unfiltered.
        if (rxPermissions == null) {
            return permissions;
        }
        LinkedList<String> queue = new LinkedList<String>();
        for (String permission : permissions) {
            try {
                // A permission whose check throws is queued anyway, so a failed check leads to
                // asking again.
                if (!rxPermissions.j(permission)) {
                    queue.add(permission);
                }
            } catch (Exception e) {
                Logger.d(LocationHelper.LOG_TAG, "请求授权，判断是否授权失败");
                e.printStackTrace();
                queue.add(permission);
            }
        }
        // An empty result, for example when storage is already granted, lets requestPermissions
        // finish without a prompt.
        return queue.toArray(new String[0]);
    }

    /**
     * 请求权限列表
     */
    public void requestPermissions() {
        // Runtime permissions start at API 23, so earlier versions report success without
        // checking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (listener != null)
                listener.onPermissionSuccess();
            return;
        }
        String[] pendedPermissions = getPendingPermissions();
        if (pendedPermissions.length == 0) {
            if (listener != null)
                listener.onPermissionSuccess();
            return;
        }
        // buffer(n) groups emitted results into lists of n, so when there is one result per
        // permission, onNext sees the whole batch at once.
        rxPermissions.r(
                        pendedPermissions)
                .buffer(pendedPermissions.length)
                .subscribe(new ErrorHandleSubscriber<List<Permission>>(errorHandler) {
                    @Override
                    public void onNext(List<Permission> ps) {
                        for (Permission p : ps) {
                            // Each result is sorted in order into success, failure or
                            // never-ask-again and saved through updateStatus before notifyResults
                            // runs.
                            if (p.b) {
                                // Use granted
                                Log.w(LocationHelper.LOG_TAG, p.a + " 权限正常使用");
                                updateStatus(p, PermissionStatus.PermissionSuccess);
                            } else if (p.c) {
                                // Use denied
                                Log.e(LocationHelper.LOG_TAG, p.a + " 权限被拒绝");
                                updateStatus(p, PermissionStatus.PermissionFailure);
                            } else {
                                // Use never ask again
                                Log.e(LocationHelper.LOG_TAG, p.a + " 权限永久拒绝");
                                updateStatus(p,
                                        PermissionStatus.PermissionFailureWithAskNeverAgain);
                            }
                        }
                        notifyResults();
                    }
                });
    }

    /**
     * 判断是否授权
     */
    public boolean isGranted(String name) {
        if (this.rxPermissions == null)
            return false;
        return this.rxPermissions.j(name);
    }

    public void setListener(PermissionResultListener listener) {
        this.listener = listener;
    }

    /**
     * 更新状态
     */
    public void updateStatus(Permission permission, PermissionStatus status) {
        if (permissionEntity == null)
            return;
        if (permission.a.equals(LOCATION_PERMISSION)) {
            PermissionCache.put("zx_permsssion_location", status.getName());
        }
        if (permission.a.equals(STORAGE_PERMISSION)) {
            permissionEntity.writeStorageTitle = "存储权限";
            PermissionCache.put("zx_permsssion_writestorage", status.getName());
        }
    }

    /**
     * 更新状态
     */
    public void updateStatus(String permission, PermissionStatus status) {
        if (permissionEntity == null)
            return;
        if (permission.equals(LOCATION_PERMISSION)) {
            PermissionCache.put("zx_permsssion_location", status.getName());
        }
        if (permission.equals(STORAGE_PERMISSION)) {
            permissionEntity.writeStorageTitle = "存储权限";
            PermissionCache.put("zx_permsssion_writestorage", status.getName());
        }
    }

    /**
     * 构造方法
     */
    public RxPermissionHelper(FragmentActivity activity) {
        rxPermissions = new RxPermissions(activity);
        // Errors that reach this handler are only logged under TAG.
        errorHandler = RxErrorHandler.builder().with(activity).responseErrorListener(new ResponseErrorListener() {
            @Override
            public void handleResponseError(Context context, Throwable t) {
                if (t instanceof UnknownHostException) {
                } else if (t instanceof SocketTimeoutException) {
                }
                Log.w(TAG, "Error handle");
            }
        }).build();
    }

    /**
     * 权限监控接口
     */
    public interface PermissionResultListener {
        // 权限错误
        void onPermissionError(String error);

        // 定位权限状态
        void onLocationPermissionStatus(boolean isPermission);

        // 拒绝
        void onPermissionDenied(String permission);

        // 永久拒绝
        void onPermissionNeverAskAgain(String permission);

        // 存储权限
        void onStoragePermission(boolean isPermission);

        // 定位权限
        void onLocationPermission(boolean isPermission);

        // 权限已使用
        void onPermissionUsed(String permission);

        // 权限请求中
        void onPermissionRequested(String permission);

        // 权限状态
        void onPermissionStatus(String status);

        // 权限结果
        void onPermissionResult(boolean isPermission, boolean neverAskAgain);

        // 权限成功
        void onPermissionSuccess();
    }
}
