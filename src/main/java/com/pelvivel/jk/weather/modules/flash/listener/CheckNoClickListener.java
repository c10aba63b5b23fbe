package com.pelvivel.jk.weather.modules.flash.listener;

import android.view.View;

import com.pelvivel.jk.weather.modules.flash.permissions.CheckPermissionDialog;

/**
 * Passes the button click of a CheckPermissionDialog to its noOnclickListener, when one is set.
 */
public class CheckNoClickListener implements View.OnClickListener {
    public final CheckPermissionDialog dialog;

    public CheckNoClickListener(CheckPermissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.noOnclickListener != null) {
            dialog.noOnclickListener.onNoClick();
        }
    }
}
