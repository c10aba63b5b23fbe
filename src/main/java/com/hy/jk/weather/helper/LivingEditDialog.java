/*
 * Builds a centered confirmation dialog with save and cancel buttons. Save closes the dialog and
 * then asks the list view to save the life list; cancel and an outside touch only close it. As in
 * the constructor, construction errors are printed and swallowed, leaving dialog null, which
 * dismiss and show check for.
 */
package com.hy.jk.weather.helper;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;
import com.hy.jk.weather.utils.CommonUtils;

import app.home.mvp.LivingListContract;

public class LivingEditDialog {


    private Context context;
    private Dialog dialog;
    private LivingListContract.LivingListView livingListView;

    public LivingEditDialog(Context context,LivingListContract.LivingListView livingListView) {
        this.context = context;
        // Must not be null, because the save handler calls it without a check.
        this.livingListView = livingListView;
        try {
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {

        if (dialog != null) return;

        dialog = CommonUtils.createCenterDialog(context, R.layout.zx_living_edit_dialog);
        TextView saveView = dialog.findViewById(R.id.tv_save);
        TextView cancelView = dialog.findViewById(R.id.tv_cancel);
        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before saving starts, so the save runs with the dialog
                // already gone.
                dialog.dismiss();
                livingListView.saveLifeList();
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // An outside touch closes the dialog without saving, the same as cancel.
        dialog.setCanceledOnTouchOutside(true);
    }


    public void dismiss() {
        if (dialog == null) return;
        dialog.dismiss();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show() {
        if (dialog == null) return;
        if (dialog == null) return;
        // A dialog that is already showing is cancelled and shown again.
        if (dialog.isShowing())
            dialog.cancel();
        dialog.show();
    }
}
