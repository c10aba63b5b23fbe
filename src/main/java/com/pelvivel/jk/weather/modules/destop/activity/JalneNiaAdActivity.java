/*
 * Shows a pre-built desktop push ad, held in the static adInfo, inside a PushAdFrameLayout.
 * onCreate finishes early when the main or hot-splash screen is current, when the app is in the
 * background, or when the ad, the layout or the ad view is missing. Otherwise it detaches the view
 * and reads an auto-off time from the ad's extra, defaulting to 0. It then hands everything to an
 * AdAutoCloser whose close callback is closeAd. closeAd reports a close statistic and then
 * finishes. On Android 8.0, orientation is unlocked through reflection and later orientation
 * requests are ignored.
 */
package com.pelvivel.jk.weather.modules.destop.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.modules.flash.FlashHotActivity;
import com.hy.deskpushpage.widget.PushAdFrameLayout;
import com.jess.arms.integration.AppManager;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.bean.AdsenseExtra;
import com.quatatec.adengine.utils.AdsUtils;
import com.quatatec.deskpushpage.util.JalneNiaUtils;
import com.quatatec.statistics.xnplus.NPAdStatistic;

import java.lang.reflect.Field;

import unnamed.AdAutoCloser;
import unnamed.AppForegroundManager;

/**
 * 桌面推送广告展示
 */
@Deprecated
public class JalneNiaAdActivity extends Activity {
    
    /**
     * Static handle used by finishInstance; it is set in onCreate and cleared in finishInstance
     * and onDestroy.
     */
    public static JalneNiaAdActivity instance;
    /**
     * Position id passed to the statistics builders in closeAd.
     */
    public final String adPositionId = "zhixin_desktop";
    /**
     * Stays null when onCreate exits early, which is why onDestroy checks it.
     */
    public AdAutoCloser adCloser = null;

    public static void finishInstance() {
        if (instance != null){
            instance.finish();
            instance = null;
        }
    }

    /**
     * Static ad that must be set before launch; onDestroy clears it.
     */
    public static AdInfo adInfo;

    private void closeAd() {
        // If the ad has already been cleared, the activity just finishes and no close statistic is
        // sent.
        if (adInfo == null) {
            finish();
            return;
        }
        String[] reportExtra = AdsUtils.getAdRequestResultAdInfo(adInfo);

        // TextUtils.equals returns false for a null source, so such an ad goes through the regular
        // initAdData path.
        boolean isSelfProject = TextUtils.equals(adInfo.getAdSource(), "ziyunying");
        NPAdStatistic.AdDataBean adDataBeans;
        if (isSelfProject) {
             adDataBeans = NPStatisticHelper.initZiyunying(adInfo, adPositionId);
        }else {
             adDataBeans = NPStatisticHelper.initAdData(adInfo, adPositionId);
        }
        // The click type is set on whichever data bean was built, before the close is reported.
        adDataBeans.adClickType = "2";
        NPStatisticHelper.adClose(adDataBeans, reportExtra, isSelfProject);
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        /* Android 8.0 上解除方向锁定 */
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // Must run before super.onCreate, where Android 8.0 rejects a fixed orientation on
            // translucent activities.
            unlockOrientation();
        }
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_desk_push_layout);
        // The instance is recorded before the early-exit checks, so finishInstance can reach even
        // an activity that is about to finish.
        instance = this;
        PushAdFrameLayout addViewLayout = findViewById(R.id.zx_activity_top_float_layout);
        RelativeLayout rlRootLayout = findViewById(R.id.desk_push_layout_root);
        
        /* 点击空白区域不做任何操作 */
        rlRootLayout.setOnClickListener(v -> {
        });

        Activity currentActivity = AppManager.getAppManager().getCurrentActivity();
        if (currentActivity instanceof MainActivity || currentActivity instanceof FlashHotActivity) {
            finish();
            return;
        }

        if (AppForegroundManager.getInstance().isInBackground()) {
            finish();
            return;
        }

        if (adInfo == null || addViewLayout == null) {
            finish();
            return;
        }
        View adView = adInfo.getAdView();
        if (adView == null) {
            finish();
            return;
        }
        // A view that still has a parent cannot be added to the new layout, so it is detached
        // first.
        if (adView.getParent() != null){
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        
        AdsenseExtra adsenseExtra = adInfo.getAdsenseExtra();
        // Stays 0 when the ad has no adsense extra.
        int talkTime = 0;
        if (adsenseExtra != null) {
            talkTime = adsenseExtra.getAutoOffTime();
        }

        adCloser = new AdAutoCloser(this, addViewLayout, 10);
        // closeAd is registered before showAd, so the close path is in place as soon as the ad is
        // shown.
        adCloser.setOnCloseListener(this::closeAd);
        adCloser.showAd(adView, 0, talkTime);
    }

    private void unlockOrientation() {
        try {
            // Reads the activity's private mActivityInfo and sets its orientation to unspecified.
            // Any reflection failure is caught and printed, leaving the orientation unchanged.
            Field field1 = Activity.class.getDeclaredField("mActivityInfo");
            field1.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field1.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            // Restores the accessibility flag on the Field object after the write.
            field1.setAccessible(false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置弹框全屏展示
     */
    public void setFullscreenUi() {
        // Before API 19, immersive sticky mode does not exist, so only the navigation bar is
        // hidden. From 19 on, the status and navigation bars are both hidden in sticky mode.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        JalneNiaUtils.getInstance().setForegrounding(false, "JalneNiaAdActivity");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume because the system can clear these UI flags while the activity
        // is away.
        setFullscreenUi();
        JalneNiaUtils.getInstance().setForegrounding(true, "JalneNiaAdActivity ");
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.jrl_fade_in, R.anim.jrl_fade_out);
    }

    /* Android 8.0 上忽略方向设置 */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Together with unlockOrientation, this keeps anything from locking the orientation again
        // on that version.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adCloser is null when onCreate finished before creating it.
        if (adCloser != null) adCloser.destroy();
        // Clearing the static ad means a later launch without a new ad finishes immediately.
        adInfo = null;
        instance = null;
    }
}
