/*
 * Runs the weather app's home screen by linking a main weather view, a left-drawer city list and a
 * presenter. Data comes in three ways: presenter callbacks from WeatherContract.View, EventBus
 * subscribers for city add, delete, switch and location events, and MessageBus messages through
 * onMessage. The drawer list attentionCityWeatherModels and the JPush tag set are both updated
 * whenever a city is located, added or deleted. The home interstitial ad and the operation popup
 * are limited per day by counters and dates kept in SPUtils. Receivers, the notification-service
 * binding and handler tasks are set up during startup and released in onDestroy.
 */
package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tbruyelle.rxpermissions2.RxPermissions;
import c.common.tools.DateHelper;
import c.common.tools.bus.MessageBus;
import c.common.tools.bus.MessageListener;
import c.project.app.base.modules.home.mvp.ui.activity.BlurBackgroundTask;
import c.project.app.base.modules.home.mvp.ui.activity.ConfigDelayTask;
import c.project.app.base.modules.home.mvp.ui.activity.CrashFixHandler;
import c.project.app.base.modules.home.mvp.ui.activity.DrawerStateListener;
import c.project.app.base.modules.home.mvp.ui.activity.LeftDrawerListener;
import c.project.app.base.modules.home.mvp.ui.activity.LocationTimeoutTask;
import c.project.app.base.modules.home.mvp.ui.activity.LocationWarningDialogListener;
import c.project.app.base.modules.home.mvp.ui.activity.NetworkChangeListener;
import c.project.app.base.modules.home.mvp.ui.activity.NotifyServiceConnection;
import c.project.app.base.modules.home.mvp.ui.activity.PermissionDialogListener;
import c.project.app.base.modules.home.mvp.ui.activity.ScreenStateListener;
import c.project.app.base.modules.home.mvp.ui.activity.TabScreenCloseListener;
import c.project.app.base.modules.home.mvp.ui.activity.TabScreenYesListener;
import c.project.app.base.modules.home.mvp.ui.activity.UpdateStartupTask;
import c.project.app.base.modules.home.mvp.ui.activity.UserProtocolLinkListener;
import c.project.app.base.modules.home.mvp.ui.activity.UserProtocolNoListener;
import c.project.app.base.modules.home.mvp.ui.activity.UserProtocolYesListener;
import c.project.app.base.modules.home.mvp.ui.activity.VersionShowNewListener;

