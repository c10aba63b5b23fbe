/*
 * Drives the cold-start splash screen. It sets up a fullscreen window, then either shows the
 * protocol dialog or checks permissions, and copies bundled database files on a worker thread.
 * Once the data is ready it requests ad configuration, shows a splash ad and finally opens
 * MainActivity, or the wallpaper page first. Results come back through mHandler into handleMsg,
 * which leads to loadAdOrToMain, then requestConfigAndLoadAd, loadAd, the ad callbacks and
 * goToMainActivity. The flags canJump and hasToMain gate the jump across pause and resume,
 * hasRequestAd makes the ad step run once, and mainRunnable is a timed fallback jump.
 */
package com.pelvivel.jk.weather.modules.flash;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.app.ApplicationHelper;
import com.pelvivel.jk.weather.app.MainApp;
import com.comm.common_sdk.base.activity.BaseBusinessActivity;
import com.pelvivel.jk.weather.config.ConfigRequest;
import com.pelvivel.jk.weather.constant.Constants;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.helper.DialogHelper;
import com.pelvivel.jk.weather.jpush.PushHelper;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.quatatec.deskpushpage.util.JalneNiaUtils;
import com.quatatec.deskpushpage.util.TimerScheduleUtils;
import com.quatatec.statistics.NPStatisticHelper;
import com.quatatec.statistics.xnplus.NPStatistic;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import unnamed.AdListener;
import unnamed.AdListenerDefaults;
import unnamed.AdManager;
import unnamed.AdInfo2;
import unnamed.ConfigCallbackHelper;
import unnamed.ConfigLoadCallback;
import unnamed.DatabaseCopier;
import unnamed.DateUtils2;
import unnamed.DensityUtils;
import unnamed.ActivityStackManager2;
import unnamed.ClickUtils2;
import unnamed.EventTracker;
import unnamed.FlashPermissionHelper;
import unnamed.LocationHelper2;
import com.tbruyelle.rxpermissions2.RxPermissions;
import unnamed.LogUtils2;
import unnamed.NavigationUtil;
import unnamed.NetworkChecker;
import unnamed.PermissionCallbackHelper;
import com.hy.jk.weather.helper.PermissionCheckHelper;
import unnamed.PermissionDialogListener;
import unnamed.PermissionDialogText;
import unnamed.PermissionStateListener;
import unnamed.PopupBuilder;
import unnamed.PreferenceHelper;
import unnamed.SplashAnimator;
import unnamed.ThreadHelper;
import unnamed.TraceLogger;
import unnamed.WallpaperHelper;
import com.hy.jk.weather.utils.WeakHandler;

public class FlashActivity extends BaseBusinessActivity implements WeakHandler.MessageCallback, ActivityLifecycleable {
    public static final String TAG = "ZhixinFlashActivity";
    /**
     * Its measured height is subtracted from the screen height in initScreenSize; onDestroy sets
     * it to null.
     */
    @BindView(R.id.flSloganLayout)
    public FrameLayout mSloganFlyt;

    /**
     * Start at the default size and are overwritten by initScreenSize during onCreate.
     */
    public int screenWidth = DefaultScreenWidth;
    public int screenHeight = DefaultScreenHeight;

    /**
     * Request code for the wallpaper page opened from goToMainActivity, matched again in
     * onActivityResult.
     */
    public int WALLPAPER_REQUESTCODE = 2345;

    //停留时长
    public int mTime = 5000; // 兜底
    //跳过时长
    public int defalutTime = 3;

    public static final String SKIP_TEXT = "跳过 %d";

    /**
     * Bound to this activity as its MessageCallback, so sent messages arrive in handleMsg; it also
     * carries the mainRunnable fallback timer and is cleared in onDestroy.
     */
    public final WeakHandler mHandler = new WeakHandler(this);

    /**
     * MSG_LOAD_DATA_FINISH means no copy was needed; the other two codes are sent after
     * weatherCity.db or AreaCodeMaps.db has been copied.
     */
    public static final int MSG_LOAD_DATA_FINISH = 1;
    public static final int MSG_NEW_USER_WEATHER_DB_FINISH = 2;
    public static final int MSG_AREACODE_MAP_DB_FINISH = 3;

