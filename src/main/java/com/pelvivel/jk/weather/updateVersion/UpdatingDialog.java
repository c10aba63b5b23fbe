/*
 * Shows a full-width download progress dialog for one app version and starts fetching that
 * version's APK as soon as the dialog is shown. onCreate sizes the window and inflates the layout.
 * initView then finds the progress bar and percent text and builds the target file path from the
 * version number. show passes the handler, download URL and that path to DownloadUtils. The
 * handler is built with this dialog, so it can reach the public progress bar and text fields.
 */
package com.pelvivel.jk.weather.updateVersion;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.update.version.ui.callback.UpdatingHandler;

import com.agile.frame.utils.LogUtils;
import com.pelvivel.jk.weather.R;

public class UpdatingDialog extends AlertDialog {

    public final String TAG = UpdatingDialog.class.getSimpleName();
    public ProgressBar updatingProgressBar;
    public TextView percentTxt;
    public AppVersionEntity version;
    public String path;

    @SuppressLint("HandlerLeak")
    public Handler handler = new UpdatingHandler(this);

    public UpdatingDialog(Context context,AppVersionEntity versionEntity) {
        super(context, R.style.UpdateDialog);
        this.version = versionEntity;
    }

    private void initView(){
        updatingProgressBar = (ProgressBar) findViewById(R.id.version_update_progress_bar);
        percentTxt = (TextView) findViewById(R.id.version_download_percent_txt);
        // For a version number "2.1.0" the file is DOWNLOAD_PATH_APK followed by "2.1.0.apk", the
        // same naming that VersionUpdateUtil uses to look for an existing download.
        path = DownloadUtils.DOWNLOAD_PATH_APK+version.getVersionNo()+".apk";
        LogUtils.d(TAG,TAG+"->initView()->path:"+path);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        setContentView(R.layout.version_updating_dialog);

        initView();
    }

    @Override
    public void show() {
        // super.show() runs first because it creates the dialog, which runs onCreate and fills
        // path before the download is started below.
        super.show();
        if(version != null){
            // A forced update (flag 1) makes the dialog non-cancelable, so the back key cannot
            // close it during the download.
            if(version.getForcedUpdate() == 1){
                this.setCancelable(false);
            }
            DownloadUtils.downloadApp(handler,version.getDownloadUrl(),path);
        }else{
            LogUtils.e(TAG,"version info is null");
        }

    }
}
