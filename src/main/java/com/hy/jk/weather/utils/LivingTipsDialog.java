/*
 * Wraps a centered dialog that shows one life-index entry. The constructor inflates the layout and
 * looks up the title, icon, tips and OK views once. setBean stores the entry, and show fills the
 * views from it, reports a view-start analytics event and displays the dialog. The OK button
 * reports the matching view-end event and dismisses the dialog, and tapping outside does not close
 * it.
 */
package com.hy.jk.weather.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;
import com.hy.jk.weather.modules.bean.BriefDetailsBean;

public class LivingTipsDialog {
    private Dialog dialog;
    public TextView title;
    public ImageView icon;
    public TextView tips;
    public TextView okButton;
    private BriefDetailsBean bean;
    private Context context;

    public LivingTipsDialog(Context context) {
        this.context = context;
        // Exceptions during view setup are printed rather than thrown, so construction itself
        // never fails.
        try {
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        if (dialog == null) {
            dialog = CommonUiUtils.createCenterDialog(context, R.layout.living_tips_dialog);
            title = dialog.findViewById(R.id.tv_title);
            icon = dialog.findViewById(R.id.iv_icon);
            tips = dialog.findViewById(R.id.tv_tips);
            okButton = dialog.findViewById(R.id.tv_ok);
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticsUtils.onViewEnd("main_life_detail_show", "生活指数详情框展示");
                    dialog.dismiss();
                }
            });
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    private void fillData() {
        if (bean != null) {
            title.setText(bean.getDesciption());
            tips.setText(bean.getDetails());
            icon.setImageResource(bean.getIconDrawable());
        }
    }

    public void setBean(BriefDetailsBean bean) {
        this.bean = bean;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show() {
        if (dialog == null) {
            return;
        }
        AnalyticsUtils.onViewStart("main_life_detail_show", "生活指数详情框展示");
        if (dialog == null) return;
        // A dialog already on screen is cancelled first, so the new bean's text and icon are
        // filled in before it is shown again.
        if (dialog.isShowing()) {
            dialog.cancel();
        }
        fillData();
        dialog.show();
    }
}