    /**
     * Fallbacks used by initScreenSize when DensityUtils reports a size of zero or less.
     */
    public static final int DefaultScreenWidth = 1080;
    public static final int DefaultScreenHeight = 1920;

    /**
     * Container handed to the ad request; onAdSuccess only keeps the ad up while this is still
     * non-null, and onDestroy empties and clears it.
     */
    @BindView(R.id.flAdsLayout)
    public FrameLayout flAdsLayout;

    @BindView(R.id.flSplashBg)
    public RelativeLayout flSplashBg;

    @BindView(R.id.ivNetworkSplash)
    public ImageView ivNetworkSplash;

    /**
     * Index 0 is forwarded to MainActivity as "type" and index 1 as "pushData"; onCreate replaces
     * the array with PushHelper.parsePushInfo's result.
     */
    public String[] pushContent = new String[2];

    /**
     * Set true only in startMain, after which goToMainActivity returns early, so MainActivity is
     * started at most once by that path.
     */
    public boolean hasToMain = false;
    /**
     * False while paused; a jump requested while it is false is not performed but arms it, and the
     * next onResume then performs the jump.
     */
    public boolean canJump = false;
    public boolean skipClicked = false;
    //是否准备开始请求广告
    public volatile boolean hasRequestAd = false;
    /** 新用户数据是否已经加载完成 */
    public volatile int newUserConfigRequestStatus = 0;
    /** db文件是否读取完成 */
    public volatile boolean loadDbFileComplete = false;

    /**
     * Handed out through provideLifecycleSubject for ActivityLifecycleable.
     */
    public final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();

    /**
     * Set in onCreate and used to log elapsed time when jumping.
     */
    public long startTime = 0;
    public Disposable disposable;
    @BindView(R.id.splashContainer)
    public ConstraintLayout splashContainer;

    /**
     * Needs ivNetworkSplash and flSplashBg to be bound, so onCreate calls it only after
     * ButterKnife.bind.
     */
    public void initView(Bundle savedInstanceState) {
        SplashAnimator splashAnimator = new SplashAnimator(ivNetworkSplash, flSplashBg);
        splashAnimator.load(this);
    }

    /**
     * Posted on MainApp by onAdSuccess to end the ad after mTime ms; the exposure, error and close
     * callbacks remove it.
     */
    public Runnable mAdCloseRunnable = new Runnable() {
        @Override
        public void run() {
            goToMainActivity();
        }
    };

    /**
     * 检测是否跳转界面
     */
    private void goToMainActivity() {
        LogUtils2.debug(TAG, TAG + "->goToMainActivity()->1->canJump->:" + canJump + ",hasToMain:" + hasToMain);
        // Two-step gate: while paused (canJump false) the call only sets canJump, and onResume
        // then calls back in with canJump true. Example: the config request fails during a pause,
        // this sets canJump true, and on return onResume jumps.
        if (canJump) {
            if (hasToMain) {
                LogUtils2.debug(TAG, TAG + "已经启动跳转了");
                LogUtils2.debug(TAG, TAG + "->goToMainActivity()->3->canJump->:" + canJump + ",hasToMain:" + hasToMain);
                return;
            }
            // The wallpaper branch does not set hasToMain; onActivityResult calls startMain once
            // the wallpaper page returns.
            if (WallpaperHelper.shouldShowWallpaper(FlashActivity.this)) {
                // Stays true while the wallpaper page is open and is reset to false in
                // onActivityResult.
                NavigationUtil.isJalneNiaBlocked = true;
                WallpaperHelper.openWallpaperPage(FlashActivity.this, WALLPAPER_REQUESTCODE);

            } else {
                startMain();
            }
        } else {
            LogUtils2.debug(TAG, TAG + "->goToMainActivity()->4->canJump->:" + canJump + ",hasToMain:" + hasToMain);
            canJump = true;
        }
        Log.e("dkk", "flashactivity 耗时时间：" + (System.currentTimeMillis() - startTime));
    }

    /**
     * Used only by preStartLocation, to query the coarse location grant.
     */
    public RxPermissions mRxPermissions = new RxPermissions(this);

