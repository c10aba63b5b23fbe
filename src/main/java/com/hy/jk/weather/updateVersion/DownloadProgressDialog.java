/*
 * Shows download progress in a dialog that cannot be dismissed with back or an outside tap; a
 * caller feeds it percentages through updateProgress.
 */
package com.hy.jk.weather.updateVersion;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;
import com.hy.jk.weather.modules.widget.BaseDialog;

public class DownloadProgressDialog extends BaseDialog {
    private final String TAG = DownloadProgressDialog.class.getSimpleName();
    private String downloadUrl;
    private ProgressBar progressBar;
    private TextView percentText;

    public DownloadProgressDialog(Context context) {
        super(context, R.layout.version_updating_dialog);
    }

    private void initViews() {
        progressBar = findViewById(R.id.version_update_progress_bar);
        percentText = findViewById(R.id.version_download_percent_txt);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    /**
     * The views are found only in onCreate, so calls made before the dialog is first created are
     * ignored. The value is shown as given: 42 sets the bar to 42 and the text to 已完成42%.
     */
    public void updateProgress(int progress) {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(progress);
        }
        if (percentText != null) {
            percentText.setVisibility(View.VISIBLE);
            percentText.setText("已完成" + progress + "%");
        }
    }

    @Override
    public void show() {
        // Both cancel flags are turned off before every show, so the dialog stays up until code
        // closes it.
        setBackCancelable(false);
        setOutsideCancelable(false);
        super.show();
    }
}
