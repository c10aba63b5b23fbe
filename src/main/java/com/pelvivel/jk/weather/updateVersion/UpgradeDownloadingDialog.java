package com.pelvivel.jk.weather.updateVersion;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Progress of the new version's download, shown while a forced upgrade downloads. It cannot be
 * cancelled by the user.
 */
public class UpgradeDownloadingDialog extends Dialog {
    public ProgressBar mProgressBar;
    public TextView mProgressTv;

    public UpgradeDownloadingDialog(Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (24 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);
        mProgressTv = new TextView(getContext());
        mProgressTv.setText("正在下载新版本 0%");
        root.addView(mProgressTv);
        mProgressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setMax(100);
        root.addView(mProgressBar);
        setContentView(root);
    }

    /**
     * progress: 0-100.
     */
    public void setProgress(int progress) {
        if (mProgressBar != null) {
            mProgressBar.setProgress(progress);
        }
        if (mProgressTv != null) {
            mProgressTv.setText("正在下载新版本 " + progress + "%");
        }
    }
}
