/*
 * Shows a centered dialog with a title, icon and detail text taken from a BriefDetailsBean, and
 * logs a page-start event each time it is shown. Callers set the bean with setBrief before calling
 * show, because the views are filled only inside show.
 */
package com.pelvivel.jk.weather.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import c.p.a.a.p.LivingTipsOkListener;

import com.quatatec.statistics.util.DataCollectUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.bean.BriefDetailsBean;

public class LivingTipsDialog {

  public Dialog dialog;
  public TextView tvTitle;
  public ImageView ivIcon;
  public TextView tvTips;
  public TextView tvOk;
  public Context context;
  public BriefDetailsBean brief;

  public LivingTipsDialog(Context context) {
    super();
    this.context = context;
    // A failure here is only printed. It leaves dialog null, so show then does nothing.
    try {
      initDialog();
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  private void initDialog() {
    if (dialog == null) {
      dialog = DebugLogUtils.getCommonCenterDialogFromTop(context, R.layout.living_tips_dialog);
      tvTitle = (TextView) dialog.findViewById(R.id.tv_title);
      ivIcon = (ImageView) dialog.findViewById(R.id.iv_icon);
      tvTips = (TextView) dialog.findViewById(R.id.tv_tips);
      tvOk = (TextView) dialog.findViewById(R.id.tv_ok);
      tvOk.setOnClickListener(new LivingTipsOkListener(this));
      // A tap outside the dialog does not cancel it.
      dialog.setCanceledOnTouchOutside(false);
    }
  }

  private void setContent() {
    // If no bean is set, the views keep whatever text and icon they already hold.
    if (brief != null) {
      tvTitle.setText(brief.getDesciption());
      tvTips.setText(brief.getDetails());
      ivIcon.setImageResource(brief.getIconDrawable());
    }
  }

  public Dialog getDialog() {
    return dialog;
  }


  public void setBrief(BriefDetailsBean brief) {
    this.brief = brief;
  }

  public void show() {

    if (dialog == null) {
      return;
    }

    DataCollectUtils.collectPageStart("main_life_detail_show", "生活指数详情框展示");

    if (dialog == null) {
      return;
    }
    // A dialog that is already visible is cancelled first, then shown again with the current
    // bean's content.
    if (dialog.isShowing()) {
      dialog.cancel();
    }
    setContent();
    dialog.show();

  }
}
