package com.pelvivel.jk.weather.modules.flash.listener;

import android.view.View;

import com.pelvivel.jk.weather.modules.flash.permissions.UserProtocolDialog;

/**
 * Passes the button click of a UserProtocolDialog to its userProtocolOnclickListener, when one is set.
 */
public class UserProtocolLinkClickListener implements View.OnClickListener {
    public final UserProtocolDialog dialog;

    public UserProtocolLinkClickListener(UserProtocolDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.userProtocolOnclickListener != null) {
            dialog.userProtocolOnclickListener.onUserProtocolOnclick();
        }
    }
}
