/*
 * Shows a desktop ad in a translucent activity whose window at first ignores focus and touches, so
 * input passes to whatever is behind it. onCreate cancels OutsideNotify, inflates the layout, adds
 * those window flags, makes the status bar translucent and binds the views. showAd then moves an
 * ad view into flAdsLayout, reveals the root layout and clears the same flags so the window starts
 * taking input. Lifecycle callbacks report visits to MobclickAgent and tell JalneNiaUtils whether
 * this screen is in the foreground, and back or finish closes it with a fade.
 */
package com.pelvivel.jk.weather.modules.destop.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.pelvivel.jk.weather.fission.R;
import com.umeng.analytics.MobclickAgent;
import com.quatatec.deskpushpage.util.JalneNiaUtils;
import com.quatatec.deskpushpage.util.outside.OutsideNotify;

import unnamed.AdInfo2;
import unnamed.DeskAdHelper;
import unnamed.DeviceInfo;
import unnamed.InteractionCallback;
import unnamed.LogUtils2;
import unnamed.StatusBarUtils;

public class DeskTranslucentActivityNew extends FragmentActivity {

    public static final String TAG = "TranslucentActivity";
    public static final String XZB_TAG = "dongDeskTran";

    public DeskAdHelper mDeskAdHelper;
    public FrameLayout flAdsLayout;
    public View rlRootLayout;
    public int autoOffTime = 0;

    /**
     * Static, so it is shared by every instance of this activity rather than owned by one.
     */
    public static InteractionCallback mAdStateCallBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtils2.logInfo(XZB_TAG, TAG + "->onCreate: ");
        // Only on API 26 exactly, and only when checkFloatPermission returns true, is the float
        // permission request made, before the activity is set up.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (DeviceInfo.checkFloatPermission(this)) {
                DeviceInfo.requestFloatPermission(this);
            }
        }
        // Any exception from cancelling the outside notification is swallowed so the activity
        // still opens.
        try {
            OutsideNotify.cancel();
        } catch (Exception e) {
        }
        super.onCreate(savedInstanceState);
        // The flags added right after the layout make this window take no focus or touches, so
        // until an ad is shown input goes to the screen behind it.
        setContentView(R.layout.activity_desk_interaction);
        //代码设置属性
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

        StatusBarUtils.setTranslucent(this);
        LogUtils2.logInfo(XZB_TAG, TAG + "->onCreate2: ");
        mDeskAdHelper = new DeskAdHelper();
        initView();
        loadAd();
    }

    private void loadAd() {
    }

    private void initView() {
        flAdsLayout = findViewById(R.id.fl_ads_layout);
        rlRootLayout = findViewById(R.id.rl_root_layout);
    }


    private void showAd(AdInfo2 adInfo) {
        // A missing ad or container closes the activity instead of leaving an empty window open.
        if (adInfo == null || flAdsLayout == null) {
            finish();
            return;
        }
        final View adView = adInfo.getView();
        if (adView == null) {
            LogUtils2.logInfo(XZB_TAG, TAG + "->adView==null: ");
            finish();
            return;
        }
        // Clearing the container and detaching adView from any earlier parent avoids the
        // IllegalStateException that addView throws for a view that already has a parent.
        flAdsLayout.removeAllViews();
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        flAdsLayout.addView(adView);
        // The root becomes visible and the flags are cleared only after the ad is attached, so
        // taps reach the ad from then on.
        rlRootLayout.setVisibility(View.VISIBLE);
        //清除系统flag对应的方法：
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

    }

    @Override
    public void finish() {
        super.finish();
        // The fade is set after super.finish so it replaces the default closing transition.
        overridePendingTransition(R.anim.jrl_fade_in, R.anim.jrl_fade_out);
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtils2.logInfo(XZB_TAG, TAG + "->onResume: ");
        MobclickAgent.onResume(this);
        // Marks this screen as foreground; onPause and onDestroy both clear it, passing this
        // class's simple name.
        JalneNiaUtils.getInstance().setForegrounding(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils2.logInfo(XZB_TAG, TAG + "->onPause: ");
        MobclickAgent.onPause(this);
        JalneNiaUtils.getInstance().setForegrounding(false, DeskTranslucentActivityNew.class.getSimpleName());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils2.logInfo(XZB_TAG, TAG + "->onDestroy: ");
        JalneNiaUtils.getInstance().setForegrounding(false, DeskTranslucentActivityNew.class.getSimpleName());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtils2.logInfo(XZB_TAG, TAG + "->onKeyDown: ");
        //监听返回键和menu键
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // MENU is consumed and does nothing; BACK goes through finish so the fade runs; other
            // keys get the default handling.
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
