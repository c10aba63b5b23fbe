/*
 * Wraps a phone-permission requester and a tip dialog for the UI layer. The constructor builds the
 * requester and registers this object as its listener, so each of the three results the requester
 * reports is passed on to the callback set through setListener, and is dropped if none was set.
 * Separately, showPermissionTip shows a settings dialog whose buttons either dismiss it or open
 * the app settings page, and dismissDialogs closes whichever dialogs exist.
 */
package com.hy.jk.weather.permissions.phone;

import android.app.Activity;
import android.app.Dialog;

import app.listener.PermissionRequestListener;
import app.permission.PermissionCallback;

import com.hy.jk.weather.helper.DialogHelper;
import com.hy.jk.weather.utils.NavUtil;
import com.hy.jk.weather.utils.PermissionTipUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PhonePermissionPresenter implements PermissionCallback {

    /**
     * Assigned only in the constructor, so the null checks in the setters below are guards rather
     * than expected cases.
     */
    private PhonePermissionRequester helper = null;
    private Dialog dialog;
    // 设置完成权限弹窗
    private Dialog settingDialog = null;
    /**
     * The outer receiver of results, settable directly or through setListener; while it is null,
     * results are ignored.
     */
    public PermissionCallback listener = null;

    public PhonePermissionPresenter(RxPermissions rxPermissions, RxErrorHandler error) {
        // This registration links the requester to the outer listener; without it the requester
        // would have no one to report its results to.
        helper = new PhonePermissionRequester(rxPermissions, error);
        helper.setListener(this);
    }

    @Override
    public void onPermissionSuccess() {
        if (listener != null) {
            listener.onPermissionSuccess();
        }
    }

    @Override
    public void onPermissionDenied() {
        if (listener != null) {
            listener.onPermissionDenied();
        }
    }

    @Override
    public void onPermissionNeverAskAgain() {
        if (listener != null) {
            listener.onPermissionNeverAskAgain();
        }
    }

    /**
     * 关闭弹窗显示
     */
    public void dismissDialogs() {
        if (dialog != null) {
            dialog.dismiss();
        }

        if (settingDialog != null) {
            settingDialog.dismiss();
        }
    }

    /**
     * 显示弹窗
     *
     * @param activity
     * @param permission
     */
    public void showPermissionTip(Activity activity, String permission) {
        // Avoids stacking a second tip dialog while one is on screen; a dismissed dialog is simply
        // replaced by a new one.
        if (null != dialog && dialog.isShowing()) {
            return;
        }
        dialog = DialogHelper.showPermissionSettingDialog(activity,
                "需要设备信息权限才可使用", PermissionTipUtils.getPermissionHint(permission), new PermissionRequestListener() {

                    @Override
                    public void clickCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickOpenSetting(String permission) {
                        dialog.dismiss();
                        // The dialog is closed first, then the system settings page is opened from
                        // the activity that was passed to showPermissionTip.
                        NavUtil.openAppSettings(activity);
                    }

                    @Override
                    public void clickOpenPermision(String permission) {

                    }
                });
    }


    public void setListener(PermissionCallback listener) {
        this.listener = listener;
    }

    public void setErrorHandler(RxErrorHandler errorHandler) {
        if (null != helper) {
            helper.setErrorHandler(errorHandler);
        }
    }

    public void setRxPermissions(RxPermissions rxPermissions) {
        if (null != helper) {
            helper.setRxPermissions(rxPermissions);
        }
    }
}
