package com.pelvivel.jk.weather.modules.flash.listener;

import android.view.View;

import com.pelvivel.jk.weather.modules.flash.permissions.CheckPermissionDialog;

/**
 * Passes the button click of a CheckPermissionDialog to its yesOnclickListener, when one is set.
 */
public class CheckYesClickListener implements View.OnClickListener {
    public final CheckPermissionDialog dialog;

    public CheckYesClickListener(CheckPermissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.yesOnclickListener != null) {
            dialog.yesOnclickListener.onYesOnclick();
        }
    }
}
