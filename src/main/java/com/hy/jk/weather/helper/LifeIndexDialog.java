/*
 * Wraps a centered dialog that shows one life-index advice item. The constructor inflates the
 * dialog and looks up its name, brief, tips and OK views, bindAdvice fills those views, and show
 * displays the dialog. If inflation throws, the exception is only printed and dialog stays null,
 * so show and dismiss2 then do nothing.
 */
package com.hy.jk.weather.helper;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;
import com.hy.jk.weather.modules.bean.HealthAdviceBean;
import com.hy.jk.weather.utils.AnalyticsUtils;
import com.hy.jk.weather.utils.CommonUtils;

public class LifeIndexDialog {

    private Context context;
    private Dialog dialog;
    private TextView nameView;
    private TextView briefView;
    private TextView tipsView;
    private TextView okButton;

    public LifeIndexDialog(Context context) {
        this.context = context;
        try {
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initViews() {
        // This guard stops the dialog from being inflated again when one already exists.
        if (null != dialog) {
            return;
        }
        dialog = CommonUtils.createCenterDialog(context,R.layout.zx_air_quatily_item_dialog);
        nameView = dialog.findViewById(R.id.dialog_name);
        briefView = dialog.findViewById(R.id.dialog_brief);
        tipsView = dialog.findViewById(R.id.dialog_tips);
        okButton = dialog.findViewById(R.id.dialog_ok);
        // The OK button records an analytics event and then dismisses the dialog; touching outside
        // the dialog does not close it.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtils.trackClick("main_life_detail_show", "生活指数详情框展示");
                getDialog().dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
    }

    public void bindAdvice(HealthAdviceBean healthAdviceBean) {
        // A null advice item leaves whatever text was bound before.
        if (null == healthAdviceBean) {
            return;
        }
        nameView.setText(healthAdviceBean.getName());
        briefView.setText(healthAdviceBean.getBrief());
        tipsView.setText(healthAdviceBean.getDetails());
    }

    public void show() {
        if (null == dialog) {
            return;
        }
        AnalyticsUtils.trackShow("main_life_detail_show", "生活指数详情框展示");

        if (null == dialog) {
            return;
        }
        // A dialog that is already showing is cancelled first, so show starts it afresh.
        if (dialog.isShowing()) {
            dialog.cancel();
        }

        dialog.show();
    }

    public void dismiss2() {
        if (null == dialog) {
            return;
        }
        dialog.dismiss();
    }

    public Dialog getDialog() {
        return dialog;
    }
}
