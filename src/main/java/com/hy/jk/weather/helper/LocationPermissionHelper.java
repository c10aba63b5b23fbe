/*
 * Connects a LocationController to dialogs and to a CityCallback. The constructor builds an error
 * handler that only logs, creates the controller with the given permission client, and installs
 * locationCallback. That callback turns controller events into city results: longitude, latitude
 * and city on success, and three empty strings on refusal or error. It also decides the dialogs:
 * the first refusal only reports an empty result and sets permissionRefused, and later refusals
 * show the permission-denied dialog. A granted permission starts location directly. Set the city
 * callback before calling checkPermission, because results are sent only when it is not null.
 */
package com.hy.jk.weather.helper;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.hy.jk.weather.db.entity.LocationCityInfo;
import com.hy.jk.weather.location.LocationCallback;
import com.hy.jk.weather.location.LocationController;
import com.hy.jk.weather.utils.NavUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.listener.DialogActionListener;
import app.listener.PermissionRequestListener;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * 定位前申请权限
 */
public class LocationPermissionHelper {
    private Context context = null;
    private LocationController locationController = null;
    private CityCallback cityCallback;
    private RxErrorHandler errorHandler = null;
    private RxPermissions permissionClient = null;
    private Dialog permissionDialog = null;
    private Dialog locationFailedDialog = null;
    private Dialog permissionDeniedDialog = null;
    //用户是否曾经拒绝过一次权限申请
    private boolean permissionRefused = false;

    public static final String TAG = "dkk";


    //定位回调
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationBegin() {

        }

        @Override
        public void onLocationFinished() {

        }

        @Override
        public void onPermissionRequest() {
            //拒 绝 过 一 次 后， 再跳一次 弹框
            if(permissionRefused){
                // The first refusal only sends an empty result; from the second on, the denied
                // dialog is shown with this title and no result is sent.
                showPermissionDeniedDialog("refuse");
            }else{
                permissionRefused = true;
                if(cityCallback!=null){
                    // Three empty strings mean no location was obtained, and callers should test
                    // for them.
                    cityCallback.onCityResult("","","");
                }
            }
        }

        @Override
        public void onPermissionFailed() {
            //拒 绝 过 一 次 后， 再跳一次 弹框
            if(permissionRefused){
                showPermissionDeniedDialog("nerver");
            }else{
                permissionRefused = true;
                if(cityCallback!=null){
                    cityCallback.onCityResult("","","");
                }
            }
        }

        @Override
        public void onPermissionSuccess() {

            //这边授权完成后，直接调定位
            if(locationController!=null)
                locationController.startLocation();
        }

        @Override
        public void onLocationSuccess(LocationCityInfo appLocationInfo) {
            if(cityCallback!=null){
                // Sent as longitude, latitude and city, in the same order as the interface
                // parameters.
                cityCallback.onCityResult(appLocationInfo.getLongitude(),appLocationInfo.getLatitude(),
                        appLocationInfo.getCity());
            }
        }

        @Override
        public void onLocationError(String errorMsg) {
            // An error shows the failure dialog and also sends an empty result.
            showLocationFailedDialog(errorMsg);
            if(cityCallback!=null){
                cityCallback.onCityResult("","","");
            }
        }

    };

    public LocationPermissionHelper(Context context,RxPermissions permissionClient)
    {
        errorHandler = RxErrorHandler
                .builder()
                .with(context)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context,
                                                    Throwable t) {
                        // Both branches are empty, so every error ends in the same log line.
                        if (t instanceof UnknownHostException) {

                        } else if (t instanceof SocketTimeoutException) {

                        }

                        Log.w(TAG,"Error handle");
                    }
                }).build();

        this.context = context;
        this.permissionClient = permissionClient;
        // The controller shares the caller's permission client; the callback is set here, before
        // any check or start can run through this helper.
        this.locationController = new LocationController(this.permissionClient,errorHandler);
        this.locationController.setCallback(locationCallback);
    }

    /**关闭dialog**/
    private void dismissDialog(Dialog dialog){
        if(dialog!=null){
            dialog.dismiss();
        }
    }

    public void dismissAll() {
        dismissDialog(permissionDialog);
        dismissDialog(locationFailedDialog);
        dismissDialog(permissionDeniedDialog);
    }

    /**
     * 权限 前溪弹框，不走权限流程
     */
    public void dismissPermissionDialog(){
        dismissDialog(permissionDialog);
    }

    public void checkPermission(){
        if(locationController!=null)
            locationController.checkPermission();
    }

    public void setCityCallback(CityCallback cityCallback)
    {
        this.cityCallback = cityCallback;
    }

    /**权限申请 弹框**/
    public void showPermissionDialog()
    {
        // Only stores the dialog so that dismissAll and dismissPermissionDialog can close it; it
        // does not start the permission request.
        permissionDialog = DialogHelper.showLocationPermissionDialog(context);
    }

    /**权限获取，但是定位未成功 弹框**/
    public void showLocationFailedDialog(String msg){
        if(context==null)
            return;
        // An existing visible failure dialog is kept rather than opening a second one.
        if(locationFailedDialog!=null && locationFailedDialog.isShowing()){
            return;
        }
        locationFailedDialog = DialogHelper.showLocationFailedDialog(context, new DialogActionListener() {
            @Override
            public void clickCancel() {

            }

            @Override
            public void onConfirm() {
                if(locationController!=null)
                    //重新请求权限和地址
                    locationController.checkPermission();
            }

            @Override
            public void onDismiss() {
                // When the dialog helper reports onDismiss, airplane-mode settings open for the
                // stored context.
                NavUtil.gotoAirplaneSettings(context);
            }
        });
    }

    /**权限被拒绝 弹框**/
    public void showPermissionDeniedDialog(String title){
        // Unlike the failure dialog, there is no isShowing check, so each call creates a new
        // dialog and only the latest reference is kept.
        permissionDeniedDialog = DialogHelper.showPermissionDeniedDialog(context, title, new PermissionRequestListener() {
            @Override
            public void clickOpenPermision(String tag) {
                // Checks again; another refusal returns to onPermissionRequest or
                // onPermissionFailed with permissionRefused still true.
                checkPermission();
            }

            @Override
            public void clickOpenSetting(String type) {
                NavUtil.openAppDetailSettingsForResult(context);

            }

            @Override
            public void clickCancel() {

            }

        });
    }

    public void startLocation(){
        // Starts location directly without checking permission first.
        if(locationController!=null)
            locationController.startLocation();
    }

    public interface LocationListener {
        void onPermissionStatus(String msg);
        void onPermissionError(String msg);
        void onSelectedCity();
        void onLocationSuccess(LocationCityInfo info);

    }

    public interface CityCallback
    {
        public void onCityResult(String jingdu,String weidu,String city);
    }


}
