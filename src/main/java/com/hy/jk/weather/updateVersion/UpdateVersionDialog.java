/*
 * Presents an available app version with its name and description, and offers an update button and
 * a close button. showVersion shows the dialog first so that onCreate has found the views, then
 * fills them and stores the entity. Update asks for storage permissions and, once they are
 * granted, hands ApkDownloader a path built from the version name. Close saves today's date under
 * update_app_last_close_date, which VersionUpdateUtil reads to hold back later optional prompts.
 */
package com.hy.jk.weather.updateVersion;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.comm.xn.libary.utils.AppExitUtils;
import com.comm.xn.libary.utils.SpUtils;
import com.comm.xn.libary.utils.TimeZoneUtil;
import com.pelvivel.jk.weather.R;
import com.hy.jk.weather.utils.AnalyticsUtils;
import com.service.upgrade.bean.AppVersionEntity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;
import log.Logger;

public class UpdateVersionDialog extends AlertDialog implements View.OnClickListener {
    private final String TAG = UpdateVersionDialog.class.getSimpleName();
    private FragmentActivity activity;
    private AppVersionEntity appVersion;
    private TextView versionText;
    private TextView descText;
    private Button updateButton;
    private ImageView closeButton;
    private RxPermissions permissionClient;

    public UpdateVersionDialog(FragmentActivity activity) {
        super(activity, R.style.dialog_style);
        this.activity = activity;
    }

    private void initViews() {
        Logger.info(TAG, "----init check dialog----");
        versionText = findViewById(R.id.version_code);
        descText = findViewById(R.id.version_des_text);
        updateButton = findViewById(R.id.version_start_update_btn);
        closeButton = findViewById(R.id.version_close_dialog);
        updateButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    public void showVersion(AppVersionEntity entity) {
        if (entity == null) {
            Logger.warn(TAG, "app version info is null");
            return;
        }
        // show() triggers onCreate on the first call, which finds the views used below. If the
        // activity is finishing, the method returns before touching views that would still be
        // null.
        if (!isShowing()) {
            if (activity.isFinishing()) {
                return;
            }
            show();
        }
        versionText.setText("V" + entity.getVersionName());
        // Any two-character backslash-n sequences in the description become real line breaks.
        String desc = entity.getDescription().replace("\\n", "\n");
        descText.setText(desc);
        // Back cannot close the dialog; only the close button, made visible here, or the granted
        // update path dismisses it.
        setCancelable(false);
        closeButton.setVisibility(View.VISIBLE);
        // Stored last, so an update click downloads the version currently on screen.
        appVersion = entity;
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.version_start_update_btn) {
            AnalyticsUtils.trackClick("update_ok", "确认升级");
            // RxPermissions emits one Boolean, which is true only when both storage permissions
            // are granted.
            permissionClient.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                if (isShowing()) {
                                    dismiss();
                                }
                                if (appVersion != null) {
                                    // For example, version name 2.1.0 yields downloadPath followed
                                    // by 2.1.0.apk; nothing is downloaded if no version has been
                                    // shown yet.
                                    String filePath = ApkDownloader.downloadPath + appVersion.getVersionName() + ".apk";
                                    ApkDownloader.startDownload(getContext(), filePath);
                                }
                            } else {
                                AppExitUtils.showLongToast("App未能获取存储权限，不能正常下载安装包存储.");
                            }
                        }
                    });
        } else if (id == R.id.version_close_dialog) {
            AnalyticsUtils.trackClick("update_close", "关闭升级");
            if (isShowing()) {
                dismiss();
            }
            // VersionUpdateUtil.checkVersion compares against the date saved here to skip optional
            // prompts.
            String lastCloseDate = TimeZoneUtil.getCurrentDate();
            Logger.info(TAG, "lastCloseDate:" + lastCloseDate);
            SpUtils.getInstance().putString("update_app_last_close_date", lastCloseDate);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setContentView(R.layout.version_check_update_dialog);
        // Created here with the activity so that it exists before any click; onClick uses it
        // without a null check.
        permissionClient = new RxPermissions(activity);
        initViews();
    }

    @Override
    public void show() {
        // Every show, including a repeat show, is tracked.
        AnalyticsUtils.trackShow("update_show", "版本更新弹框展示");
        super.show();
    }
}
