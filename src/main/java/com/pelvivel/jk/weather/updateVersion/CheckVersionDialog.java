/*
 * Shows an app-update prompt as a full-width dialog bound to a FragmentActivity. A caller builds
 * it, then passes the latest version entity to showUpdateVersionInfo, which shows the dialog if
 * needed and fills in the version number and change text. The views exist only after show() has
 * run onCreate, so filling them must come after show(). The close button dismisses the dialog and
 * stores the value of AppTimeUtils.getCurrentDate() in preferences. The upgrade button requests
 * storage permissions and hands the result to PermissionResultConsumer together with this dialog.
 */
package com.pelvivel.jk.weather.updateVersion;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import code.project.app.update.callback.PermissionResultConsumer;

import com.agile.frame.utils.LogUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.utils.SPUtils;
import com.pelvivel.jk.weather.utils.AppTimeUtils;
import com.quatatec.statistics.util.DataCollectUtils;

public class CheckVersionDialog extends AlertDialog implements View.OnClickListener {

    public final String TAG = CheckVersionDialog.class.getSimpleName();

    /**
     * Kept so onCreate can build RxPermissions against the activity and showUpdateVersionInfo can
     * skip showing while the activity is finishing.
     */
    public FragmentActivity fragmentActivity;

    /**
     * These four views are null until onCreate has called initView, so nothing may touch them
     * before the dialog is first shown.
     */
    public TextView versionCode;
    public TextView versionInfo;
    public Button upgradeBtn;
    public ImageView closeBtn;

    public RxPermissions rxPermission;
    public AppVersionEntity mAppVersionEntity;

    /**
     * Rebuilt on every showUpdateVersionInfo call with the entity passed in, so it always reflects
     * the most recent version info.
     */
    public UpdatingDialog updatingDialog;

    public CheckVersionDialog(FragmentActivity context) {
        super(context, R.style.dialog_style);
        fragmentActivity = context;
    }

    /**
     * Must run after setContentView, because findViewById searches the content view that call
     * installs.
     */
    private void initView(){
        LogUtils.d(TAG, "----init check dialog----");
        versionCode = findViewById(R.id.version_code);
        versionInfo = findViewById(R.id.version_des_text);
        upgradeBtn = findViewById(R.id.version_start_update_btn);
        closeBtn = findViewById(R.id.version_close_dialog);
        upgradeBtn.setOnClickListener(this);
        closeBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.version_close_dialog:
                DataCollectUtils.collectClick("update_close", "关闭升级");
                if(isShowing()){
                    dismiss();
                }
                // The close time is written whether or not the dialog was showing, so other code
                // can read it under "update_app_last_close_date".
                String closeDate = AppTimeUtils.getCurrentDate();
                LogUtils.d("lastCloseDate:" + closeDate);
                SPUtils.putString("update_app_last_close_date", closeDate);
                break;
            // Storage permissions are requested at click time, and PermissionResultConsumer
            // receives this dialog so it can act on the grant result.
            case R.id.version_start_update_btn:
                DataCollectUtils.collectClick("update_ok", "确认升级");
                //弹出升级更新，授权申请
                rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new PermissionResultConsumer(CheckVersionDialog.this));
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Zeroing the decor padding and setting MATCH_PARENT width make the dialog span the full
        // screen width, while WRAP_CONTENT keeps its height fitted to the layout.
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(layoutParams);
        setContentView(R.layout.version_check_update_dialog);

        // Created here rather than in the constructor, so it exists only once the dialog has been
        // created for the first time.
        rxPermission = new RxPermissions(fragmentActivity);

        initView();

    }

    @Override
    public void show() {
        // Every show is reported as an event before the window appears, including the show
        // triggered from showUpdateVersionInfo.
        DataCollectUtils.collectEvent("update_show", "版本更新弹框展示");
        super.show();
    }

    public void showUpdateVersionInfo(AppVersionEntity appVersionEntity) {
        if (appVersionEntity == null) {
            LogUtils.e(TAG, "app version info is null");
            return;
        }

        // Showing first triggers onCreate on the first call, which creates the views that the
        // following setText calls depend on; a finishing activity returns early and leaves the
        // dialog unshown.
        if (!isShowing()) {
            if (fragmentActivity.isFinishing()) {
                return;
            }
            show();
        }

        // For example, a version number of 2.1.0 is shown as V2.1.0.
        versionCode.setText("V"+appVersionEntity.getVersionNo());
        // Turns the two-character sequence backslash-n in the server text into real line breaks.
        versionInfo.setText(appVersionEntity.getChangeDesc().replace("\\n","\n"));

        // With cancelling turned off, the back key and outside touches no longer close the dialog,
        // so the close button is the only way out.
        setCancelable(false);
        closeBtn.setVisibility(View.VISIBLE);

        updatingDialog = new UpdatingDialog(getContext(), appVersionEntity);

        //保存最新版本信息
        mAppVersionEntity = appVersionEntity;
    }

}
