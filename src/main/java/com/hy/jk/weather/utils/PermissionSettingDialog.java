/*
 * Builds a centered, non-cancelable dialog that explains why the storage, camera or location
 * permission is needed and offers to open this app's system settings page. The constructor builds
 * all views at once, and the permission key picks the tip text. show displays the prepared dialog.
 */
package com.hy.jk.weather.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;

public class PermissionSettingDialog {

    /**
     * The tip text is chosen by matching these keys in setTipsText.
     */
    public static final String PERMISSION_STORAGE = "STORAGE";
    public static final String PERMISSION_CAMERA = "CAMERA";
    public static final String PERMISSION_LOCATION = "LOCATION";
    private Dialog dialog;
    private Context context;
    private String permission;
    public TextView tvTips, tvCancel, tvGoto;

    public PermissionSettingDialog(Context context, String permission) {
        this.context = context;
        this.permission = permission;
        initViews();
    }

    private void initViews() {
        if (dialog == null) {
            // The dialog is built only once. The views are looked up before setTipsText runs,
            // because that method writes into tvTips.
            dialog = CommonUtils.createCenterAnimDialog(context, R.layout.gotosettins_dialog);
            tvTips = dialog.findViewById(R.id.tv_tips);
            tvCancel = dialog.findViewById(R.id.tv_cancel);
            tvGoto = dialog.findViewById(R.id.tv_goto);
            setTipsText();
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // The back key cannot close the dialog, so only the cancel and settings buttons
            // dismiss it.
            dialog.setCancelable(false);
            tvGoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The "package:" URI points the settings screen at this app's own details
                    // page.
                    Uri packageURI = Uri.parse("package:" + context.getPackageName());
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                    context.startActivity(intent);
                    dialog.dismiss();
                }
            });
        }
    }

    private void setTipsText() {
        // An unknown key leaves the layout's own text in place. A null key throws
        // NullPointerException, because Java's switch on a String does that.
        switch (permission) {
            case PERMISSION_CAMERA:
                tvTips.setText(context.getResources().getString(R.string.need_request_camera_permissions_two));
                break;
            case PERMISSION_STORAGE:
                tvTips.setText(context.getResources().getString(R.string.need_request_storage_permissions_two));
                break;
            case PERMISSION_LOCATION:
                tvTips.setText(context.getResources().getString(R.string.need_request_location_permissions_two));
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