    /**
     * Location and config requests run on every call; only when isRequestPermission is true does
     * it go on to request permissions, or straight to judgeLoadAppData when PermissionCheckHelper
     * says no check is needed. With false, neither runs here.
     */
    private void checkPermissions(boolean isRequestPermission) {
        try {
            preStartLocation();
            requestConfigInfo();
            if (FlashPermissionHelper.getInstance() != null && isRequestPermission) {
                Log.e("dongFlash", "isRequestPermission==" + isRequestPermission);
                if (PermissionCheckHelper.getInstance().shouldCheckPermission()) {
                    Log.e("dongFlash", "检查权限==");
                    FlashPermissionHelper.getInstance().requestPermissions2(this);
                } else {
                    Log.e("dongFlash", "跳转==");
                    judgeLoadAppData();
                }
            }
            JalneNiaUtils.getInstance().requestPushConfig();
        } catch (Exception e) {
            e.printStackTrace();
            goToMainActivity();
        }
    }

    /**
     * Held so that the dialogs' own buttons and onDestroy can dismiss them.
     */
    public Dialog mDialogNever;
    public Dialog mDialogFailed = null;

    //用户勾选了不再提示权限，弹出系统设置页
    private void permissionDialogNever(String type) {
        // Shown when permissions were denied with "don't ask again"; cancelling closes the splash,
        // and the settings button opens the app's permission settings.
        mDialogNever = DialogHelper.showPermissionNeverDialog(
                this,
                "申请权限",
                PermissionDialogText.getNeverAskMessage(type),
                new PermissionDialogListener() {
                    @Override
                    public void onPermissionFailure() {
                        // The permission result callbacks of both dialogs are delegated to
                        // PermissionCallbackHelper with the listener itself.
                        PermissionCallbackHelper.onPermissionFailure(this);
                    }

                    @Override
                    public void onPermissionNever() {
                        PermissionCallbackHelper.onPermissionNever(this);
                    }

                    @Override
                    public void onPermissionSuccess() {
                        PermissionCallbackHelper.onPermissionSuccess(this);
                    }

                    @Override
                    public void clickCancel() {
                        mDialogNever.dismiss();
                        finish();
                    }

                    @Override
                    public void clickOpenSetting(String type) {
                        mDialogNever.dismiss();
                        NavigationUtil.gotoAppPermissionSettings(FlashActivity.this);
                    }

                    @Override
                    public void clickOpenPermision(String type) {

                    }
                }
        );
    }

