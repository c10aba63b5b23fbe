package com.pelvivel.jk.weather.modules.home.dialog;

import android.view.View;

/**
 * The picture of the tab-screen operation dialog: tells the yes listener (which opens the
 * operation) and dismisses.
 */
public class TabImageClickListener implements View.OnClickListener {
    public final TabScreenOperateDialog dialog;

    public TabImageClickListener(TabScreenOperateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.yesOnclickListener != null) {
            dialog.yesOnclickListener.onYesOnclick();
        }
        dialog.dismiss();
    }
}
