package com.pelvivel.jk.weather.modules.flash.listener;

import android.view.View;

import com.pelvivel.jk.weather.modules.flash.permissions.UserProtocolDialog;

/**
 * Passes the button click of a UserProtocolDialog to its yesOnclickListener, when one is set.
 */
public class UserProtocolYesClickListener implements View.OnClickListener {
    public final UserProtocolDialog dialog;

    public UserProtocolYesClickListener(UserProtocolDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.yesOnclickListener != null) {
            dialog.yesOnclickListener.onYesOnclick();
        }
    }
}
