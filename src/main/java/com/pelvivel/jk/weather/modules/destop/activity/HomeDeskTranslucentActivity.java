/*
 * Displays an ad prepared elsewhere in a translucent activity. A caller sets the static mAdinfo
 * before launching it; onCreate hides the root layout, then either finishes at once when the ad
 * data, its view or the container is missing, or moves the ad view into flAdsLayout and shows the
 * root. mInstance holds the live activity so finishAc can close it from outside, and onDestroy
 * clears both statics and resets NavigationUtil.isChargeShowing. Back closes with an alpha
 * transition, and pause and resume are reported to MobclickAgent.
 */
package com.pelvivel.jk.weather.modules.destop.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.pelvivel.jk.weather.fission.R;
import com.umeng.analytics.MobclickAgent;

import unnamed.AdInfo2;
import unnamed.DeviceInfo;
import unnamed.LogUtils2;
import unnamed.NavigationUtil;

public class HomeDeskTranslucentActivity extends FragmentActivity {

    public static final String TAG = "TranslucentActivity";
    public static final String XZB_TAG = "xzbTestActivity";
    public static final String interactionAdStyleKey = "interactionAdStyle";
    public static final String interactionAdIdKey = "interactionAdId";
    public static final String sourceTypeKey = "sourceType";
    public static final String interactionAdSourceKey = "interactionAdSource";
    public static final String adData = "adData";
    public static AdInfo2 mAdinfo;
    public FrameLayout flAdsLayout;
    public View rlRootLayout;
    /**
     * Static handle to the current instance, set in onCreate and cleared by finishAc and
     * onDestroy.
     */
    public static HomeDeskTranslucentActivity mInstance;

    /**
     * Does nothing when no instance is held; otherwise finishes it and drops the reference at
     * once, before onDestroy runs.
     */
    public static void finishAc() {
        if (mInstance != null) {
            mInstance.finish();
            mInstance = null;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before any early finish, so finishAc can reach even an instance that is about
        // to close itself.
        mInstance = this;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (DeviceInfo.checkFloatPermission(this)) {
                DeviceInfo.requestFloatPermission(this);
            }
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_desk_interaction);
        LogUtils2.logInfo(XZB_TAG, TAG + "->onCreate: ");
        initView();
        // Without ad data or a container the activity finishes, and the return keeps onCreate from
        // using them.
        if (mAdinfo == null || flAdsLayout == null) {
            finish();
            return;
        }
        View adView = mAdinfo.getView();
        // With a null ad view there is nothing to show, so the screen closes at once.
        if (adView == null) {
            finish();
            return;
        }
        flAdsLayout.removeAllViews();
        // Detaching from an earlier parent first avoids the IllegalStateException addView throws
        // for a view that already has one.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        flAdsLayout.addView(adView);
        rlRootLayout.setVisibility(View.VISIBLE);
    }

    private void initView() {
        flAdsLayout = findViewById(R.id.fl_ads_layout);
        rlRootLayout = findViewById(R.id.rl_root_layout);
        // The root stays hidden until an ad view has been attached in onCreate.
        rlRootLayout.setVisibility(View.GONE);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_enter_anim_alpha, R.anim.activity_exit_anim_alpha);
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtils2.logInfo(XZB_TAG, TAG + "->onResume: ");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils2.logInfo(XZB_TAG, TAG + "->onPause: ");
        MobclickAgent.onPause(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils2.logInfo(XZB_TAG, TAG + "->onDestroy: ");
        // Clearing the static ad here means a later launch without fresh mAdinfo finishes at once
        // instead of showing this ad again.
        mAdinfo = null;
        mInstance = null;
        // Runs on every destroy, however the activity was closed.
        NavigationUtil.isChargeShowing = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtils2.logInfo(XZB_TAG, TAG + "->onKeyDown: ");
        //监听返回键和menu键
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // MENU is swallowed; BACK closes through finish so the alpha transition applies.
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



}
