package com.pelvivel.jk.weather.modules.flash.listener;

import android.view.View;

import com.pelvivel.jk.weather.modules.flash.permissions.NoCheckPermissionDialog;

/**
 * Passes the button click of a NoCheckPermissionDialog to its yesOnclickListener, when one is set.
 */
public class NoCheckYesClickListener implements View.OnClickListener {
    public final NoCheckPermissionDialog dialog;

    public NoCheckYesClickListener(NoCheckPermissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.yesOnclickListener != null) {
            dialog.yesOnclickListener.onYesOnclick();
        }
    }
}
