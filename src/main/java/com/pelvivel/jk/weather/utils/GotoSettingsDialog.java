/*
 * Builds a centered dialog telling the user a permission is needed. The tip text is chosen by a
 * case string (storage, location or camera), and the cancel and go-to-settings buttons are wired
 * to listener objects that receive this instance. All setup happens in the constructor, so show
 * only displays the dialog.
 */
package com.pelvivel.jk.weather.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import c.p.a.a.p.GotoSettingsCancelListener;
import c.p.a.a.p.GotoSettingsConfirmListener;

import com.pelvivel.jk.weather.R;

public class GotoSettingsDialog {

  public Dialog dialog;
  public TextView tvCancel;
  public TextView tvGoto;
  public Context context;
  public TextView tvTips;
  public String strCase;
  public static final String STORAGE = "STORAGE";
  public static final String LOCATION = "LOCATION";
  public static final String CAMERA = "CAMERA";

  public GotoSettingsDialog(Context context, String strCase) {
    super();
    this.context = context;
    this.strCase = strCase;
    initDialog();
  }

  private void initDialog() {
    if (dialog == null) {
      dialog = DebugLogUtils.getCommonCenterDialog(context, R.layout.gotosettins_dialog);
      tvTips = (TextView) dialog.findViewById(R.id.tv_tips);
      tvCancel = (TextView) dialog.findViewById(R.id.tv_cancel);
      tvGoto = (TextView) dialog.findViewById(R.id.tv_goto);
      setContent();

      tvCancel.setOnClickListener(new GotoSettingsCancelListener(this));
      // Back press and touches outside the dialog don't dismiss it.
      dialog.setCancelable(false);
      tvGoto.setOnClickListener(new GotoSettingsConfirmListener(this));
    }
  }

  private void setContent() {
    // strCase must not be null, because switching on a null String throws NullPointerException. An
    // unrecognized value leaves the layout's own tip text in place.
    switch (strCase) {
      case STORAGE:
        tvTips.setText(
            context.getResources().getString(R.string.need_request_storage_permissions_two));
        break;

      case LOCATION:
        tvTips.setText(
            context.getResources().getString(R.string.need_request_location_permissions_two));
        break;

      case CAMERA:
        tvTips.setText(
            context.getResources().getString(R.string.need_request_camera_permissions_two));
        break;

      default:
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
