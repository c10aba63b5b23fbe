/*
 * Hosts a push-style ad in an activity whose window at first ignores focus and touches. onCreate
 * cancels OutsideNotify, applies an orientation workaround on API 26, inflates the layout, adds
 * the pass-through window flags, and binds pushAdFrameLayout and a root view whose click closes
 * the activity. showAd moves an ad view into pushAdFrameLayout and clears the flags so it becomes
 * interactive. onResume hides the system bars and, paired with onPause, reports the foreground
 * state to JalneNiaUtils; finish closes with a fade.
 */
package com.pelvivel.jk.weather.modules.destop.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.pelvivel.jk.weather.fission.R;
import com.hy.deskpushpage.widget.PushAdFrameLayout;
import com.quatatec.deskpushpage.util.JalneNiaUtils;
import com.quatatec.deskpushpage.util.outside.OutsideNotify;

import java.lang.reflect.Field;

import unnamed.AdInfo2;
import unnamed.DeskAdHelper;
import unnamed.InteractionCallback;
import unnamed.LogUtils2;
import unnamed.TopAdHelper;

public class JalneNiaAdActivityNew extends FragmentActivity {

    public static final String TAG = "JalneNiaAdActivityNew";
    public Activity activity;
    public RelativeLayout mRootView;

    public TopAdHelper mTopAdHelper = null;

    public DeskAdHelper mDeskAdHelper;

    public int autoOffTime = 0;


    public PushAdFrameLayout pushAdFrameLayout;

    /**
     * Static, so it is shared by every instance of this activity.
     */
    public static InteractionCallback mAdStateCallBack;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LogUtils2.logDebug("dongpush", "onCreate==");
        // The workaround must run before super.onCreate, and only on API 26.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            fixOrientation();
        }
        // Any exception from cancelling the outside notification is swallowed so the activity
        // still opens.
        try {
            OutsideNotify.cancel();
        } catch (Exception e) {
        }

        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_desk_push_layout);
        //代码设置属性
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        initView();
        mDeskAdHelper = new DeskAdHelper();
        loadAd();
    }

    private void loadAd() {
    }

    private void closeActivity() {
        LogUtils2.logDebug("dongpush", "closeActivity");
        finish();
    }

    /**
     * 适配8.0的
     */
    private void fixOrientation() {
        // On API 26 a translucent activity that requests a fixed orientation throws during
        // creation, so this reads Activity's private mActivityInfo by reflection and sets its
        // screenOrientation to unspecified; reflection failures are only printed.
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 every orientation request is dropped, keeping the unspecified orientation set
        // by fixOrientation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume, so JalneNiaUtils knows this screen has left the foreground.
        JalneNiaUtils.getInstance().setForegrounding(false, "JalneNiaAdActivity");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hiding the bars here reapplies them each time the activity returns to the foreground.
        hideBottomMenu();
        JalneNiaUtils.getInstance().setForegrounding(true, "JalneNiaAdActivity ");
    }

    /**
     * 4.4以上隐藏底部的菜单
     */
   public  void hideBottomMenu() {
        // Below KitKat only the navigation bar is hidden; from KitKat on, immersive sticky mode
        // also hides the status bar and lets bars swiped into view hide again on their own.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    private void initView() {

        pushAdFrameLayout = (PushAdFrameLayout) findViewById(R.id.zx_activity_top_float_layout);
        mRootView = findViewById(R.id.desk_push_layout_root);
        // Any tap on the root closes the activity, though taps arrive only once showAd has cleared
        // the not-touchable flag.
        mRootView.setOnClickListener(v -> closeActivity());
    }

    private void showAd(AdInfo2 adInfo) {
        // A missing ad or container closes the activity.
        if (adInfo == null || pushAdFrameLayout == null) {
            LogUtils2.logDebug("dongpush", "showAd");
            finish();
            return;
        }
        View adView = adInfo.getView();
        // getView must return a view here, since its parent is read at once; detaching it first
        // avoids the exception addView throws for a view with a parent.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        // The container is not cleared first, so an ad view added earlier stays alongside this
        // one.
        pushAdFrameLayout.addView(adView);
        LogUtils2.logDebug("dongpush", "autoOffTime==" + autoOffTime);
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

}