    //用户拒绝了单个或者多个权限时弹窗提示，无拒之后提示，需要再次弹出系统权限申请
    private void permissionDialogFailure(String type) {
        // Shown after an ordinary denial; its retry button runs the whole permission check again.
        mDialogFailed = DialogHelper.showPermissionFailedDialog(
                this,
                "申请权限",
                PermissionDialogText.getFailureMessage(type),
                new PermissionDialogListener() {
                    @Override
                    public void onPermissionFailure() {
                        PermissionCallbackHelper.onPermissionFailure(this);
                    }

                    @Override
                    public void onPermissionNever() {
                        PermissionCallbackHelper.onPermissionNever(this);
                    }

                    @Override
                    public void onPermissionSuccess() {
                        PermissionCallbackHelper.onPermissionSuccess(this);
                    }

                    @Override
                    public void clickCancel() {
                        mDialogFailed.dismiss();
                        finish();
                    }

                    @Override
                    public void clickOpenSetting(String type) {

                    }

                    @Override
                    public void clickOpenPermision(String type) {
                        // Re-running checkPermissions(true) also repeats preStartLocation and
                        // requestConfigInfo before the dialog is dismissed.
                        checkPermissions(true);
                        mDialogFailed.dismiss();
                    }
                }
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //设置壁纸回调
        if (requestCode == WALLPAPER_REQUESTCODE) {
            // When ClickUtils2.isFastClick() reports true, the wallpaper result is dropped and
            // startMain is not called from here.
            if (ClickUtils2.isFastClick()) return;
            NavigationUtil.isJalneNiaBlocked = false;
            if (resultCode == RESULT_OK) {
                NPStatisticHelper.wallpaperPageClick("应用按钮");
            } else {
                NPStatisticHelper.backClick("wallpaper_page");
            }
            // Both outcomes, applied or backed out, are tracked and then continue to startMain.
            NPStatistic.onViewPageEnd("wallpaper_page", "home_page");
            startMain();
            return;
        }

        //系统设置页返回
        if (resultCode == RESULT_CANCELED && requestCode == 200) {
            checkPermissions(true);
        }
    }

    /**
     * Registered with FlashPermissionHelper in onCreate; it routes protocol link clicks, the
     * data-load signal and protocol agreement back into this activity.
     */
    public PermissionStateListener permissionStateListener = new PermissionStateListener() {
        @Override
        public void onUserProtocolClick() {
            NavigationUtil.gotoUserProtocolPage(FlashActivity.this);
        }

        @Override
        public void onPrivacyPolicyClick() {
            NavigationUtil.gotoPrivacyPolicyPage(FlashActivity.this);
        }

        @Override
        public void onLoadAppData() {
            LogUtils2.info("dongFlash", " LoadAppData=");
            judgeLoadAppData();
        }

        @Override
        public void onProtocolAgreed() {
            // Agreeing leads to requestPermission, which stores the consent so later launches skip
            // the protocol dialog.
            requestPermission(FlashActivity.this);
        }

    };

    public void checkImeiRetention(FragmentActivity activity) {}

    public boolean firstPhoneState = true;
    public boolean firstLocationState = true;
    public boolean firstSdState = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Log.d(TAG, TAG + "->onCreate()");
        // Re-launch with FLAG_ACTIVITY_BROUGHT_TO_FRONT: with no extras this new splash instance
        // finishes at once; with extras it is treated as opened from a push and flagged on
        // ApplicationHelper.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            LogUtils2.debug(TAG, TAG + "->onCreate()->Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT");
            Bundle bundle = getIntent().getExtras();
            if (bundle == null) {
                Log.d(TAG, TAG + "->onCreate(),特殊情况进入这里，关闭新创建的启动页");
                finish();
                return;
            }
            ApplicationHelper.getInstance().setFromPushFlashActivity(true);
            Log.d(TAG, TAG + "->onCreate(),推送进入");
        }
        startTime = System.currentTimeMillis();
        // Window features must be requested before setContentView, so initTheme comes first.
        initTheme();
        setContentView(R.layout.activity_flash);
        // Binding must precede initView and initScreenSize, which both read bound views.
        ButterKnife.bind(this);
        initView(savedInstanceState);

        pushContent = PushHelper.parsePushInfo(this, getIntent());
        long createStartTime = System.currentTimeMillis();

        // Loading the local ad config is posted through MainApp.post rather than run inline in
        // onCreate.
        MainApp.post(new Runnable() {
            @Override
            public void run() {
                TraceLogger.begin("ZhixinFlashActivity加载本地配置");
                AdManager.getInstance().loadLocalConfig(FlashActivity.this);
                TraceLogger.end("ZhixinFlashActivity加载本地配置");
            }
        });
        initScreenSize();
        // Overwrites the static fallback delay (15000 ms by default) with the cold-start
        // position's load timeout; requestConfigAndLoadAd later uses it.
        OPEN_MAX_LOADTIME = AdManager.getInstance().getLoadTimeout("zhixin_start_cold");

        if (PreferenceHelper.getInstance().getBoolean("user_click_protocol", false)) {
            checkImeiRetention(this);
        }

        // The listener is set before the protocol dialog can be shown, so the dialog's callbacks
        // have a target.
        FlashPermissionHelper.getInstance().setFinishListener(permissionStateListener);

