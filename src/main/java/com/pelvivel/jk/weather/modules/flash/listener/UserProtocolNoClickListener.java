package com.pelvivel.jk.weather.modules.flash.listener;

import android.view.View;

import com.pelvivel.jk.weather.modules.flash.permissions.UserProtocolDialog;

/**
 * Passes the button click of a UserProtocolDialog to its noOnclickListener, when one is set.
 */
public class UserProtocolNoClickListener implements View.OnClickListener {
    public final UserProtocolDialog dialog;

    public UserProtocolNoClickListener(UserProtocolDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.noOnclickListener != null) {
            dialog.noOnclickListener.onNoClick();
        }
    }
}
