/*
 * Base activity for screens without a presenter. Whenever resources are fetched, it pins the font
 * scale to 1. On Android 8.0 it runs AppInfoUtil's check-and-fix before the platform onCreate.
 * After every setContentView it applies a white status bar. Subclasses change the status bar by
 * overriding setStatusBar or isUseFullScreenMode. setStatusBar reads its color through the
 * overridden getResources, so the font scale is already reset when the lookup runs. Each destroy
 * ends with a call to AppExitUtils.exit.
 */
package com.comm.common_sdk.base.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_sdk.R;
import com.comm.common_sdk.statusbar.ImmersiveBarUtils;
import com.comm.common_sdk.statusbar.StatusBarUtils;
import com.comm.common_sdk.utils.AppInfoUtil;
import com.comm.xn.libary.utils.AppExitUtils;

public abstract class BaseBusinessActivity extends AppCompatActivity {


    /**
     * 禁止应用内字体大小跟随系统字体大小的变化而变化
     */
    @Override
    public Resources getResources() {
        // Rewrites the Configuration held by these Resources on every call, so a system font scale
        // of, say, 1.3 is replaced by 1 before the caller reads any value.
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.fontScale = 1;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // 仅在 Android 8.0 上进行处理
        if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // The fix has to run before super.onCreate. The check matches API 26 only, so Android
            // 8.1 (API 27) skips it.
            if (AppInfoUtil.isFixNeeded(this)) {
                AppInfoUtil.applyFix(this);
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        // 仅在 Android 8.0 上进行处理
        if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (AppInfoUtil.isFixNeeded(this)) {
                AppInfoUtil.applyFix(this);
            }
        }
        // ARouter's inject fills the subclass's routed fields before super.onCreate runs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState, persistentState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        AppExitUtils.exit();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 调用此方法会使状态栏变为自定义颜色
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        setStatusBar();
    }

    /**
     * 设置状态栏，不需要状态栏背景的特殊页面可以覆写此方法（引导页、新手引导页、闪屏页、启动页等）
     */
    public void setStatusBar() {
        ImmersiveBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtils.setStatusBarMode(this, true, isUseFullScreenMode());
    }

    /**
     * 需要侵入状态栏，设置状态栏为透明，并引入全屏模式的页面覆写此方法
     *
     * @return true采用全屏模式
     */
    public boolean isUseFullScreenMode() {
        return false;
    }


}