        // The stored "user_click_protocol" flag selects the path: not yet agreed shows the
        // protocol dialog; agreed goes straight to checkPermissions(true).
        if (!PreferenceHelper.getInstance().getBoolean("user_click_protocol", false)) {
            FlashPermissionHelper.getInstance().showProtocolDialog(this);
        } else {
            try {
                checkPermissions(true);
            } catch (Exception e) {
                e.printStackTrace();
                goToMainActivity();
            }
        }
        long firstInstallTime = PreferenceHelper.getInstance().getLong(Constants.FIRST_INSTALL_TIME, 0L);
        // The first-install time is written only when none is stored (0), so later launches keep
        // the original value.
        if (firstInstallTime == 0) {
            PreferenceHelper.getInstance().putLong(Constants.FIRST_INSTALL_TIME, System.currentTimeMillis());
        }
        long endTime = System.currentTimeMillis() - createStartTime;
        LogUtils2.error(TAG, TAG + " onCreate " + endTime);
        // Registers the splash in the activity stack, marks the app as foreground, stops the
        // TimerScheduleUtils timer and tells AdManager a cold start happened.
        ActivityStackManager2.addActivity(this, FlashActivity.class);
        MainApp.sBackgroudStatus = false;
        TimerScheduleUtils.getInstance().stopTimer();
        AdManager.getInstance().onColdStart();
    }

    /**
     * 初始化屏幕
     * 获取屏幕的宽度和高度
     */
    private void initScreenSize() {
        // Example: a reported width of 0 becomes 1080.
        screenWidth = DensityUtils.getScreenWidth(this);

        if (screenWidth <= 0) screenWidth = DefaultScreenWidth;

        int controlBarHeight = mSloganFlyt.getMeasuredHeight();
        screenHeight = DensityUtils.getScreenHeight(this);

        // Example: a reported height of 0 with a 200 px slogan bar gives -200, which falls back to
        // 1920 - 200 = 1720.
        screenHeight = screenHeight - controlBarHeight;

        if (screenHeight <= 0) {
            screenHeight = DefaultScreenHeight - controlBarHeight;
        }
    }

    /**
     * 初始化theme
     */
    private void initTheme() {
        // Fullscreen and no title bar; on KitKat and later the navigation bar is made translucent
        // and the layout may extend past the window limits.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置当前窗体为全屏显示
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 透明导航栏
            try {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 加载数据之前的预处理
     */
    public void judgeLoadAppData() {
        //此处披露imei
        checkImeiRetention(this);
        // Three outcomes, each of which ends in a handler message. "frist" false: copy
        // weatherCity.db. "frist" true and AreaCodeMaps already marked: MSG_LOAD_DATA_FINISH at
        // once. Otherwise: copy AreaCodeMaps.db.
        boolean hasCopyDataBase = PreferenceHelper.getInstance().getBoolean("frist", false);
        Log.e("dongFlash", "hasCopyDataBase==" + hasCopyDataBase);
        if (hasCopyDataBase) {
            boolean noCopyAreaCodeMapsDateBase = PreferenceHelper.getInstance().getBoolean("AreaCodeMapsDateBaseCopy", false);
            Log.e("dongFlash", "noCopyAreaCodeMapsDateBase==" + noCopyAreaCodeMapsDateBase);
            if (noCopyAreaCodeMapsDateBase) {
                mHandler.sendEmptyMessage(MSG_LOAD_DATA_FINISH);
            } else {
                readyExternalDb("AreaCodeMaps.db", MSG_AREACODE_MAP_DB_FINISH);
            }
        } else {
            readyExternalDb("weatherCity.db", MSG_NEW_USER_WEATHER_DB_FINISH);
            // The area-code flag is stored before the weatherCity.db copy has run, so a later
            // launch that finds "frist" true sends MSG_LOAD_DATA_FINISH instead of copying
            // AreaCodeMaps.db.
            PreferenceHelper.getInstance().putBoolean("AreaCodeMapsDateBaseCopy", true);
        }
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "xzbUpgrade->" + TAG + "->onDestroy(): ");
        if (splashContainer != null) {
            splashContainer.removeAllViews();
        }

        if (disposable != null) {
            disposable.dispose();
        }

        // Removing the fallback and every pending handler message stops a queued jump or copy
        // result from reaching this destroyed activity.
        removeCallbacks(mainRunnable);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        // Dismissing the open dialogs before the window goes away avoids leaking their windows.
        dimiss(mDialogFailed);
        dimiss(mDialogNever);

        if (mSloganFlyt != null) {
            // 销毁部分过度动画
            mSloganFlyt = null;
        }
        // 销毁广告
        if (flAdsLayout != null) {
            flAdsLayout.removeAllViews();
            flAdsLayout = null;
        }
        ivNetworkSplash = null;
        ActivityStackManager2.removeActivity(this);
        // Clears the from-push flag that onCreate may have set.
        ApplicationHelper.getInstance().setFromPushFlashActivity(false);
        super.onDestroy();
        EventTracker.trackClick("startup_back_click", "引导页返回");
    }

    /**
     * Null-safe dismiss used for both permission dialogs.
     */
    public void dimiss(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "xzbUpgrade->" + TAG + "->onPause(): ");
        LogUtils2.debug(TAG, TAG + "->onPause()->1->canJump->:" + canJump + ",hasToMain:" + hasToMain);
        // A jump requested while in the background is deferred until onResume, rather than
        // starting MainActivity behind another screen.
        canJump = false;
        LogUtils2.debug(TAG, TAG + "->onPause()->2->canJump->:" + canJump + ",hasToMain:" + hasToMain);
        EventTracker.trackPageEnd("page_startup", "引导页展示");
        NPStatisticHelper.onViewPageEnd("page_startup", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "xzbUpgrade->" + TAG + "->onResume(): ");
        LogUtils2.debug(TAG, TAG + "->onResume()->1->canJump->:" + canJump + ",hasToMain:" + hasToMain);
        // Example: a jump request arrived while paused and set canJump true; this call now
        // performs it. Afterwards canJump stays true, so later requests jump at once.
        if (canJump)
            goToMainActivity();

        canJump = true;
        LogUtils2.debug(TAG, TAG + "->onResume()->2->canJump->:" + canJump + ",hasToMain:" + hasToMain);
        EventTracker.trackPageStart("page_startup", "引导页展示");
        NPStatisticHelper.onViewPageStart("start_page");
    }


    @NonNull
    @Override
    public Subject<ActivityEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    public void onBackPressed() {
        EventTracker.trackClick("startup_back_click", "引导页返回");
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home key-downs are tracked and consumed without reaching super.onKeyDown.
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
            EventTracker.trackClick("startup_back_click", "引导页返回");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /*----------------------广告处理 -----------------*/
    public static long OPEN_MAX_LOADTIME = 15000L;

    /**
     * 请求广告或者跳转主页
     *
     */
    private void loadAdOrToMain() {
        LogUtils2.debug(TAG,TAG+"->loadAdOrToMain()->进入");
        // The ad step is one-shot per instance; a repeated finish message, for example after
        // judgeLoadAppData runs again through a permission retry, returns here.
        if (hasRequestAd)
            return;
        hasRequestAd = true;
        // Without a network the ad step is skipped and the jump goes straight to main.
        if (NetworkChecker.isNetworkAvailable(this)) {
            //判断当前有网络
            //1、去动态加载配置
            //2、加载广告
            requestConfigAndLoadAd();
        } else {
            //判断当前没网络
            goToMainActivity();
        }
    }

    /**
     * 去动态加载配置
     */
    private void requestConfigAndLoadAd() {
        LogUtils2.info(TAG, TAG + "->requestConfigAndLoadAd()->flashTime=" + OPEN_MAX_LOADTIME);
        //主页显示的兜底
        postDelayed(mainRunnable, OPEN_MAX_LOADTIME);
        // Requests config for four comma-separated positions; success continues to loadAd, failure
        // jumps to main.
        AdManager.getInstance().requestAdConfig(this, "zhixin_start_cold,zhixin_start_cold_2,zhixin_home_insert,zhixin_appback", new ConfigLoadCallback() {
            @Override
            public void onSuccess() {
                LogUtils2.info(TAG, TAG + "->requestConfigAndLoadAd()->onSuccess()");
                loadAd();
            }

            @Override
            public void onFailed(int errorCode, String message) {
                LogUtils2.info(TAG, TAG + "->requestConfigAndLoadAd()->onFailed()->errorCode:" + errorCode + ",errorMsg:" + message);

                goToMainActivity();
            }
        });
    }

    /**
     * 加载广告
     */
    private void loadAd() {
        Log.d(TAG, TAG + "->loadAd()->hasRequestAd:" + hasRequestAd);
        // The primary cold-start position with a backup position, rendered into flAdsLayout.
        PopupBuilder request = new PopupBuilder()
                .setActivity(this)
                .setContainer(flAdsLayout)
                .setPosition("zhixin_start_cold")
                .setBackupPosition("zhixin_start_cold_2");
        AdListener mSplashAdListener = new AdListener() {
            @Override
            public void onAdSuccess(AdInfo2 adInfo) {
                LogUtils2.debug(TAG, TAG + "->onAdSuccess()");
                //防止超时与广告成功并发,先移除
                removeCallbacks(mainRunnable);
                if (adInfo != null && flAdsLayout != null) {
                    // A shown ad stays up for mTime ms (5000), then mAdCloseRunnable jumps, or,
                    // while paused, arms canJump so that the next onResume jumps.
                    MainApp.postDelay(mAdCloseRunnable, mTime);
                } else {
                    goToMainActivity();
                }
            }

            @Override
            public void onAdError(AdInfo2 adInfo, int errorCode, String errorMsg) {
                LogUtils2.debug(TAG, TAG + "->onAdError()->errorCode:" + errorCode + ",errorMsg:" + errorMsg);
                // On an error both timers are cleared, so the single goToMainActivity call below
                // is the only jump.
                if (adInfo != null) {
                    LogUtils2.info(TAG, "adError 冷启动-----" + errorCode + "---" + errorMsg + "--" + adInfo.toString());
                }
                removeCallbacks(mainRunnable);
                MainApp.removeTask(mAdCloseRunnable);
                goToMainActivity();
            }

            @Override
            public void onAdExposed(AdInfo2 adInfo) {
                LogUtils2.debug(TAG, "adExposed 冷启动");
                //防止超时与广告成功并发,先移除
                removeCallbacks(mainRunnable);
                MainApp.removeTask(mAdCloseRunnable);
            }

            @Override
            public void onAdClicked(AdInfo2 adInfo) {
                LogUtils2.debug(TAG, "adClicked 冷启动");
            }

            @Override
            public void onAdClose(AdInfo2 adInfo) {
                LogUtils2.debug(TAG, "adClose 冷启动");
                LogUtils2.debug(">>>AD", "adClose 冷启动");
                MainApp.removeTask(mAdCloseRunnable);
                goToMainActivity();
            }

            @Override
            public void onAdLoaded(AdInfo2 adInfo) {
                // The loaded, video-complete and skipped events fall through to
                // AdListenerDefaults.
                AdListenerDefaults.onAdLoaded(this, adInfo);
            }

            @Override
            public void onAdVideoComplete(AdInfo2 adInfo) {
                AdListenerDefaults.onAdVideoComplete(this, adInfo);
            }

            @Override
            public void onAdSkipped(AdInfo2 adInfo) {
                AdListenerDefaults.onAdSkipped(this, adInfo);
            }
        };
        AdManager.getInstance().loadAd(request, mSplashAdListener);
    }

    /*----------------------------优化加载首页 解决途中销毁的兜底-----------------------------------*/
    /**
     * 跳转首页的兜底策略
     */
    public Runnable mainRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtils2.info(TAG, "跳转首页===》》" + (System.currentTimeMillis() - startTime));
            goToMainActivity();
        }
    };

    /**
     * 启动handler
     */
    private void postDelayed(Runnable runnable, long imgMaxLoadTime) {
        LogUtils2.debug(TAG, TAG + "->postDelayed(),imgMaxLoadTime:" + imgMaxLoadTime);
        // Only positive delays are posted, so an OPEN_MAX_LOADTIME of 0 or less leaves no
        // fallback.
        if (mHandler != null && imgMaxLoadTime > 0)
            mHandler.postDelayed(runnable, imgMaxLoadTime);
    }

    /**
     * 移除handler
     */
    private void removeCallbacks(Runnable runnable) {
        if (mHandler != null) {
            mHandler.removeCallbacks(runnable);
        }
    }

    /*--------------------------------权限 start----------------------------------*/

    /**
     * 请求权限
     */
    private void requestPermission(FragmentActivity activity) {
        // Records the check date and increments the stored check count (0 becomes 1 on first
        // agreement). It then marks the protocol as agreed and initializes ApplicationHelper
        // before continuing.
        PreferenceHelper.getInstance().putString("PERMISSION_CHECK_TIME", DateUtils2.getCurrentDate());
        int checkLimit = PreferenceHelper.getInstance().getInt("PERMISSION_CHECK_LIMIT", 0);
        checkLimit++;
        PreferenceHelper.getInstance().putInt("PERMISSION_CHECK_LIMIT", checkLimit);
        EventTracker.trackEvent("隐私条款点击我知道了");
        PreferenceHelper.getInstance().putBoolean("user_click_protocol", true);
        ApplicationHelper.getInstance().onCreate(MainApp.sApplication);
        checkImeiRetention(activity);
        // Passing false runs location and config setup without requesting permissions or loading
        // data here.
        checkPermissions(false);
    }


    /**
     * 跳转主页面
     */
    private void startMain() {
        try {
            LogUtils2.error("dkk", "====>>>>>>> 不支持壁纸 ");
            LogUtils2.debug(TAG, TAG + "->goToMainActivity()->2->canJump->:" + canJump + ",hasToMain:" + hasToMain);
            // Set before starting the activity so that any later goToMainActivity call returns
            // early.
            hasToMain = true;
            LogUtils2.error(TAG, TAG + "准备启动跳转到主页");
            Intent intent = new Intent(this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("start_mode", "start_cold");
            bundle.putString("type", pushContent[0]);
            bundle.putString("pushData", pushContent[1]);
            // MainActivity gets the cold-start mode plus the two push fields, and this splash
            // finishes right after.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
            // Called after finish so that both the entering and exiting transitions use the no-op
            // animation.
            overridePendingTransition(R.anim.enter_exit_anim_no, R.anim.enter_exit_anim_no);
        } catch (Exception e) {
            // If starting MainActivity throws, the splash still closes.
            finish();
        }
    }


    /*-------------------------- 权限 end------------------------------*/

    private void preStartLocation() {
        // Location starts only when coarse location is already granted; nothing is requested here.
        boolean hasLocationPermission = mRxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
        if (hasLocationPermission) {
            // 进入应用启动定位
            LocationHelper2.getInstance().startLocation(true);
        }
    }

    /**
     * 预计可以启动app并为app提供初始数据
     */
    private void readyExternalDb(@NonNull String fileName, int message) {
        // The copy runs on a ThreadHelper worker and reports back through mHandler, so handleMsg
        // runs on the handler's thread; a failed copy goes to goToMainActivity instead of sending
        // a message.
        ThreadHelper.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    DatabaseCopier.copyDatabase(MainApp.getContext(), fileName);
                    if (mHandler != null) {
                        mHandler.sendEmptyMessage(message);
                    } else {
                        //跳转到首页
                        goToMainActivity();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    goToMainActivity();
                }
            }
        });
    }

    @Override
    public void handleMsg(Message msg) {
        Log.d(TAG, TAG + "->handleMsg()->what:" + msg.what);
        Log.e("dongFlash", TAG + "->handleMsg()->what:" + msg.what);
        // Both copy messages mark the db files as loaded and then join the no-copy path in
        // loadAdOrToMain; any other code jumps to main.
        switch (msg.what) {
            case MSG_NEW_USER_WEATHER_DB_FINISH:
            case MSG_AREACODE_MAP_DB_FINISH:
                this.loadDbFileComplete = true;
                loadAdOrToMain();
                break;
            case MSG_LOAD_DATA_FINISH:
                loadAdOrToMain();
                break;
            default:
                //跳转到首页
                goToMainActivity();
                break;
        }
    }

    /**
     * 请求配置文件 广告相关的配置参数
     */
    private void requestConfigInfo() {
        // Fires the general config, an ad-config request with an empty position list, wallpaper
        // data and push config without waiting for any of them. It runs at the start of every
        // checkPermissions call.
        ConfigRequest.getInstance().requestConfigData(this, null);
        AdManager.getInstance().requestAdConfig(this, "", new ConfigLoadCallback() {
            @Override
            public void onSuccess() {
                ConfigCallbackHelper.onSuccess(this);
            }

            @Override
            public void onFailed(int code, String msg) {
                ConfigCallbackHelper.onFailed(this, code, msg);

            }
        });
        ConfigRequest.getInstance().requestWallpaperData(null);
        JalneNiaUtils.getInstance().requestPushConfig();
    }
}
