/*
 * Presenter-based counterpart of BaseBusinessActivity, built on BaseActivity<P>. It re-applies the
 * status bar after every setContentView and ends each destroy with AppExitUtils.exit. The status
 * bar color and the boolean passed to setStatusBarMode come from overridable hooks, which return
 * white and true by default.
 */
package com.comm.common_sdk.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.comm.common_sdk.R;
import com.comm.common_sdk.statusbar.ImmersiveBarUtils;
import com.comm.common_sdk.statusbar.StatusBarUtils;
import com.comm.xn.libary.utils.AppExitUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

import javax.inject.Inject;

public abstract class BaseBusinessPresenterActivity<P extends IPresenter> extends BaseActivity<P> {
    /**
     * Marked nullable, so subclass code reading it must allow for no presenter having been
     * injected.
     */
    @Inject
    @Nullable
    public P mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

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
        // getStatusColor must return a color resource id, because it is resolved here through
        // getResources. A raw color value that is not a valid id makes getColor throw
        // Resources.NotFoundException.
        ImmersiveBarUtils.setStatusBarColor(this, getResources().getColor(getStatusColor()), 0);
        StatusBarUtils.setStatusBarMode(this, getStatusTitleColor(), isUseFullScreenMode());
    }

    /** The status bar's color resource. */
    public int getStatusColor() {
        return R.color.white;
    }

    /** Whether the status bar's text and icons are dark. */
    public boolean getStatusTitleColor() {
        return true;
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
