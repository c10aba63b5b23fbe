/*
 * Shows a ready-made ad view, held in the static mAdinfo, inside a translucent full-screen
 * activity. Both onCreate and onNewIntent go through showAdView. That method finishes the activity
 * when the ad or the containers are missing, when the app's current activity is the main or
 * hot-splash screen, or when the ad has no view. Otherwise it moves the view into flAdsLayout and
 * reveals the hidden root. mAdinfo must be set before launch; onDestroy clears it and mInstance.
 * Resume and pause report analytics and the foreground state to JalneNiaUtils.
 */
package com.pelvivel.jk.weather.modules.destop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.modules.flash.FlashHotActivity;
import com.jess.arms.integration.AppManager;
import com.umeng.analytics.MobclickAgent;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.deskpushpage.util.JalneNiaUtils;

import unnamed.StatusBarColorUtils;
import unnamed.Logger;
import unnamed.AppForegroundManager;
import unnamed.OrientationCompat;

/**
 * 桌面推送透明界面，用于展示交互广告
 */
@Deprecated
public class DeskTranslucentActivity extends FragmentActivity {

    /**
     * TAG is only used as a text prefix inside log messages; XZB_TAG is the tag they are logged
     * under.
     */
    public static final String TAG = "TranslucentActivity";
    public static final String XZB_TAG = "xzbTestActivity";

    /**
     * Static handle so finishAc can close the screen from elsewhere; it is cleared in finishAc and
     * in onDestroy.
     */
    public static DeskTranslucentActivity mInstance;
    public static final String sourceTypeKey = "sourceType";
    public static final String adData = "adData";

    public static final String interactionAdIdKey = "interactionAdId";
    public static final String interactionAdSourceKey = "interactionAdSource";
    public static final String interactionAdStyleKey = "interactionAdStyle";

    public FrameLayout flAdsLayout;
    public View rlRootLayout;

    /**
     * Static ad supplied before launch and read by showAdView. Because onDestroy clears it, a
     * later launch with no new ad finishes at once.
     */
    public static AdInfo mAdinfo;

    public static void finishAc() {
        // Nulling after finish makes a second call a no-op.
        if (mInstance != null){
            mInstance.finish();
            mInstance = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mInstance = this;
        /* Android 8.0 上修正透明页面的方向锁定 */
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && OrientationCompat.isTranslucentOrFloating(this)) {
            // This runs before super.onCreate because Android 8.0 throws there for translucent
            // activities that request a fixed orientation.
            OrientationCompat.fixOrientation(this);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_desk_interaction);
        Logger.log(XZB_TAG, TAG + "->onCreate: ");
        StatusBarColorUtils.applyStatusBar(this);
        // initView runs before the background check, so the root is already hidden if the activity
        // finishes early.
        initView();
        
        // If the app is in the background, the activity finishes without attaching any ad.
        if (AppForegroundManager.getInstance().isInBackground()) {
            finish();
            return;
        }
        
        showAdView();
    }

    @Override
    public void onNewIntent(Intent intent ) {
        super.onNewIntent( intent );
        Logger.log(XZB_TAG, "TranslucentActivity====onNewIntent()===");
    
        showAdView();
    }
    
    private void showAdView() {
        if (mAdinfo == null || flAdsLayout == null || rlRootLayout == null) {
            finish();
            return;
        }

        Activity currentActivity = AppManager.getAppManager().getCurrentActivity();
        // The ad is not shown while the app's own main or hot-splash screen is current.
        if (currentActivity instanceof MainActivity || currentActivity instanceof FlashHotActivity){
            finish();
            return;
        }
    
        View adView = mAdinfo.getAdView();
        if (adView != null) {
            // Clearing the container first means that a repeated call, such as from onNewIntent,
            // never stacks two ad views.
            flAdsLayout.removeAllViews();
            // A view that still has a parent cannot be added elsewhere, so it is detached from its
            // old container first.
            if (adView.getParent() != null){
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            Logger.log(XZB_TAG, TAG + "====addView==成功=");
            flAdsLayout.addView(adView);
            rlRootLayout.setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }

    private void initView() {
        flAdsLayout = findViewById(R.id.fl_ads_layout);
        rlRootLayout = findViewById(R.id.rl_root_layout);
        // The root stays hidden until an ad view is attached, so the early-finish paths never show
        // an empty frame.
        rlRootLayout.setVisibility(View.GONE);
    }


    @Override
    public void finish() {
        super.finish();
        // The fade pair is applied on every finish, including the early exits in onCreate and
        // showAdView.
        overridePendingTransition( R.anim.jrl_fade_in, R.anim.jrl_fade_out );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log(XZB_TAG, TAG + "->onDestroy: ");
        mAdinfo = null;
        mInstance = null;
        // The foreground flag is also cleared here, in case onPause's report is not the last one.
        JalneNiaUtils.getInstance().setForegrounding(false, "DeskTranslucentActivity");
    }

    //拦截菜单键，返回键直接关闭页面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Logger.log(XZB_TAG, TAG + "->onKeyDown: ");
        // Returning true consumes the menu key so that it does nothing.
        if(keyCode == KeyEvent.KEYCODE_MENU){
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.log(XZB_TAG, TAG + "->onResume: ");
        MobclickAgent.onResume( this );
        // This is paired with onPause, which sets the flag back to false.
        JalneNiaUtils.getInstance().setForegrounding(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.log(XZB_TAG, TAG + "->onPause: ");
        MobclickAgent.onPause( this );
        JalneNiaUtils.getInstance().setForegrounding(false, "DeskTranslucentActivity");
    }
}
