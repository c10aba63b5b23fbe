/*
 * Coordinates the location permission check, the locating flow and the dialogs around it for one
 * activity, and forwards outcomes to one LocationResultListener. The constructor builds a
 * LocationController and registers the callback field on it, so controller events come back
 * through that callback. Begin and finish open and close a progress dialog, errors open a retry
 * dialog, and permission results store a flag in SpUtils, report a statistics event and notify the
 * listener. requestLocationPermission sends the results of the in-app permission dialog into the
 * same callback, so both paths share one handling.
 */
package com.hy.jk.weather.helper;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.comm.libary.permission.FlashPermissionHelper;
import com.comm.regular.PermissionServiceHelper;
import com.comm.xn.libary.utils.SpUtils;
import com.hy.jk.weather.db.entity.LocationCityInfo;
import com.hy.jk.weather.location.LocationCallback;
import com.hy.jk.weather.location.LocationController;
import com.hy.jk.weather.utils.NavUtil;
import com.hy.statistics.StatisticsEventReporter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import app.listener.DialogActionListener;
import app.permission.callback.PermissionCallback;
import logging.Logger;

import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class LocationHelper {
    /**
     * RxPermissionHelper also logs under this tag.
     */
    public static final String LOG_TAG = "dkk";
    private LocationController locationController = null;
    private RxErrorHandler errorHandler = null;
    private RxPermissions rxPermissions = null;
    private FragmentActivity activity = null;
    // 开始定位，展示对话框；定位完成后，关闭对话框
    private Dialog beginDialog = null;
    // 定位失败对话框
    private Dialog errorDialog = null;
    // 附加对话框
    private Dialog extraDialog = null;
    // 引用上下文，主要是动态获取最的上下文实现
    private WeakReference<Context> contextRef;

    /**
     * Optional, and every use is null-checked. Events that arrive before setListener skip the
     * listener, but statistics and stored flags are still updated.
     */
    private LocationResultListener listener = null;

    /**
     * 定位过程监听
     */
    public LocationCallback callback = new LocationCallback() {
        @Override
        public void onPermissionRequest() {
            if (listener != null)
                listener.onPermissionStatus("refuse");
            StatisticsEventReporter.reportAppPermissionGrant("location", false);
            // Storing false here, unlike onPermissionFailed, keeps the next
            // requestLocationPermission from switching its status to "nerver".
            SpUtils.getInstance().putBoolean(Manifest.permission.ACCESS_COARSE_LOCATION, false);
            if (listener != null)
                listener.onPermissionError("refuse");
        }

        @Override
        public void onPermissionFailed() {
            if (listener != null)
                listener.onPermissionStatus("nerver");
            StatisticsEventReporter.reportAppPermissionGrant("location", false);
            // true marks a permanent refusal; requestLocationPermission reads this key and then
            // opens the permission dialog with its "nerver" flag set.
            SpUtils.getInstance().putBoolean(Manifest.permission.ACCESS_COARSE_LOCATION, true);
            if (listener != null)
                listener.onPermissionError("nerver");
        }

        @Override
        public void onLocationError(String error) {
            showErrorDialog(error);
        }

        @Override
        public void onLocationFinished() {
            dismissBeginDialog();
        }

        @Override
        public void onLocationBegin() {
            showBeginDialog();
        }

        @Override
        public void onLocationSuccess(LocationCityInfo cityInfo) {
            if (listener != null)
                listener.onLocationSuccess(cityInfo);
        }

        @Override
        public void onPermissionSuccess() {
            if (listener != null)
                listener.onPermissionStatus("none");
            StatisticsEventReporter.reportAppPermissionGrant("location", true);
            SpUtils.getInstance().putBoolean(Manifest.permission.ACCESS_COARSE_LOCATION, false);
            // A grant goes straight into locating; with a null controller nothing starts, but the
            // listener and the stored flag have already been updated.
            if (locationController != null)
                locationController.startLocation();
        }
    };

    /**
     * 构造方法
     */
    public LocationHelper(FragmentActivity activity, RxPermissions rxPermissions) {
        // The handler passed to the controller reacts to any error only by logging a warning under
        // LOG_TAG.
        errorHandler = RxErrorHandler.builder().with(activity).responseErrorListener(new ResponseErrorListener() {
            @Override
            public void handleResponseError(Context context, Throwable t) {
                if (t instanceof UnknownHostException) {
                } else if (t instanceof SocketTimeoutException) {
                }
                Log.w(LOG_TAG, "Error handle");
            }
        }).build();
        // Dialogs are built from this weak reference through getContext, and both show methods
        // return silently when it yields null.
        contextRef = new WeakReference<>(activity);
        this.activity = activity;
        this.rxPermissions = rxPermissions;
        locationController = new LocationController(rxPermissions, errorHandler);
        // Registering the callback ties every controller event to this helper's dialogs and
        // listener.
        locationController.setCallback(callback);
    }

    /**
     * 发起定位（主要内部动态调用）
     */
    private void requestLocation() {
        if (locationController != null)
            locationController.requestLocation();
    }

    /**
     * 关闭对话框
     */
    private void dismissDialog(Dialog dialog) {
        if (dialog != null)
            dialog.dismiss();
    }

    /**
     * Closes the three tracked dialogs, skipping null ones, and then asks the controller for a new
     * location.
     */
    public void reset() {
        dismissDialog(beginDialog);
        dismissDialog(errorDialog);
        dismissDialog(extraDialog);
        requestLocation();
    }

    /**
     * 关闭“开始对话框”
     */
    public void dismissBeginDialog() {
        dismissDialog(beginDialog);
    }

    /**
     * 判断是否同意了定位权限
     */
    public boolean isLocationPermissionGranted() {
        // Reports false instead of throwing when no RxPermissions was supplied.
        if (rxPermissions == null)
            return false;
        return rxPermissions.j(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 获取上下文对象
     */
    public Context getContext() {
        if (contextRef == null)
            return null;
        return contextRef.get();
    }

    /**
     * 检测权限
     */
    public void checkPermission() {
        if (locationController != null)
            locationController.checkPermission();
    }

    /**
     * 设置结果监听
     */
    public void setListener(LocationResultListener listener) {
        this.listener = listener;
    }

    /**
     * 开始定位中
     */
    public void showBeginDialog() {
        // Exceptions from building the dialog are only printed, and beginDialog keeps its previous
        // value.
        try {
            Context context = getContext();
            if (context == null)
                return;
            beginDialog = DialogHelper.showLocatingDialog(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 定位失败
     *
     * @param error 失败原因
     */
    public void showErrorDialog(final String error) {
        try {
            Context context = getContext();
            if (context == null)
                return;
            // Prevents stacking: while the dialog from an earlier error is still showing, the new
            // error is dropped.
            if (errorDialog != null) {
                if (errorDialog.isShowing())
                    return;
            }
            errorDialog = DialogHelper.showLocationErrorDialog(context, new DialogActionListener() {
                @Override
                public void onConfirm() {
                    // Confirm restarts the flow at the controller's permission check.
                    if (locationController != null)
                        locationController.checkPermission();
                }

                @Override
                public void onDismiss() {
                    // This action opens the airplane-mode settings screen through NavUtil.
                    NavUtil.gotoAirplaneSettings(context);
                }

                @Override
                public void clickCancel() {
                    // Choosing another city notifies the listener and then passes 4 to
                    // DialogManager.removeAndShowNext. The permission dialog's cancel action does
                    // the same.
                    if (listener != null)
                        listener.onSelectedCity();//选择其它城市
                    DialogManager.getInstance().removeAndShowNext(4);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求定位权限
     */
    public void requestLocationPermission(final FragmentActivity activity, String permissionStatus) {
        try {
            // If the permission is already granted, the dialog is skipped. The stored refusal flag
            // is cleared and success runs as if the permission had just been granted, which starts
            // locating.
            if (PermissionServiceHelper.getInstance().isGrantedActivity(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                SpUtils.getInstance().putBoolean(Manifest.permission.ACCESS_COARSE_LOCATION, false);
                if (callback != null)
                    callback.onPermissionSuccess();
                return;
            }
            // A stored true from an earlier never-ask-again overrides the caller's status. For
            // example, a caller passing "none" still ends up with "nerver", and the dialog is
            // shown in that mode.
            if (SpUtils.getInstance().getBoolean(Manifest.permission.ACCESS_COARSE_LOCATION, false)) {
                //判断该权限是否被选择过 下次不再提示
                permissionStatus = "nerver";//永久拒绝
            }
            // Asks for coarse and fine location together; the boolean argument is true only when
            // the status equals "nerver".
            FlashPermissionHelper.getInstance().showInAppPermissionDialog(activity, new String[]{
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION},
                    "定位",
                    "",
                    TextUtils.equals(permissionStatus, "nerver"),//在权限弹窗中 标记“不再提醒”
                    new PermissionCallback() {
                        @Override
                        public void onCancelClick(View view) {
                            if (listener != null)
                                listener.onSelectedCity();//选择其它城市（关闭定位权限弹窗 选择其它城市）
                            DialogManager.getInstance().removeAndShowNext(4);
                        }

                        @Override
                        public void onOkClick(View view) {
                        }

                        //拒绝
                        @Override
                        public void onPermissionFailure(List<String> permissions) {
                            // An ordinary denial reuses callback.onPermissionRequest, which
                            // reports "refuse" and stores false.
                            if (callback != null)
                                callback.onPermissionRequest();
                        }

                        @Override
                        public void onPermissionFailureWithAskNeverAgain(List<String> permissions) {
                            // Each permanently refused permission is flagged true under its own
                            // name, so both the coarse and fine keys can be set.
                            // onPermissionFailed then writes true to the coarse key again.
                            for (String permission : permissions) {
                                SpUtils.getInstance().putBoolean(permission, true);
                            }
                            if (callback != null)
                                callback.onPermissionFailed();
                        }

                        @Override
                        public void onPermissionSuccess() {
                            Logger.d("dongPersmission", "定位权限成功-开始定位...");
                            if (callback != null)
                                callback.onPermissionSuccess();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始定位
     */
    public void startLocation() {
        // Unlike requestLocationPermission, this checks no permission here and goes straight to
        // the controller.
        if (locationController != null)
            locationController.startLocation();
    }

    /**
     * 定位结果接口
     */
    public interface LocationResultListener {
        // 定位结果
        void onLocationSuccess(LocationCityInfo cityInfo);

        // 权限状态
        void onPermissionStatus(String status);

        // 权限错误
        void onPermissionError(String error);

        // 手动选择了城市
        void onSelectedCity();
    }
}
