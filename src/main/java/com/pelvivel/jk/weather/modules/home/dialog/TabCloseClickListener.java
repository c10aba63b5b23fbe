package com.pelvivel.jk.weather.modules.home.dialog;

import android.view.View;

/**
 * The close button of the tab-screen operation dialog: tells the close listener and dismisses.
 */
public class TabCloseClickListener implements View.OnClickListener {
    public final TabScreenOperateDialog dialog;

    public TabCloseClickListener(TabScreenOperateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.onCloseListener != null) {
            dialog.onCloseListener.onCloseclick();
        }
        dialog.dismiss();
    }
}