import cn.jpush.android.api.JPushInterface;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.agile.frame.utils.LogUtils;
import com.agile.frame.utils.ToastUtils;
import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ad.helper.CSJAdsHelper;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.comm.common_res.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.entity.msg.BackgroundEntity;
import com.pelvivel.jk.weather.helper.DialogHelper;
import com.pelvivel.jk.weather.helper.MsgNotificationHelper;
import com.pelvivel.jk.weather.helper.NotificationHelper;
import com.pelvivel.jk.weather.jpush.TagManage;
import com.pelvivel.jk.weather.main.di.component.DaggerWeatherComponent;
import unnamed.LottieHelper;
import com.pelvivel.jk.weather.main.helper.WeatherHelper;
import com.pelvivel.jk.weather.main.listener.LeftListener;
import com.pelvivel.jk.weather.main.listener.MainWeatherCallback;
import com.pelvivel.jk.weather.main.mvp.contract.WeatherContract;
import com.pelvivel.jk.weather.main.mvp.presenter.WeatherPresenter;
import com.pelvivel.jk.weather.main.receiver.NetworkBroadcastReceiver;
import com.pelvivel.jk.weather.main.receiver.ScreenBroadcastReceiver;
import com.pelvivel.jk.weather.main.receiver.TimeTickBroadcastReceiver;
import com.pelvivel.jk.weather.main.view.LeftDrawerView;
import com.pelvivel.jk.weather.main.view.MainWeatherView;
import com.pelvivel.jk.weather.modules.ads.interaction.InteractionAdHelper;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;
import com.pelvivel.jk.weather.modules.events.AddAttentionDistrictEvent;
import com.pelvivel.jk.weather.modules.events.AutoLocationEvent;
import com.pelvivel.jk.weather.modules.events.DeleteAttentionCityCompleteEvent;
import com.pelvivel.jk.weather.modules.events.LocationEvent;
import com.pelvivel.jk.weather.modules.events.PauseAnimBackgroudEvent;
import com.pelvivel.jk.weather.modules.events.RefreshAttentionCityInfoEvent;
import com.pelvivel.jk.weather.modules.events.RequestDirectlyExitAppEvent;
import com.pelvivel.jk.weather.modules.events.RequestLocationEvent;
import com.pelvivel.jk.weather.modules.events.StickEvent;
import com.pelvivel.jk.weather.modules.events.SwichAttentionDistrictEvent;
import com.pelvivel.jk.weather.modules.flash.permissions.CheckPermissionDialog;
import com.pelvivel.jk.weather.modules.flash.permissions.UserProtocolDialog;
import com.pelvivel.jk.weather.modules.home.AnimationMarginDpHelper;
import com.pelvivel.jk.weather.modules.home.dialog.TabScreenOperateDialog;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherEntity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherModel;
import com.pelvivel.jk.weather.modules.home.entitys.DeployData;
import com.pelvivel.jk.weather.modules.home.fragment.event.DestroyAdsEvent;
import com.pelvivel.jk.weather.modules.home.fragment.event.ResumeAdsEvent;
import com.pelvivel.jk.weather.modules.widget.statusbar.StatusBarUtil;
import com.pelvivel.jk.weather.service.NotificationService;
import com.pelvivel.jk.weather.statistics.OperateStatisticUtils;
import com.pelvivel.jk.weather.updateVersion.VersionUpdateUtil;
import com.pelvivel.jk.weather.updateVersion.VersionUpgradeHelper;
import com.quatatec.statistics.util.DataCollectUtils;
import com.pelvivel.jk.weather.utils.DebugLog;
import com.pelvivel.jk.weather.utils.NavUtil;
import com.pelvivel.jk.weather.utils.SPUtils;
import com.pelvivel.jk.weather.utils.WeatherUtils;
import com.norteren.appupdate.helpers.NetworkRegisterHelper;
import com.norteren.appupdate.manager.UpdateManger;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class HomeMainActivity extends BaseActivity<WeatherPresenter>
        implements WeatherContract.View, MainWeatherCallback, LeftListener, MessageListener {

    /**
     * Drawer container whose START drawer is leftDrawerllyt; it is locked closed while the current
     * page is stuck to the top (see updateStatusBar).
     */
    @BindView(R.id.weather_drawer_layout)
    public DrawerLayout drawerLayout;
    /**
     * Parent layout that LeftDrawerView fills in initLeftView.
     */
    @BindView(R.id.weather_leftdrawer)
    public LinearLayout leftDrawerllyt;
    /**
     * Parent layout that MainWeatherView fills in initMainView.
     */
    @BindView(R.id.weather_mainview)
    public RelativeLayout mainViewRlyt;
    /**
     * Strip behind the status bar; setStatusBar sizes it and updateStatusBar changes its colour.
     */
    @BindView(R.id.weather_placeholder_llyt)
    public LinearLayout placeholderLlyt;
    /**
     * Overlay shown by showLocationLoading and hidden by hideLocationLoading and
     * showLocationWarning.
     */
    @BindView(R.id.weather_location_llyt)
    public LinearLayout locationLlyt;
    /**
     * Background image, either blurred through BlurBackgroundTask or set directly to the
     * second-page background.
     */
    @BindView(R.id.iv_weather_bg)
    public ImageView ivWeatherBg;
    /**
     * Weather animation driven by mBackgroudHelper.
     */
    @BindView(R.id.weather_lottie_view)
    public LottieAnimationView lottieView;
    /**
     * Location-loading animation driven by mLocationHelper.
     */
    @BindView(R.id.weather_location_lottie_view)
    public LottieAnimationView locationLottieView;

    /**
     * Created in initLeftView. onDestroy calls release on it without a null check, so it must
     * exist by then.
     */
    public LeftDrawerView leftDrawerView;
    /**
     * Created in initMainView; most forwarding methods check it for null before use.
     */
    public MainWeatherView mainView;

    public long mExitTime;
    /**
     * Set in onResume and onPause; requestHomeAd does nothing while it is true.
     */
    public boolean isPause = false;
    /**
     * JPush tags: area codes of the cities added by setCity, updateTableLocationComplete and
     * receiveAddAttentionDistrictEvent, plus the environment tag added in initDelayData. The whole
     * set is resent on every change.
     */
    public Set<String> tags = new HashSet<>();
    /**
     * Wraps lottieView; created in initData before any background message can use it.
     */
    public LottieHelper mBackgroudHelper = null;
    /**
     * Wraps locationLottieView; created in initData.
     */
    public LottieHelper mLocationHelper = null;

    /**
     * Runs the startup, location-timeout and config-delay tasks. onDestroy clears all its pending
     * callbacks.
     */
    public MainHandler mHandler = new MainHandler(this);
    public NetworkBroadcastReceiver mNetworkReceiver;
    /**
     * City list shown in the drawer. It is replaced with a new list on each change rather than
     * edited in place, and every replacement is pushed to leftDrawerView through updateUI.
     */
    public List<AttentionCityWeatherModel> attentionCityWeatherModels = new LinkedList<>();

    //极光推送别名/标签请求的序列号
    public static int sequence = 1;

    /**
     * Set by checkHomeInteractionAd from remote config. When true, tableScreenOperate returns at
     * once, so the operation popup and the home interstitial ad never both run in one session.
     */
    public boolean isOpenHomeInteractionAd = false;
    public TimeTickBroadcastReceiver mTimeTickReceiver;
    public ScreenBroadcastReceiver mScreenReceiver = null;
    /**
     * When true, onMessage skips the "msg_request_realtime_weather" request.
     */
    public boolean isScreen = false;
    public boolean isUserPresent = true;

    //隐私权限弹窗, 定位权限弹窗
    public UserProtocolDialog userProtocolDialog = null;
    /**
     * Location-failure dialog from showLocationWarning. Both popup gates treat it as blocking
     * while it is showing.
     */
    public CheckPermissionDialog mDialog = null;
    /**
     * Resource id last chosen by WeatherUtils.getBgByWeather for the first page.
     */
    public int backgroudId = 0;
    /**
     * Last non-empty area code from a background message; empty values never overwrite it.
     */
    public String mAreaCode = "";
    /**
     * Last non-empty skycon from a background message, so a message with an empty skycon reuses
     * the previous weather.
     */
    public String mSkycon = "";

    /**
     * Created in setupActivityComponent and returned to the presenter through getRxPermissions.
     */
    public RxPermissions mRxPermissions;
    /**
     * Updated by every StickEvent. While true, the back key scrolls the main view to the top
     * instead of leaving.
     */
    public boolean isStick = false;
    public TabScreenOperateDialog tableScreenOperate;
    /**
     * Used to bind and unbind NotificationService; both methods return early if it is null.
     */
    public ServiceConnection mServiceConnection = new NotifyServiceConnection(this);
    /**
     * Latest real-time weather. It supplies isNight for backgrounds and the data used to refresh
     * the notification.
     */
    public RealTimeWeatherBean mCurRealTime = null;
    /**
     * Permission dialog created for the "msg_show_permission" message; checked by both popup
     * gates.
     */
    public CheckPermissionDialog mPermissionDailog = null;
    /**
     * Created and registered in onCreate, and unregistered in onDestroy.
     */
    public NetworkRegisterHelper networkRegisterHelper;
    public boolean isRender = false;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource that BaseActivity inflates for this screen.
        return R.layout.activity_weather;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injects mPresenter and the other dependencies, with this activity as the contract
        // view.
        DaggerWeatherComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        // Created here so getRxPermissions returns a ready instance to the presenter.
        mRxPermissions = new RxPermissions(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        // Both animation helpers are created first, because later steps and incoming messages call
        // them without checking for null.
        mBackgroudHelper = new LottieHelper(lottieView);
        mLocationHelper = new LottieHelper(locationLottieView);

        initUpgradeSdk();
        // The main view is built before the drawer and the receivers so that callbacks arriving
        // from them can reach mainView.
        initMainView();
        initLeftView();
        initDrawerLayout();
        initNetworkReceiver();
        initTimeTickReceiver();
        initScreenReceiver();

        // Starts the city load. The result comes back through setAttentionCity or noAttentionCity,
        // and setAttentionCity feeds setCity.
        mPresenter.getAttentionCity();
        // Posted, not run inline, so UpdateStartupTask runs after the rest of initData has
        // finished.
        mHandler.post(new UpdateStartupTask(this));
        long endTime = System.currentTimeMillis() - startTime;
        LogUtils.w("dkk","启动时时长：" +endTime);

        // Must run before any tableScreenOperate call, because it sets the isOpenHomeInteractionAd
        // flag that the popup checks.
        checkHomeInteractionAd();

        String curDate = DateHelper.getDate();
        // Saves today's date under "home_current_date_time" for other screens to compare against.
        SPUtils.put(MainApp.getContext(), "home_current_date_time", curDate);

        //设置消息服务
        MsgNotificationHelper.getInstance().init(this);
        Log.w("dkk","穿山甲SDK版本号：" + TTAdSdk.getAdManager().getSDKVersion());
    }

    /**
     * 延迟加载的数据
     */
    public final void initDelayData() {
        // Starts config, sorted cached cities, mid-page deploy data and the notification-state
        // check. It also starts the version check and resumes both animations.
        mPresenter.requestConfigData(this);
        mPresenter.requestSortCacheAttentionCityDatas();
        mPresenter.requestHomeMidDeploy();
        mPresenter.checkNotificationOpenState(this, mHandler);
        checkVersionUpgrade();
        lottieView.resumeAnimation();
        locationLottieView.resumeAnimation();
        // The environment tag joins the city area codes, and the combined set goes to
        // WeatherHelper.initPushTags.
        tags.add(TagManage.getEnvirTag());
        WeatherHelper.initPushTags(tags);
    }

    /**
     * 检测首页插屏广告
     */
    private void checkHomeInteractionAd() {
        Log.d(TAG, TAG + "->checkHomeInteractionAd()");
        // Passes four gates in order: feature switch, new-user block days, daily exposure limit
        // and a non-empty ad source. Each failed gate only logs and returns.
        isOpenHomeInteractionAd = AppConfigHelper.isOpenHomeInteractionAd();
        if (isOpenHomeInteractionAd) {
            String dayBlockForHomeInteractionAd = AppConfigHelper.getDayBlockForHomeInteractionAd();
            // isShowAdByBlockDays compares the configured block-day count with the first-home
            // timestamp "Day_Block" written in onCreate.
            if (AppConfigHelper.isShowAdByBlockDays(dayBlockForHomeInteractionAd)) {
                // Compares today's date with the date stored under "home_interaction_ad_date" to
                // decide whether today's count is still valid.
                String home_interaction_ad_date = (String) SPUtils.get(this, "home_interaction_ad_date", "");
                String date = DateHelper.getDate();
                boolean sDayEqualCurDay = date.equals(home_interaction_ad_date);
                //如果上次请求记录不是今日则清空每日曝光数
                if (!sDayEqualCurDay) {
                    // Resets the shared "Day_Limit" counter. showInteractionAd raises the same
                    // counter each time an ad actually shows.
                    SPUtils.put(MainApp.getContext(), "Day_Limit", 0);
                }

                // Compares the configured daily limit with today's count. For example, a limit of
                // "2" with a count of 2 is expected to block, while a count of 1 allows another
                // ad.
                boolean isShowAd = AppConfigHelper.isShowAdByLimitDays(AppConfigHelper.getDayLimitForHomeInteractionAd(),
                        (int) SPUtils.get(MainApp.getContext(), "Day_Limit", 0));
                if (isShowAd) {
                    String interactionAdStyle = AppConfigHelper.getHomeInteractionAdStyle();
                    Log.d(TAG, TAG + "->checkHomeInteractionAd()->interactionAdStyle:" + interactionAdStyle);
                    String homeInteractionAdSource = AppConfigHelper.getHomeInteractionAdSource();
                    if (!TextUtils.isEmpty(homeInteractionAdSource)) {
                        // The source string selects the ad network. "gdt" and "ylh" share one
                        // request path, and any other value requests nothing.
                        switch (homeInteractionAdSource) {
                            case "csj":
                                InteractionAdHelper.getInstance().requestCsjHomeInteractionAd(this, interactionAdStyle);
                                break;
                            case "gdt":
                            case "ylh":
                                InteractionAdHelper.getInstance().requestYlhHomeInteractionAd(this, interactionAdStyle);
                                break;
                            default:
                                break;
                        }
                    } else {
                        Log.d(TAG, TAG + "->checkHomeInteractionAd()：首页插屏广告样式为空");
                    }
                } else {
                    Log.d(TAG, TAG + "->checkHomeInteractionAd()：首页插屏广告每天展示次数已经超过");
                }
            } else {
                Log.d(TAG, TAG + "->checkHomeInteractionAd()：首页插屏广告在新用户屏蔽" + dayBlockForHomeInteractionAd + "天内");
            }
        } else {
            Log.d(TAG, TAG + "->checkHomeInteractionAd()：首页插屏广告关闭");
        }
    }

    private void initUpgradeSdk() {
        // Sets up UpdateManger with this activity before checkVersionUpgrade relies on the upgrade
        // flow.
        UpdateManger.getInstance().init(this, false);
    }

    private void initDrawerLayout() {
        LogUtils.w("dkk","initDrawerLayout");
        // The toggle is given a null toolbar, so it only tracks drawer state for syncState and has
        // no navigation icon.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout,
                null, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        // Starts with every drawer closed, whatever state it was in before.
        drawerLayout.closeDrawers();
        // An empty click listener makes the drawer layout clickable, which consumes clicks on it.
        drawerLayout.setOnClickListener(view -> {

        });
        // Third drawer listener; LeftDrawerListener is added later in initLeftView, and all of
        // them receive every drawer event.
        drawerLayout.addDrawerListener(new DrawerStateListener(this));
    }

    private void initIntent() {
        // Both onCreate and onNewIntent route through here, so a push tap is handled whether or
        // not the activity already exists.
        optionPush();
    }

    private void initNetworkReceiver() {
        mNetworkReceiver = new NetworkBroadcastReceiver();
        // Network changes go to NetworkChangeListener, which holds this activity.
        mNetworkReceiver.setChangeListener(new NetworkChangeListener(this));
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Unregistered in onDestroy. CONNECTIVITY_ACTION has to be registered at runtime like this
        // to be delivered.
        registerReceiver(mNetworkReceiver, filter);
    }

    private void initTimeTickReceiver() {
        mTimeTickReceiver = new TimeTickBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        // ACTION_TIME_TICK is delivered once a minute only to receivers registered at runtime;
        // onMessage calls resetRealTime on this receiver.
        registerReceiver(mTimeTickReceiver, filter);
    }

    private void initScreenReceiver() {
        mScreenReceiver = new ScreenBroadcastReceiver();
        mScreenReceiver.setScreenListener(new ScreenStateListener(this));
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        // Screen off, screen on and unlock events go to ScreenStateListener, which can change
        // isScreen and isUserPresent.
        filter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(mScreenReceiver, filter);
    }

    private void initLeftView() {
        leftDrawerView = new LeftDrawerView(this, leftDrawerllyt);
        // A scrim colour of 0 draws nothing over the main content while the drawer is open.
        drawerLayout.setScrimColor(0);
        // Gives the drawer the current list reference. Later replacements of
        // attentionCityWeatherModels reach the drawer only through updateUI.
        leftDrawerView.setAttentionCityList(attentionCityWeatherModels);
        leftDrawerView.setLeftListener(this);
        leftDrawerView.initView();
        drawerLayout.addDrawerListener(new LeftDrawerListener(this));
    }

    private void initMainView() {
        mainView = new MainWeatherView(this, mainViewRlyt);
        // The main view hosts its city pages as fragments, so it needs this activity's fragment
        // manager.
        mainView.setSupportFragmentManager(getSupportFragmentManager());
        mainView.setMainWeatherCallback(this);
    }

    private void requestHomeAd() {
        // Called from onResume and from the "msg_request_home_ad" message. While paused the
        // request is skipped, and the next onResume requests again.
        if (mainView != null && !isPause) {
            //请求首页广告
            mainView.requestHomeAd();
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    /**
     * Does not call super, so outState stays empty and nothing is saved for the activity to
     * restore from it.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(Bundle outState) {
    }

    public boolean isUserPresent() {
        return isUserPresent;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs on every configuration change, so a switch between day and night mode refreshes the
        // notification at once.
        checkUIMode(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields of this activity.
        ButterKnife.bind(this);

        Log.w("dkk", "HomeMainActivity onCreate");
        DataCollectUtils.collectEvent("main_source_launcher", "桌面");
        // Handles any push extras in the launching intent.
        initIntent();
        // The notification service starts through BIND_AUTO_CREATE and lives while the activity
        // stays bound to it.
        bindNotifyService();
        //初始化通知
        NotificationHelper.getInstance().init(this);
        //注册消息通知
        MessageBus.getInstance().register(this);
        networkRegisterHelper = new NetworkRegisterHelper();
        networkRegisterHelper.registerReceiver(this);
        // Installs the wrapped uncaught-exception handler before the dialogs and timers below can
        // start work.
        fixBug();

        // The privacy dialog appears on every launch until the "user_click_protocol" preference is
        // true.
        if (!unnamed.PreferenceHelper.getInstance().getBoolean("user_click_protocol", false)) {
            //弹出隐私协议弹窗
            userProtocolDialog();
        }

        // 记录首次进入首页的时间戳
        if(!com.pelvivel.jk.weather.utils.SPUtils.getBoolean("Comm_In_Home",false)){
            // Runs only on the first arrival at the home screen. The "Day_Block" timestamp is the
            // start point for the new-user block-day checks.
            com.pelvivel.jk.weather.utils.SPUtils.putBoolean("Comm_In_Home",true);
            long date = System.currentTimeMillis();
            SPUtils.put(getActivity(), "Day_Block", date);
        }
        // Checks the current mode once at startup, since onConfigurationChanged only fires on
        // later changes.
        checkUIMode(getResources().getConfiguration());

    }

    private void bindNotifyService() {
        if (mServiceConnection == null) {
            return;
        }
        try {
            Intent intent = new Intent(this, NotificationService.class);
            // Errors from binding are printed and ignored, so the screen still opens without the
            // service.
            bindService(intent, mServiceConnection, Service.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unbindNotifyService() {
        if (mServiceConnection == null) {
            return;
        }
        // Runs in onDestroy, pairing with the bind in onCreate.
        unbindService(mServiceConnection);
    }

    private void fixBug() {
        // Keeps the existing default handler and passes it to CrashFixHandler, so the new handler
        // wraps the old one process-wide.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.UncaughtExceptionHandler crashFixHandler = new CrashFixHandler(this, handler);
        Thread.setDefaultUncaughtExceptionHandler(crashFixHandler);
    }

    public static int getBitmapSize(Bitmap bitmap) {
        // API 19 and up reports the bytes allocated, which can be more than the pixels in use
        // after bitmap reuse.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return bitmap.getAllocationByteCount();
        }
        // API 12 to 18 reports the bytes of the current pixel data.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            return bitmap.getByteCount();
        }
        // Before API 12 the size is computed as row bytes times height. For example, a 100x50
        // ARGB_8888 bitmap gives 400 × 50 = 20000.
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    private void checkVersionUpgrade() {
        // setShowNewCallback runs before checkUpgrade, so a result from the check can reach
        // VersionShowNewListener.
        VersionUpgradeHelper.getInstance().init(this);
        VersionUpgradeHelper.getInstance().setShowNewCallback(new VersionShowNewListener(this));
        VersionUpgradeHelper.getInstance().checkUpgrade(this, false);
    }


    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
        // Points the upgrade helper at this activity again in case another activity became its
        // context.
        VersionUpgradeHelper.getInstance().setContext(this);
        MobclickAgent.onResume(this);
        DataCollectUtils.collectPageStart("page_main", "主页展示");
        DataCollectUtils.collectCustomEvent("首页分享入口展现");
        // Tells the ad holders to resume; onDestroy posts the matching DestroyAdsEvent.
        EventBus.getDefault().post(new ResumeAdsEvent());

        requestHomeAd();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.w("dkk", "HomeMainActivity onNewIntent");
        // Replaces the stored intent, because optionPush reads getIntent and would otherwise see
        // the first launch intent.
        setIntent(intent);
        if (intent != null) {
            String type = intent.getStringExtra("type");
            // Any non-empty "type" extra is counted as a launch from a notification.
            if (!TextUtils.isEmpty(type)) {
                DataCollectUtils.collectEvent("main_source_notice", "通知");
            }
        }
        initIntent();
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
        MobclickAgent.onPause(this);
        DataCollectUtils.collectPageEnd("page_main", "主页展示");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Clears pending startup, location-timeout and config tasks first, so none of them run
            // against a destroyed activity.
            mHandler.removeCallbacksAndMessages(null);
        }
        // Each tracked dialog is dismissed only if it is showing.
        dimissDialog(mDialog);
        dimissDialog(mPermissionDailog);
        dimissDialog(userProtocolDialog);
        dimissDialog(VersionUpdateUtil.checkVersionDialog);
        dimissDialog(tableScreenOperate);
        MessageBus.getInstance().unregister(this);
        leftDrawerView.release();
        unbindNotifyService();
        unregisterReceiver(mNetworkReceiver);
        unregisterReceiver(mTimeTickReceiver);
        unregisterReceiver(mScreenReceiver);
        networkRegisterHelper.unRegisterReceiver(this);

        // Releases the ad and video resources that live outside this activity.
        EventBus.getDefault().post(new DestroyAdsEvent());
        VideoViewManager.instance().releaseVideoPlayer();
        CSJAdsHelper.destroyTemplateInteractionAd();
        InteractionAdHelper.getInstance().resetHomeNativeUnifiedADData();
    }


    @Override
    public void onBackPressed() {
        // The first back press closes an open drawer. Otherwise the video manager may take it,
        // such as when leaving full screen, before the normal back handling runs.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            DataCollectUtils.collectClick("menu_back_click", "菜单页返回");
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            DataCollectUtils.collectClick("main_back_click", "首页返回");
            if (!VideoViewManager.instance().onBackPressed()) {
                super.onBackPressed();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key is consumed and does nothing.
        if (keyCode == KeyEvent.KEYCODE_MENU) {//拦截MENU按键
            return true;
        }
        // Only the first press is handled; key repeats from holding the button are ignored.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // When the page is stuck to the top, back scrolls it to the top instead of leaving the
            // screen.
            if (isStick) {

                if (mainView != null) {
                    mainView.gotoTop();
                }
            } else {
                exit();
                DataCollectUtils.collectClick("main_back_click", "首页返回");
            }
            // The back key is consumed here, so super.onKeyDown never receives it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void clickAddCity() {
        goToSelectCity();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void clickItem(long areaCode) {
        if (mainView != null) {
            // Switches the main view to the tapped city from the drawer.
            mainView.setItemClickCity(areaCode);
        }
    }

    @Override
    public void deleteAttentionCity(AttentionCityWeatherEntity attentionCityWeatherEntity) {
        // The presenter deletes the city and reports back through deleteOneAttentionCityComplete
        // or deleteAttentionCityComplete.
        mPresenter.requestDeleteOneAttentionCity(attentionCityWeatherEntity);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setAttentionCityData(List<AttentionCityWeatherEntity> attentionCityWeatherEntities) {

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void setCity(List<WeatherCity> cities) {
        // A null or empty list is ignored, so the main view keeps its current pages.
        if (cities == null || cities.isEmpty()) {
            return;
        }
        if (mainView != null) {
            mainView.initFragments(cities);
        }
        for (int i = 0; i < cities.size(); i++) {
            // Every loaded city's area code becomes a push tag.
            tags.add(cities.get(i).getAreaCode());
            // An isPositioning value of 1 marks a located city. Its LocationTimeoutTask runs 10000
            // ms later, unless onDestroy clears it first.
            if (1 == cities.get(i).getIsPositioning()) {
                String areaCode = cities.get(i).getAreaCode();
                mHandler.postDelayed(new LocationTimeoutTask(this, areaCode), 10000);
            }
        }
        // One ConfigDelayTask is posted for each non-empty load, 10 seconds later.
        mHandler.postDelayed(new ConfigDelayTask(this), 10000);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void deleteOneAttentionCityComplete(WeatherCity weatherCity) {
        Log.d(TAG, "deleteOneAttentionCityComplete: ");
        if (weatherCity == null ) {
            return;
        }
        // Deleting the located city resets the push alias to a fixed value. Deleting any other
        // city removes its tag and resends the whole set.
        if (1 == weatherCity.getIsPositioning()) {
            // sequence is raised before each JPush call, so every request carries a new number.
            JPushInterface.setAlias(this, ++sequence, "000000000");
        } else {
            tags.remove(weatherCity.getAreaCode());
            JPushInterface.setTags(this, ++sequence, tags);
        }
        if (mainView != null) {
            // The page is removed in both branches, using the city's area code.
            mainView.deleteFragment(weatherCity.getAreaCode());
        }
    }

    @Override
    public List<WeatherCity> getCity() {
        if (mainView == null) {
            // Returns null when there is no main view; goToSelectCity then leaves "fragment_size"
            // out of the extras.
            return null;
        }
        return mainView.getCityList();
    }

    @Override
    public void hideLocationLoading() {
        locationLlyt.setVisibility(View.GONE);
        mLocationHelper.pauseAnimation();
    }

    @Override
    public void hidePermissionWarning(String from) {
        if (mainView != null) {
            mainView.updatePermissionUI(false, from);
        }
    }

    @Override
    public Activity getParentActivity() {
        return this;
    }

    @Override
    public void noAttentionCity() {
        goToSelectCity();
    }

    @Override
    public void setAttentionCity(List<AttentionCityEntity> cities) {
        // Converts the presenter's entities to WeatherCity objects, keeping their order, and sends
        // them through setCity.
        List<WeatherCity> weatherCities = new ArrayList<>();
        for (AttentionCityEntity city : cities) {
            weatherCities.add(toWeatherCity(city));
        }
        setCity(weatherCities);
    }

    @Override
    public void deleteAttentionCityComplete(AttentionCityEntity city) {
        deleteOneAttentionCityComplete(toWeatherCity(city));
    }

    @Override
    public void deleteAttentionCitysComplete(Map<String, AttentionCityEntity> cities) {
        // Each removed city goes through the single-delete path, so tags and pages update once per
        // entry.
        for (AttentionCityEntity city : cities.values()) {
            deleteAttentionCityComplete(city);
        }
    }

    @Override
    public void updateLocationSuccess(AttentionCityEntity city) {
        // A successful location runs the same path as a located-city update from the view.
        updateTableLocationComplete(toWeatherCity(city));
    }

    @Override
    public void updateLocationFailure() {
        hideLocationLoading();
    }

    /**
     * Copies the address fields and maps getIsPosition onto isPositioning, the field that the
     * delete and update paths check for the value 1.
     */
    private static WeatherCity toWeatherCity(AttentionCityEntity entity) {
        WeatherCity city = new WeatherCity();
        city.areaCode = entity.getAreaCode();
        city.province = entity.getProvince();
        city.city = entity.getCity();
        city.district = entity.getDistrict();
        city.detailAddress = entity.getDetailAddress();
        city.isPositioning = entity.getIsPosition();
        return city;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void refreshAttentionCitys(List<AttentionCityEntity> cities) {
        // A null or empty list leaves the drawer unchanged, so a failed refresh cannot clear it.
        if (cities != null && !cities.isEmpty()) {
            List<AttentionCityWeatherModel> locationCitys = new LinkedList<>();
            for (AttentionCityEntity city : cities) {
                // Every refreshed city is wrapped with item type 1 before it is shown.
                locationCitys.add(new AttentionCityWeatherModel(1, AttentionCityWeatherEntity.of(city)));
            }
            attentionCityWeatherModels = locationCitys;
            LogUtils.w("dkk", "刷新关注城市..." + locationCitys.size() + " 个城市");
            if (leftDrawerView != null) {
                leftDrawerView.updateUI(locationCitys);
            }
        }
    }

    /**
     * 穿山甲插屏广告
     */
    public void showInteractionAd() {
        // The count goes up only when the popup gates pass and the ad helper reports the ad as
        // shown. For example, a stored "Day_Limit" of 1 becomes 2.
        if (isShowInteractionAd()) {
            if (CSJAdsHelper.showTemplateInteractionAd(this)) {
                int dayLimit = (int) SPUtils.get(MainApp.getContext(), "Day_Limit", 0);
                dayLimit++;
                LogUtils.w("dkk", "插屏广告展示次数：" + dayLimit);
                SPUtils.put(MainApp.getContext(), "Day_Limit", dayLimit);
            }
        }
    }

    /**
     * 判断是否弹插屏广告
     */
    public boolean isShowInteractionAd() {
        // Returns false while any one of five dialogs is showing: location, permission, privacy,
        // version tip or version update. Otherwise it returns true.
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                return false;
            }
        }
        if (mPermissionDailog != null) {
            if (mPermissionDailog.isShowing()) {
                return false;
            }
        }
        if (userProtocolDialog != null) {
            if (userProtocolDialog.isShowing()) {
                return false;
            }
        }
        AlertDialog tipDialog = VersionUpdateUtil.checkVersionDialog;
        if (tipDialog != null) {
            if (tipDialog.isShowing()) {
                return false;
            }
        }

        Dialog dialog = VersionUpgradeHelper.getInstance().getVersionUpdateDialog();
        if (dialog != null) {
            if (dialog.isShowing()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断是否弹首页运营位
     */
    private boolean isShowTableScreenOperate() {
        // Uses the same five-dialog check as isShowInteractionAd to keep the operation popup off
        // an open dialog.
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                return false;
            }
        }
        if (mPermissionDailog != null) {
            if (mPermissionDailog.isShowing()) {
                return false;
            }
        }
        if (userProtocolDialog != null) {
            if (userProtocolDialog.isShowing()) {
                return false;
            }
        }
        AlertDialog tipDialog = VersionUpdateUtil.checkVersionDialog;
        if (tipDialog != null) {
            if (tipDialog.isShowing()) {
                return false;
            }
        }

        Dialog dialog = VersionUpgradeHelper.getInstance().getVersionUpdateDialog();
        if (dialog != null) {
            if (dialog.isShowing()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Applies the status-bar layout whenever a layout is set on this activity.
        setStatusBar();
    }

    /**
     * 设置距离顶部高
     */
    public void setStatusBar() {
        // Makes the status bar translucent over placeholderLlyt. The second call passes an alpha
        // of 0.
        StatusBarUtil.setTranslucentForImageView(this, placeholderLlyt);
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, placeholderLlyt);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void updateTableLocationComplete(WeatherCity locationCitys) {
        LogUtils.w("dkk", "定位城市成功 locationCity = " + locationCitys);
        if (locationCitys == null) {
            return;
        }
        List<AttentionCityWeatherModel> tempLocationCitys = new LinkedList<>();
        //为推送设置新增城市
        tags.add(locationCitys.getAreaCode());
        JPushInterface.setAlias(this, ++sequence, locationCitys.getAreaCode());
        JPushInterface.setTags(this, ++sequence, tags);

        //非空判断
        if (attentionCityWeatherModels == null || attentionCityWeatherModels.isEmpty()) {
            DebugLog.look("updateTableLocationComplete,333");
        } else {
            tempLocationCitys.addAll(attentionCityWeatherModels);

            DebugLog.look("updateTableLocationComplete,locationCity:"
                    + locationCitys.toString());
            // Scans the whole list with no break, so if several entries match, only the last match
            // is removed.
            int n = tempLocationCitys.size();
            int remove = -1;
            for (int i = 0; i < n; i++) {
                AttentionCityWeatherModel cityWeatherModel = tempLocationCitys.get(i);
                //非空判断
                if (cityWeatherModel == null
                        || cityWeatherModel.getAttentionCityWeatherEntity() == null) {
                    continue;
                }
                // Entries store area codes as longs and WeatherCity stores strings, so the long is
                // turned into a string before comparing.
                if (locationCitys.getAreaCode().equals(String.valueOf(cityWeatherModel.getAttentionCityWeatherEntity().getAreaCode()))) {
                    //需要移除
                    DebugLog.look("updateTableLocationComplete,需要移除第" + i + "条数据");
                    remove = i;
                }
            }
            // Removes the old copy so the located city appears only once. For example, [A, L, B]
            // located as L becomes [A, B].
            if (remove >= 0) {
                tempLocationCitys.remove(remove);
            }

        }
        AttentionCityWeatherEntity cityEntry = new AttentionCityWeatherEntity();
        cityEntry.setCityName(locationCitys.getDistrict());
        // Long.parseLong throws NumberFormatException if the area code is not numeric.
        cityEntry.setAreaCode(Long.parseLong(locationCitys.getAreaCode()));
        cityEntry.setIsPosition(locationCitys.getIsPositioning());
        // The located city always goes to index 0. In the example, [A, B] becomes [L, A, B].
        tempLocationCitys.add(0, new AttentionCityWeatherModel(1, cityEntry));
        attentionCityWeatherModels = tempLocationCitys;
        if (leftDrawerView != null) {
            LogUtils.w("dkk", "得到定位后数据，更新左抽屉城市数据UI");
            leftDrawerView.updateUI(attentionCityWeatherModels);
        }
        //更新定位数据
        mPresenter.requestAttentionCityInfo();
        // The presenter refresh is started before the main view receives the located city.
        mainView.setLocationCity(locationCitys);
    }

    @Override
    public void goToSelectCity() {
        Intent intent = new Intent(getActivity(), AddCityActivity.class);
        Bundle bundle = new Bundle();
        List<WeatherCity> cities = getCity();
        if (null != cities) {
            // Passes the current page count, so the add-city screen knows how many cities already
            // exist.
            bundle.putInt("fragment_size", cities.size());
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void operateBackgroudAnim(int visbile) {
    }

    //自定义退出程序
    private void exit() {
        // Resources are released before leaving. If gotoHomeActivity throws, the activity finishes
        // instead.
        unnamed.ResourceReleaser.release();
        try {
            NavUtil.gotoHomeActivity(this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveAddAttentionDistrictEvent(@NonNull AddAttentionDistrictEvent event) {
        Log.w("dkk", "添加城市，选择热门城市 receiveAddAttentionDistrictEvent");
        if (drawerLayout != null) {
            // Closes the drawer before updating the list.
            drawerLayout.closeDrawers();
        }
        WeatherCity weatherCity = event.getWeatherCity();
        if (weatherCity != null) {
            List<AttentionCityWeatherModel> tempLocationCitys = new LinkedList<>();

            // Stops at the first matching area code, so a city added again is moved instead of
            // duplicated.
            int index = -1;
            if (attentionCityWeatherModels != null && !attentionCityWeatherModels.isEmpty()) {
                tempLocationCitys.addAll(attentionCityWeatherModels);
                int n = tempLocationCitys.size();
                for (int i = 0; i < n; i++) {
                    AttentionCityWeatherModel cityWeatherModel = tempLocationCitys.get(i);
                    //非空判断
                    if (cityWeatherModel == null
                            || cityWeatherModel.getAttentionCityWeatherEntity() == null) {
                        continue;
                    }
                    if (weatherCity.getAreaCode().equals(String.valueOf(cityWeatherModel.getAttentionCityWeatherEntity().getAreaCode()))) {
                        index = i;
                        break;
                    }
                }
                if (index >= 0) {
                    tempLocationCitys.remove(index);
                }
            }
            AttentionCityWeatherEntity cityEntry = new AttentionCityWeatherEntity();
            cityEntry.setCityName(weatherCity.getDistrict());
            // The same Long.parseLong step as the located-city path; a non-numeric area code
            // throws here.
            cityEntry.setAreaCode(Long.parseLong(weatherCity.getAreaCode()));
            cityEntry.setIsPosition(weatherCity.getIsPositioning());

            //列表非空时插入到第二个位置
            int addIndex = 0;

            // When the list is not empty the new city goes to index 1, keeping slot 0 for the
            // located city. For example, [L, A] plus B gives [L, B, A], and an empty list plus B
            // gives [B].
            if (!tempLocationCitys.isEmpty()) {
                addIndex = 1;
            }

            Log.d(TAG, "receiveAddAttentionDistrictEvent" + "在第" + addIndex + "个位置处添加关注城市：" + cityEntry.getCityName());
            tempLocationCitys.add(addIndex, new AttentionCityWeatherModel(1, cityEntry));

            attentionCityWeatherModels = tempLocationCitys;
            // The new city's code joins the tag set, and the whole set is resent to JPush.
            tags.add(weatherCity.getAreaCode());
            JPushInterface.setTags(this, ++sequence, tags);

            if (mainView != null) {
                mainView.addCity(weatherCity);
            }
            //更新城市
            mPresenter.requestAttentionCityInfo();
        }
    }


    @Subscriber(mode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void receiveDeleteAttentionCityCompleteEvent(
            @NonNull DeleteAttentionCityCompleteEvent event) {
        LogUtils.d(TAG, "receiveDeleteAttentionCityCompleteEvent: ");
        if (event == null) {
            return;
        }
        AttentionCityWeatherEntity attentionCityWeatherEntity = event.getAttentionCityWeatherEntity();
        if (attentionCityWeatherEntity != null) {
            // Changes only push state: a located city resets the alias, and any other city drops
            // its tag. The drawer and pages are updated on other paths.
            if (1 == attentionCityWeatherEntity.getIsPosition()) {
                JPushInterface.setAlias(this, ++sequence, "000000000");
            } else {
                // The long area code is turned into a string to match how tags store it.
                tags.remove(String.valueOf(attentionCityWeatherEntity.getAreaCode()));
                JPushInterface.setTags(this, ++sequence, tags);
            }
        }
    }

    //接收定位完成事件
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveLocationEvent(LocationEvent event) {
        hideLocationLoading();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveAutoLocationEvent(@NonNull AutoLocationEvent event) {
        if (mPresenter != null) {
            // The presenter starts a new location request.
            mPresenter.requestLocation();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveChangeBackgroudEvent(@NonNull PauseAnimBackgroudEvent event) {
        if (mBackgroudHelper != null) {
            mBackgroudHelper.pauseAnimation();
        }
    }


    //重新请求定位
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveRequestLocationEvent(RequestLocationEvent event) {
        try {
            Log.w("dkk", "添加城市，选择定位城市");
            if (mPresenter != null) {
                // Closes the drawer and asks for location permission again; any exception is
                // printed, not thrown.
                drawerLayout.closeDrawers();
                mPresenter.requestLocationPermission();
            }
            DebugLog.look("receiveRequestLocationEvent");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveStickEvent(StickEvent event) {
        if (event == null) return;
        // isStick is stored for every event, so the back key always follows the latest state.
        isStick = event.stick;
        String curAreaCode = "";
        if (mainView != null) {
            curAreaCode = mainView.getCurrentAreaCode();
        }
        // The status bar and the news title change only if the event is for the page on screen.
        if (event.areaCode.equals(curAreaCode)) {
            updateStatusBar(event.stick);
            if (mainView != null) {
                mainView.updateNewsTitleUI(event.stick);
            }
        }
    }

    //接收城市切换事件
    @Subscriber(mode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void receiveSwichDistrictEvent(@NonNull SwichAttentionDistrictEvent event) {
        DebugLog.look("receiveSwichDistrictEvent進入");
        if (event != null) {
            DebugLog.look("receiveSwichDistrictEvent ");
            drawerLayout.closeDrawers();
            WeatherCity weatherCity = event.getWeatherCity();
            if (mainView != null) {
                // Selects the chosen city's page in the main view.
                mainView.setCurrentCity(weatherCity);
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveRequestDirectlyExitAppEvent(RequestDirectlyExitAppEvent event) {
        // Closes only this activity.
        finish();
    }

    private void updateStatusBar(boolean isTop) {
        // true locks the drawer closed and colours the strip behind the status bar; false unlocks
        // it and makes the strip transparent.
        if (isTop) {
            if (drawerLayout != null) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
            if (placeholderLlyt != null) {
                placeholderLlyt.setBackgroundColor(getResources().getColor(R.color.color_076EFA));
            }
        } else {
            if (drawerLayout != null) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }
            if (placeholderLlyt != null) {
                placeholderLlyt.setBackgroundColor(getResources().getColor(R.color.transparent));
            }
        }
    }

    @Override
    public void onMessage(String type, Object result) {
        if ("msg_update_realtimebean".equals(type)) {
            if (result instanceof RealTimeWeatherBean) {

                if (mainView != null) {
                    // The bean is stored only when a main view exists to receive it.
                    mCurRealTime = (RealTimeWeatherBean) result;
                    mainView.addRealTimeBean(mCurRealTime);
                }
            }
        } else if ("msg_update_notification".equals(type)) {
            Log.w("dkk", "刷新状态栏信息");
            if(mTimeTickReceiver != null){
                // Resets the minute-tick receiver before the notification refresh.
                mTimeTickReceiver.resetRealTime();
            }
            updateNotification(result);
        } else if ("msg_show_permission".equals(type)) {
            // A non-String result throws ClassCastException. "refuse" and "nerver" choose which event
            // is logged here; after "nerver" the dialog's 去授权 opens the settings.
            String permissionType = (String) result;
            if ("refuse".equals(permissionType)) {
                DataCollectUtils.collectCustomEvent("询问定位展示");
            } else if ("nerver".equals(permissionType)) {
                DataCollectUtils.collectCustomEvent("拒绝定位展示");
            }
            // Stores the dialog so the popup gates and onDestroy can check it.
            mPermissionDailog = DialogHelper.showPermissionDialog(this, permissionType, new PermissionDialogListener(this, permissionType));
        } else if ("msg_goto_home".equals(type)) {
            // Going back to the home page clears the stuck state.
            updateStatusBar(false);
        } else if ("msg_refresh_data_update_network_ui".equals(type)) {
            // The result must be a Boolean. A null result throws NullPointerException when
            // unboxed.
            boolean isNetworkActive = (Boolean) result;
            LogUtils.w("dkk", "--------------------数据刷新 " + (isNetworkActive ? "有网络" : "无网络") + "-----------------");
            if (mainView != null) {
                mainView.updateNetwrokUI(isNetworkActive);
            }
        } else if ("msg_request_realtime_weather".equals(type)) {
            // Skipped while isScreen is true.
            if (!isScreen) {
                if (mainView != null) {
                    mainView.requestRealTimeBean();
                }
            }
        } else if ("msg_update_weather_background".equals(type)) {
            // The result must be a BackgroundEntity; null returns with no change.
            BackgroundEntity bgEntity = (BackgroundEntity) result;
            if (bgEntity == null) return;
            if (!TextUtils.isEmpty(bgEntity.areaCode)) {
                mAreaCode = bgEntity.areaCode;
            }
            if (!TextUtils.isEmpty(bgEntity.skycon)) {
                mSkycon = bgEntity.skycon;
            }
            // isNight is false until a real-time bean has arrived.
            boolean isNight = mCurRealTime == null ? false : mCurRealTime.isNight;
            if (bgEntity.isFirstPage) {
                // The first page gets a blurred background and a weather animation. Other pages
                // cancel the animation and use a plain second background.
                backgroudId = WeatherUtils.getBgByWeather(mSkycon, isNight);
                setBlurredBitmap(backgroudId);
                setAnimationView(mSkycon, isNight);
            } else {
                mBackgroudHelper.cancelAnimation();
                int secondBgId = WeatherUtils.getSecondBgBySkycon(mSkycon, isNight);
                ivWeatherBg.setBackgroundResource(secondBgId);
            }
        } else if ("msg_request_home_ad".equals(type)) {
            requestHomeAd();
        } else if ("msg_refresh_weather_finsh".equals(type)) {
        }

    }

    /**
     * 背景图的操作
     *
     * @param id
     */
    private void setBlurredBitmap(int id) {
        if (ivWeatherBg == null) return;
        // Posted to the view's queue, so BlurBackgroundTask runs after ivWeatherBg has been laid
        // out.
        ivWeatherBg.post(new BlurBackgroundTask(this, id));
    }

    private void setAnimationView(String rawType, boolean isNight) {
        if (lottieView == null) {
            mBackgroudHelper.pauseAnimation();
        } else {
            // An empty weather type cancels any running animation.
            if (TextUtils.isEmpty(rawType)) {
                mBackgroudHelper.cancelAnimation();
                return;
            }
            String skycon = WeatherHelper.getSkycon(rawType, isNight);
            String filename = WeatherHelper.getAssetsNameForBg(skycon);
            String folder = WeatherHelper.getAssetsFolderForBg(skycon);
            boolean isFileExist = WeatherHelper.assetsFileExistsForBg(this, skycon);
            // The image folder is set before the existence check, even if no animation starts.
            lottieView.setImageAssetsFolder(folder);
            try {
                if (!isFileExist) {
                    mBackgroudHelper.cancelAnimation();
                    return;
                }
                int[] decors = AnimationMarginDpHelper.getAnimationMargins(this, rawType,
                        isNight);
                // Needs at least five margin values, with index 4 not zero. Otherwise the
                // animation is cancelled instead of started with bad layout values.
                if (decors == null || decors.length < 5 || decors[4] == 0) {
                    LogUtils.e("dkk", "marginPixs error");
                    mBackgroudHelper.cancelAnimation();
                    return;
                }
                mBackgroudHelper.start(this, decors, filename);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e("dkk", "HomeMainActivity error");
                mBackgroudHelper.cancelAnimation();
            }
        }
    }

    /**
     * 关闭提示对话框
     *
     * @param dialog
     */
    private void dimissDialog(Dialog dialog) {
        // Tolerates null and dialogs that are not showing, so onDestroy can pass every field.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void checkUIMode(Configuration newConfig) {
        if (newConfig == null) {
            return;
        }
        // Keeps only the night bits, such as UI_MODE_NIGHT_YES, and saves them under "UI_Mode" for
        // other components to read.
        int flags = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        com.pelvivel.jk.weather.utils.SPUtils.putInt("UI_Mode", flags);
        // Day and night both redraw the notification from the stored bean. An undefined mode is
        // only saved.
        switch (flags) {
            case Configuration.UI_MODE_NIGHT_NO: {
                if (mCurRealTime != null) {
                    Log.w("dkk", "=================== UI_MODE_NIGHT_NO ");
                    NotificationHelper.getInstance().update(mCurRealTime);
                }
                break;
            }
            case Configuration.UI_MODE_NIGHT_YES: {
                if (mCurRealTime != null) {
                    Log.e("dkk", "=================== UI_MODE_NIGHT_YES ");
                    NotificationHelper.getInstance().update(mCurRealTime);
                }
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.w("dkk", "requestCode = " + requestCode + " resultCode = " + resultCode);
        // Only request code 1356, closed with RESULT_CANCELED, asks for location permission again.
        if (requestCode == 1356 && resultCode == Activity.RESULT_CANCELED) {
            if (mPresenter != null) {
                mPresenter.requestLocationPermission();
            }
        }
    }

    @Override
    public void showLocationWarning(String city) {
        // If a city page already exists, the failure shows only a toast of the given text; the
        // dialog appears only when no city exists yet.
        if (mainView != null && mainView.hasCity()) {
            ToastUtils.setToastStrShort(city);
            return;
        }
        DataCollectUtils.collectCustomEvent("定位失败弹窗");
        locationLlyt.setVisibility(View.GONE);
        mLocationHelper.pauseAnimation();
        // Stored in mDialog, so the popup gates and onDestroy can see it.
        mDialog = DialogHelper.showLocaitionDialog(this, new LocationWarningDialogListener(this));
    }

    @Override
    public void showLocationLoading() {
        // Logs a start and an end of the loading view right away, as one event.
        DataCollectUtils.collectViewPageStartEvent("定位中页面展示");
        DataCollectUtils.collectViewPageEndEvent("定位中页面展示");

        locationLlyt.setVisibility(View.VISIBLE);
        // No margin array is passed here, unlike the weather background animation.
        mLocationHelper.start(this, null, "location_loading_data.json");
    }

    @Override
    public void showPermissionWarning(String city) {
        ToastUtils.setToastStrShort("请开启定位权限");

        if (mainView != null) {
            // Shows the permission warning in the main view for the given city.
            mainView.updatePermissionUI(true, city);
        }
    }

    /***
     * 更新通知栏天气信息
     */
    private void updateNotification(Object result) {
        // The notification switch defaults to on. When it is off, the notification is hidden
        // whatever the result is.
        boolean isNotice = com.pelvivel.jk.weather.utils.SPUtils.getBoolean("notification_switchkey", true);
        if (!isNotice) {
            NotificationHelper.getInstance().hide();
            return;
        }
        // A null result shows the last known bean again, or does nothing if none has arrived yet.
        if (result == null) {
            if (mCurRealTime != null) {
                NotificationHelper.getInstance().update(mCurRealTime);
                NotificationHelper.getInstance().show();
            }
            return;
        }
        // Any other result type is ignored.
        if (result instanceof RealTimeWeatherBean) {
            mCurRealTime = (RealTimeWeatherBean) result;
            NotificationHelper.getInstance().update(mCurRealTime);
            NotificationHelper.getInstance().show();
        }
    }

    /**
     * 用户协议和隐私声明
     */
    private void userProtocolDialog() {
        DataCollectUtils.collectCustomEvent("隐私条款弹窗");
        userProtocolDialog = new UserProtocolDialog(getActivity(), R.style.MyDialogTheme);
        // Accept, decline and link taps each go to their own listener that holds this activity.
        userProtocolDialog.setYesOnclickListener(new UserProtocolYesListener(this));
        userProtocolDialog.setNoOnclickListener(new UserProtocolNoListener(this));
        userProtocolDialog.setUserProtocolOnclickListener(new UserProtocolLinkListener(this));
        userProtocolDialog.show();
    }

    private void setCurrentCityForPush(String pushAreaCode) {
        if (mainView != null) {
            // Selects the pushed city's page by area code.
            mainView.setCurrentCity(pushAreaCode);
        }
    }

    @Override
    public void operateDrawer(boolean open, int index) {
        try {
            if (open) {
                // Any exception from opening or closing the drawer is printed and ignored.
                drawerLayout.openDrawer(Gravity.LEFT);
            } else {
                drawerLayout.closeDrawers();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 首页操作位
     */
    @Override
    public void showHomeTopRightDeploy(ConfigEntity.AttributeMapBean attributes) {
        if (attributes == null) {
            return;
        }
        if (mainView != null) {
            // A null attribute set leaves the operation area unchanged.
            mainView.initOperationUI(attributes);
        }
    }

    @Override
    public void showCmGames(ConfigEntity.AttributeMapBean attributes) {
        if (attributes == null) {
            return;
        }
        if (mainView != null) {
            mainView.initCmGamesUI(attributes);
        }
    }

    @Override
    public void showHomeMidDeploy(DeployData deployData) {
        // Sets a static field, shared by every DayWeatherBean user in the process. A null result
        // clears it.
        if (deployData != null) {
            DayWeatherBean.deployData = deployData;
        } else {
            DayWeatherBean.deployData = null;
        }
    }

    //处理推送通知的点击
    private void optionPush() {
        Intent data = getIntent();
        if (data == null) {
            return;
        }
        String type = data.getStringExtra("type");
        // Intents with no "type" extra are not push taps, so they are ignored.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        String pushValue = data.getStringExtra("from");
        String pushAreaCode = data.getStringExtra("areaCode");
        Log.w("dkk", "push type = " + type);
        Log.w("dkk", "push pushAreaCode = " + pushAreaCode);
        // Types "1", "2" and "6" switch to the pushed city and log a click. "3" only logs, "4" and
        // "5" do nothing, and unknown types are ignored.
        switch (type) {
            case "1":
                setCurrentCityForPush(pushAreaCode);
                DataCollectUtils.collectClick("notice_daily_today_click", "今日天气推送通知点击");
                break;
            case "2":
                setCurrentCityForPush(pushAreaCode);
                DataCollectUtils.collectClick("notice_daily_tomorrow_click", "明日天气推送通知点击");
                break;
            case "3":
                DataCollectUtils.collectClick("notice_warning_click", "预警通知点击");
                break;
            // Falls through to "5", and both end with no action.
            case "4":

            case "5":

                break;
            case "6":
                //分钟级降雨通知
                setCurrentCityForPush(pushAreaCode);
                DataCollectUtils.collectClickEvent("分钟级降雨通知点击");
                break;
        }
    }

    /**
     * 首页运营位弹窗
     */
    @Override
    public void tableScreenOperate() {
        LogUtils.w("dkk", "tableScreenOperate");
        // Gates are checked in order: the interstitial flag, the open-dialog check, the config
        // switch, the new-user block days, the daily limit, and then valid attributes with an
        // icon.
        if (isOpenHomeInteractionAd) {
            return;
        }
        if (!isShowTableScreenOperate()) {
            return;
        }
        if (!AppConfigHelper.isOpenTabScreenOperate()) {
            return;
        }
        // WeatherUtils.isShowAd uses the block days for the operation popup.
        if (!WeatherUtils.isShowAd(AppConfigHelper.getDayBlockForTabScreenOperate())) {
            return;
        }
        String lastDate = (String) SPUtils.get(this, "HOME_TABSCREEN_OPERATE_DATE_TIME", "");
        String curDate = DateHelper.getDate();
        LogUtils.w("lpb", "-------->lastDate:" + lastDate + ",curDate" + curDate);
        //如果上次展示记录不是今日则清空每日展示数
        if (!curDate.equals(lastDate)) {
            // A date that is not today resets the daily count, so the limit starts again each day.
            SPUtils.put(MainApp.getContext(), "Home_Interaction_Ope_Day_Limit", 0);
        }
        String limitCount = AppConfigHelper.getDayLimitForHomeInteractionOpe();
        int lastCount = (int) SPUtils.get(MainApp.getContext(), "Home_Interaction_Ope_Day_Limit", 0);
        LogUtils.w("lpb", "-------->limitCount:" + limitCount + ",lastCount" + lastCount);
        // Compares the configured limit string with today's count. For example, a limit of "1" and
        // a count of 1 stops a second popup.
        if (!AppConfigHelper.isShowAdByLimitDays(limitCount, lastCount)) {
            return;
        }
        ConfigEntity.AttributeMapBean attributes = AppConfigHelper.getTabScreenAttribute();
        if (attributes == null) {
            return;
        }
        // No popup is shown without an icon, and such a return does not use up the daily count.
        if (TextUtils.isEmpty(attributes.iconUrl)) {
            return;
        }
        // The count is raised before the dialog shows. For example, 0 becomes 1, and the next
        // check is made against that.
        int dayLimit = (int) SPUtils.get(MainApp.getContext(), "Home_Interaction_Ope_Day_Limit", 0) + 1;
        SPUtils.put(MainApp.getContext(), "Home_Interaction_Ope_Day_Limit", dayLimit);
        LogUtils.w("dkk", "tableScreenOperate->即将展示首页运营位");
        // Stored so onDestroy can dismiss it.
        tableScreenOperate = new TabScreenOperateDialog(getActivity(), R.style.MyDialogTheme);
        tableScreenOperate.setIconUrl(attributes.iconUrl);
        tableScreenOperate.setShowClose(attributes.closeBtn);
        tableScreenOperate.setYesOnclickListener(new TabScreenYesListener(this, attributes));
        tableScreenOperate.setCloseListener(new TabScreenCloseListener(this));
        tableScreenOperate.show();
        // Today's date is saved only after a popup shows, which is the date the reset check
        // compares against.
        String showDate = DateHelper.getDate();
        SPUtils.put(MainApp.getContext(), "HOME_TABSCREEN_OPERATE_DATE_TIME", showDate);
        // Records one show event for analytics, with the popup's name and URL.
        if (attributes != null) {
            OperateStatisticUtils.operateShow(OperateStatisticUtils.getOperateStatisticEvent("home_page", "",
                    attributes.name, attributes.url, "home_insert", "", ""));
        }
    }

    /**
     * Has no handleMessage override and is only used to post runnables. It holds the activity
     * through a weak reference.
     */
    static class MainHandler extends Handler {
        public WeakReference<HomeMainActivity> activityReference;

        public MainHandler(HomeMainActivity activity) {
            activityReference = new WeakReference<>(activity);
        }
    }
}
