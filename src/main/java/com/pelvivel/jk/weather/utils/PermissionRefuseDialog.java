/*
 * Shows an explanation dialog after a permission was refused, with the tip text chosen by the
 * STORAGE, LOCATION or CAMERA case string. The constructor builds the dialog at once through
 * DebugLogUtils.getCommonCenterDialog, fills the tip and wires the cancel button to dismiss it.
 * show() must be called separately to display it.
 */
package com.pelvivel.jk.weather.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;

/**
 * 权限拒绝对话框
 */
public class PermissionRefuseDialog {


    public TextView tvTips;
    public TextView tvCancel;
    public Context context;
    public Dialog dialog;
    public String strCase;
    public static final String STORAGE = "STORAGE";
    public static final String LOCATION = "LOCATION";
    public static final String CAMERA = "CAMERA";

    public PermissionRefuseDialog(Context context, String strCase) {
        this.context = context;
        this.strCase = strCase;
        initDialog();
    }

    private void initDialog() {
        // The null guard stops the views from being rebuilt.
        if (dialog == null) {
            dialog = DebugLogUtils.getCommonCenterDialog(context, R.layout.permissionrefuse_dialog);
            tvTips = dialog.findViewById(R.id.tv_tips);
            tvCancel = dialog.findViewById(R.id.tv_cancel);
            setContent();
            tvCancel.setOnClickListener(v -> dialog.dismiss());
            // setCancelable(false) ignores both back presses and outside touches, so only the
            // cancel button closes the dialog.
            dialog.setCancelable(false);
        }
    }

    private void setContent() {
        // A switch on a null strCase throws NullPointerException. Any other unmatched value leaves
        // the tip text from the layout.
        switch (strCase) {
            case STORAGE:
                tvTips.setText(context.getResources().getString(R.string.need_request_storage_permissions));
                break;
            case LOCATION:
                tvTips.setText(context.getResources().getString(R.string.need_request_location_permissions));
                break;
            case CAMERA:
                tvTips.setText(context.getResources().getString(R.string.need_request_camera_permissions));
                break;
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show() {
        dialog.show();
    }
}
