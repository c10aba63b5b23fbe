/*
 * Hosts the home weather screen inside MainActivity. initData builds a MainView of per-city
 * weather pages, a weather background view, ad helpers and three broadcast receivers, and
 * registers this fragment as the presenter's view, the left drawer's listener and a
 * MessageDispatcher listener. Control arrives through lifecycle callbacks, presenter callbacks,
 * two event buses (methods marked @Subscriber and @Subscribe) and string-keyed messages in
 * onMessage, and mostly ends in mainView, DialogManager or WeatherBackgroundManager.
 * mAttentionList, mCurRealTime, isPause and isConfigRequest are shared across these paths. A
 * TimerHelper periodically re-requests remote config, which refreshes title operations and ads,
 * while location permission checks decide whether to locate, ask for permission or open the
 * add-city screen.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import app.ad.AdInfo;
import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_sdk.widget.ShadowLayout;
import com.comm.xn.libary.utils.XNNetworkUtils;
import com.pelvivel.jk.weather.app.MainApp;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.pelvivel.jk.weather.constant.FromType;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.db.entity.LocationCityInfo;
import com.pelvivel.jk.weather.entity.ScrollEntity;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.jpush.PushUtils;
import com.pelvivel.jk.weather.jpush.entitys.AlertRainEntity;
import com.pelvivel.jk.weather.jpush.entitys.DayWeatherDataEntity;
import com.pelvivel.jk.weather.jpush.entitys.HealthConsultationEntity;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.main.bean.UpdateBgEntity;
import com.pelvivel.jk.weather.main.event.AdItemEvent;
import com.pelvivel.jk.weather.main.event.AdShowEvent;
import com.pelvivel.jk.weather.main.event.ExitEvent;
import com.pelvivel.jk.weather.main.event.HotStartEvent;
import com.pelvivel.jk.weather.main.event.LocationEvent;
import com.pelvivel.jk.weather.main.event.UpdateAdEvent;
import com.pelvivel.jk.weather.main.event.WeatherEvent;
import com.pelvivel.jk.weather.main.mvp.presenter.WeatherPresenter;
import com.pelvivel.jk.weather.main.receiver.NetworkBroadcastReceiver;
import com.pelvivel.jk.weather.main.receiver.ScreenBroadcastReceiver;
import com.pelvivel.jk.weather.main.receiver.TimeTickBroadcastReceiver;
import com.pelvivel.jk.weather.main.view.MainView;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.ui.activity.AlertWarnDetailActivity;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;
import com.pelvivel.jk.weather.modules.events.AddAttentionDistrictEvent;
import com.pelvivel.jk.weather.modules.events.ForeGroundEnterEvent;
import com.pelvivel.jk.weather.modules.events.LocationCitySelectEvent;
import com.pelvivel.jk.weather.modules.events.RequestLocationEvent;
import com.pelvivel.jk.weather.modules.events.RequestDirectlyExitAppEvent;
import com.pelvivel.jk.weather.modules.events.SettingsAnimEvent;
import com.pelvivel.jk.weather.modules.events.SwichAttentionDistrictEvent;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.hy.deskpushpage.widget.PushAdFrameLayout;
import com.quatatec.statistics.NiuDataHelper;
import com.hy.jk.weather.statistics.PageIdInstance;
import com.pelvivel.jk.weather.statistics.PageNameUtils;
import com.pelvivel.jk.weather.statistics.StatisticEvent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.umeng.analytics.MobclickAgent;
import com.quatatec.deskpushuikit.utils.SkipAppPageActionManager;
import com.quatatec.statistics.HomePageStatisticUtil;
import com.quatatec.statistics.NPStatisticHelper;
import com.quatatec.statistics.xnplus.NPDeskStatisticHelper;
import com.quatatec.statistics.xnplus.NPStatistic;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeoutException;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdManager;
import unnamed.AnimCallback;
import unnamed.AnimHelper;
import unnamed.AnimSupportUtils;
import com.comm.common_res.config.AppConfigMgr;
import unnamed.AppStartHelper;
import unnamed.BackgroundEntity;
import unnamed.CityRefreshHelper;
import unnamed.CloseListener;
import unnamed.CommonDialog;
import unnamed.CommonUtils;
import unnamed.ConfigLoadCallback;
import unnamed.PreferenceHelper;
import unnamed.DaggerWeatherComponent;
import unnamed.DensityUtils;
import unnamed.DialogHolder;
import unnamed.DialogManager;
import unnamed.EventTracker;
import unnamed.HomeBottomAdHelper;
import unnamed.HomeDestroyEvent;
import unnamed.HomeStartupHelper;
import unnamed.JsonUtils2;
import unnamed.KeepAliveListener;
import unnamed.KeepAliveManager;
import unnamed.LeftDrawerListener;
import unnamed.LocationHelper;
import unnamed.LocationManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import unnamed.LocationTipHelper;
import unnamed.LogUtils2;
import unnamed.LottieHelper;
import unnamed.MainContract;
import com.pelvivel.jk.weather.main.listener.MainWeatherCallback;
import unnamed.MessageDispatcher;
import unnamed.MessageListener;
import unnamed.NavigationUtil;
import unnamed.NetworkChangeListener;
import unnamed.OpenOrInstallAppListener;
import unnamed.PermissionDialogListener;
import unnamed.PermissionHelper;
import unnamed.PreferenceHelper;
import unnamed.ScreenStateListener;
import unnamed.SharedPrefsUtils;
import unnamed.StatusBarUtils;
import unnamed.ThreadHelper;
import unnamed.TimeUtils;
import unnamed.TimerHelper;
import unnamed.TopAdHelper;
import unnamed.UpgradeManager;
import unnamed.WeatherBackgroundManager;
import unnamed.WeatherCacheUtils;
import unnamed.WeatherNotificationManager;

/**
 * Implements the weather view contract plus the drawer, weather-page, message, timer, location and
 * animation callbacks, so most public methods are entry points called by other objects rather than
 * by this class itself.
 */
public class HomeMainFragment extends AppBaseFragment<WeatherPresenter> implements MainContract.WeatherView, LeftDrawerListener, MainWeatherCallback, MessageListener, TimerHelper.TimerCallback, LocationHelper.LocationListener, AnimCallback {

    @BindView(R.id.airbnb_explosion)
    public LottieAnimationView cleanView;
    @BindView(R.id.main_clear_layout)
    public RelativeLayout clearLayout;
    @BindView(R.id.fl_ads_bottom)
    public ShadowLayout frameAdHomeBottom;
    /**
     * True until the first network change reaches mainView, so only that first callback is flagged
     * as the initial status. It is set in initNetworkReceiver and cleared inside its listener.
     */
    public boolean isInitNetStatus;

    @BindView(R.id.iv_location)
    public LottieAnimationView locationLottieView;
    public TimerHelper mAdRequestTimeHelper;
    @BindView(R.id.fly_container_bottom)
    public FrameLayout mBottomLlyt;
    public String mCurSkycon = "";
    public TimerHelper mTimeHelper = null;
    /**
     * Lets onRefreshData ignore exactly one home-show refresh request, the first one; that call
     * clears it.
     */
    public boolean mIsFirstRefreshConfig = true;
    public LottieHelper mLottieCleanHelper = null;
    @BindView(R.id.mask_bg)
    public FrameLayout mMaskFlyt;
    @BindView(8422)
    public PushAdFrameLayout mTopFloatFlyt;
    @BindView(8286)
    public FrameLayout mWeatherContainer;
    @BindView(5977)
    public FrameLayout topPushAdParentLayout;

    /**
     * Posts Runnables to the looper of the thread that creates the fragment. onDestroy removes
     * every pending post, so the deferred initDelayData and permission-dialog work cannot run
     * after destruction.
     */
    public FragmentHandler mHandler = new FragmentHandler(this);
    public AnimHelper mAnimHelper = new AnimHelper();

    public MainView mainView;
    public NetworkBroadcastReceiver mNetworkReceiver;
    public RxPermissions mRxPermissions;

    public TimeTickBroadcastReceiver mTimeTickReceiver;
    @BindView(8421)
    public View mFloatView = null;
    public boolean isPause = false;
    public boolean localIsFail;
    public String mSourcePage;
    /**
     * How the current launch reached the home screen. initIntent sets it to cold_flash or
     * hot_flash, and optionPush changes it to push when a push payload is present.
     */
    public FromType fromType = FromType.cold_flash;

    /**
     * Local copy of the followed cities. refreshAttentionCitys replaces it;
     * receiveAddAttentionDistrictEvent and updateLocationSuccess rebuild it, de-duplicated by area
     * code and sorted.
     */
    public List<AttentionCityEntity> mAttentionList = new LinkedList<>();
    @BindView(R.id.location_defult_rlyt)
    public RelativeLayout mainViewRlyt;
    public boolean isShowFloatAd = true;

    public LocationHelper mLocationHelper = null;
    public TopAdHelper mTopAdHelper = null;
    /**
     * True until the first onResume finishes, and onResume skips updateAllForAd while it is true.
     * onPause sets it back to true when NavigationUtil.needReloadAd is set.
     */
    public boolean isFirstLoad = true;
    /**
     * Makes requestHomeBottomAd load the bottom ad at most once per fragment instance.
     */
    public boolean isFirstRequestAd = true;
    /**
     * Set after initDelayData starts a config request. onRefreshData only issues its own config
     * request while this is false, and onRefreshFinish(true) clears it.
     */
    public boolean isConfigRequest = false;

    public boolean isFirstShowAninm = false;

    /**
     * Weak handle to the hosting activity, filled in initData and used to create the background
     * view.
     */
    public WeakReference<FragmentActivity> mActivityWeak = null;

    public ScreenBroadcastReceiver mScreenReceiver = null;
    /**
     * Last state reported by the screen receiver; while it is true, msg_request_realtime_weather
     * messages are ignored.
     */
    public boolean isScreen = false;
    public CommonDialog mDialog = null;
    public boolean flag = false;
    @BindView(R.id.place_holder_llyt)
    public LinearLayout placeholderLlyt;

    public int mCurAnimState = 0;

    public long exitTime = System.currentTimeMillis();
    public CommonDialog mPermissionDailog = null;

    /**
     * Updates the permission banner at once through onPermissionStatus, then builds the dialog on
     * a later handler turn. The listener forwards success, failure and never-ask to
     * mLocationHelper's permissionListener when one is set. Failure, never-ask and cancel also
     * call selectCity, which opens the add-city screen only when no city page exists. isBySetting
     * chooses DialogManager.showPermissionDialog over addPermissionDialog. mLocationHelper is
     * dereferenced here, so initLocation must already have run.
     */
    private void addAndShowPermissionDialog(String reason, boolean isBySetting) {
        onPermissionStatus(reason);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                PermissionDialogListener permissionDialogListener = new PermissionDialogListener() {
                    @Override
                    public void onPermissionSuccess() {

                        if (mLocationHelper.permissionListener != null) {
                            mLocationHelper.permissionListener.onPermissionSuccess();
                        }
                    }

                    @Override
                    public void onPermissionFailure() {
                        if (mLocationHelper.permissionListener != null) {
                            mLocationHelper.permissionListener.onPermissionFailure();
                        }

                        selectCity();
                    }

                    @Override
                    public void onPermissionNeverAsk() {
                        if (mLocationHelper.permissionListener != null) {
                            mLocationHelper.permissionListener.onPermissionNeverAsk();
                        }

                        selectCity();
                    }

                    @Override
                    public void clickCancel() {

                        selectCity();
                    }

                    @Override
                    public void clickOpenPermision(String reason) {


                    }

                    @Override
                    public void clickOpenSetting(String reason) {
                        // Only the settings button acts; the open-permission button does nothing
                        // here.
                        NavigationUtil.openAppSettings(mContext);
                    }

                };
                if (isBySetting) {
                    DialogManager.getInstance().showPermissionDialog(reason, permissionDialogListener);
                } else {
                    DialogManager.getInstance().addPermissionDialog(reason, permissionDialogListener);
                }
            }
        });
    }

    /**
     * Decides the first location step from the coarse location permission and the
     * first_app_install flag. isSwitch is false when no followed city exists (noAttentionCity) and
     * true when cities were loaded (setAttentionCity); isNoChange is true when a loaded city is
     * the located one. Example: permission granted, isSwitch false, first install: the flag is
     * cleared, zx_permsssion_cold is set false, location starts and dialogs 3, 4 and 5 are
     * released.
     */
    private void check(boolean isSwitch, boolean isNoChange) {
        if (mRxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (!isSwitch) {
                // After the first install, a granted permission with no city goes straight to the
                // add-city screen instead of locating.
                if (!PreferenceHelper.getInstance().getBoolean("first_app_install", true)) {
                    goToSelectCity();
                    skipLocationTipDialog(true);
                } else {
                    PreferenceHelper.getInstance().putBoolean("first_app_install", false);
                    if (mLocationHelper != null) {
                        PreferenceHelper.getInstance().putBoolean("zx_permsssion_cold", false);
                        mLocationHelper.startLocation();
                        skipLocationTipDialog(true);
                    } else {
                        // Without a location helper there is nothing to locate with, so the user
                        // picks a city manually.
                        goToSelectCity();
                    }
                }
            } else {
                if (isNoChange) {
                    skipLocationTipDialog(true);
                } else {
                    // Permission granted but no located city among the loaded ones: dialogs 3 and
                    // 4 stay held while the three-day permission dialog is shown.
                    DialogManager.getInstance().holdDialogs(new Integer[]{3, 4});
                    showPermission3days();
                }
            }


        } else {
            // Dialog 5 is held in every denied case. skipLocationTipDialog(false) later releases
            // only 3 and 4, so 5 stays held on these paths.
            DialogManager.getInstance().holdDialogs(5);
            if (!isSwitch) {
                if (!PreferenceHelper.getInstance().getBoolean("first_app_install", true)) {
                    goToSelectCity();
                    skipLocationTipDialog(false);
                } else {
                    PreferenceHelper.getInstance().putBoolean("first_app_install", false);
                    // A stored flag keyed by the permission string picks the reason, nerver or
                    // refuse, that goes to both the dialog and the permission banner.
                    if (PreferenceHelper.getInstance().getBoolean(Manifest.permission.ACCESS_COARSE_LOCATION, false)) {
                        showPermissionDialog("nerver");
                    } else {
                        showPermissionDialog("refuse");
                    }

                }
            } else {
                onPermissionStatus("refuse");
                skipLocationTipDialog(false);
            }

        }
    }

    /**
     * Stores the night-mode bits. When a current weather bean exists and the mode is explicitly
     * day or night, it re-saves the area code, weather JSON and default city name, then lets
     * isLockOpen choose between a keep-alive update and the plain notification. Example: uiMode
     * 0x21 masked with 0x30 gives UI_MODE_NIGHT_YES (0x20). UI_MODE_NIGHT_UNDEFINED (0) is stored
     * but triggers nothing else.
     */
    private void checkUIMode(Configuration configuration) {

        if (configuration == null) return;

        int mode = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;

        SharedPrefsUtils.putInt("UI_Mode", mode);

        if (mCurRealTime != null && (mode == Configuration.UI_MODE_NIGHT_NO || mode == Configuration.UI_MODE_NIGHT_YES)) {
            SharedPrefsUtils.saveAreaCode(mCurRealTime.getAreaCode());
            SharedPrefsUtils.saveWeatherJson(mCurRealTime.getAreaCode(), JsonUtils2.toJson(mCurRealTime));

            AttentionCityEntity attentionCityEntity = AttentionCityHelper.selectDefaultedAttentionCity();
            if (attentionCityEntity != null) {
                SharedPrefsUtils.saveCityName(attentionCityEntity.getCityName());
            }


            //深色模式更新天气通知
            if (isLockOpen(mCurRealTime)) {
                updateNotify();
            }


        }
    }

    /**
     * Snapshots a view through its drawing cache at half size in each dimension, so a 1080x1920
     * view gives a 540x960 bitmap. If scaling throws, it rebuilds the cache and copies it
     * unscaled, returning null when no cache exists. An OutOfMemoryError leaves the result null,
     * and a null view gives null.
     */
    private Bitmap convertViewToBitmap(View view) {
        Bitmap bitmap = null;
        if (null == view) {
            return null;
        }
        try {
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            Bitmap temBitmap = view.getDrawingCache();
            Matrix matrix = new Matrix();
            float scaleWidth = 0.5f;
            float scaleHeight = 0.5f;
            matrix.setScale(scaleWidth, scaleHeight);
            bitmap = Bitmap.createBitmap(temBitmap, 0, 0, temBitmap.getWidth(), temBitmap.getHeight(), matrix, true);
            view.destroyDrawingCache();

        } catch (Exception e) {
            e.printStackTrace();
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            Bitmap temBitmap = view.getDrawingCache();
            if (null == temBitmap) {
                return null;
            }
            bitmap = Bitmap.createBitmap(temBitmap);

            view.destroyDrawingCache();
        } catch (OutOfMemoryError outOfMemoryError) {
            outOfMemoryError.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Cold start only records the launch type and handles any push extras; optionPush may then
     * change fromType to push.
     */
    private void dealColdStart(Intent intent) {
        LogUtils2.error("dkk", "==============-冷启动--------------------");
        fromType = FromType.cold_flash;
        optionPush(intent);

    }

    /**
     * Hot start marks city data for refresh, re-syncs the city pages and then follows a
     * pageIntentKey deep link if the intent carries one.
     */
    private void dealHotStart(Intent intent) {
        LogUtils2.error("dkk", "---------------热启动--------------------");
        fromType = FromType.hot_flash;
        CityRefreshHelper.getInstance().setNeedRefresh(true);
        if (mainView != null) {
            mainView.notifyCity();
        }


        nextOptionAction(intent);

    }

    /**
     * 隐藏dialog避免报错
     */
    private void dimissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Wraps the current default uncaught-exception handler. A TimeoutException on the
     * FinalizerWatchdogDaemon thread is dropped, and every other throwable goes to the previous
     * handler. When no previous handler existed, other throwables are not forwarded either.
     */
    private void fixBug() {
        final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                boolean ignoreException = t.getName().equals("FinalizerWatchdogDaemon") && e instanceof TimeoutException;
                if (!ignoreException) {
                    if (defaultHandler != null) {
                        defaultHandler.uncaughtException(t, e);
                    }
                }
            }
        });
    }

    /**
     * With no bean it just shows the existing notification. Otherwise it initializes the
     * notification manager on first use, persists the area code, weather JSON and default city
     * name, then updates and shows the notification. The default attention city is required here,
     * as its name is read directly.
     */
    private void initAndShowNotfiy(RealTimeWeatherBean realtimeBean) {
        if (realtimeBean == null) {
            WeatherNotificationManager.getInstance().show();
            return;
        }
        if (WeatherNotificationManager.getInstance().needInit()) {
            WeatherNotificationManager.getInstance().init(getActivity());
        }

        SharedPrefsUtils.saveAreaCode(realtimeBean.getAreaCode());
        SharedPrefsUtils.saveWeatherJson(realtimeBean.getAreaCode(), JsonUtils2.toJson(realtimeBean));
        SharedPrefsUtils.saveCityName(AttentionCityHelper.selectDefaultedAttentionCity().getCityName());

        WeatherNotificationManager.getInstance().update(realtimeBean);

        WeatherNotificationManager.getInstance().show();
    }

    /**
     * Deferred part of startup, posted from initData. It loads the cached sorted cities, attaches
     * DialogManager to the activity and requests config with ad refresh, marking that request
     * through isConfigRequest. It then reports push tags and initializes AppStartHelper.
     */
    private void initDelayData() {

        mPresenter.requestSortCacheAttentionCityDatas();
        DialogManager.getInstance().attach(getActivity());
        requestAllConfig(true);
        isConfigRequest = true;
        //推送
        PushUtils.reportTag();
        AppStartHelper.INSTANCE.init(getContext());

    }

    /**
     * Needs mRxPermissions, which setupFragmentComponent creates.
     */
    private void initLocation() {
        mLocationHelper = new LocationHelper(getActivity(), mRxPermissions);
        mLocationHelper.setLocationListener(this);
    }

    /**
     * The main view keeps the per-city pages in child fragments and reports page and weather
     * events back through MainWeatherCallback.
     */
    private void initMainView() {
        mainView = new MainView(mContext, mainViewRlyt, getActivity());
        mainView.setSupportFragmentManager(getChildFragmentManager());
        mainView.setMainWeatherCallback(this);
    }

    /**
     * Registered on mContext and unregistered in onDestroy. CONNECTIVITY_ACTION broadcasts reach
     * mainView.changeNetwork.
     */
    private void initNetworkReceiver() {
        mNetworkReceiver = new NetworkBroadcastReceiver();
        isInitNetStatus = true;
        mNetworkReceiver.setNetworkChangeListener(new NetworkChangeListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onNetworkChanged(boolean isConnected) {
                if (mainView != null) {
                    mainView.changeNetwork(isConnected, isInitNetStatus);
                    isInitNetStatus = false;
                }
            }

        });
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mContext.registerReceiver(mNetworkReceiver, filter);
    }

    /**
     * Feeds isScreen for onMessage and flips MainApp.isUserPresent: a true screen state clears it,
     * and the user-present broadcast sets it.
     */
    private void initScreenReceiver() {
        mScreenReceiver = new ScreenBroadcastReceiver();
        mScreenReceiver.setScreenStateListener(new ScreenStateListener() {
            @Override
            public void onScreenStateChanged(boolean state) {
                isScreen = state;
                LogUtils2.error("dkk", "isScreen = " + isScreen);
                if (isScreen) {
                    MainApp.isUserPresent = false;
                }
            }

            @Override
            public void onUserPresent() {
                MainApp.isUserPresent = true;
            }
        });
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        mContext.registerReceiver(mScreenReceiver, filter);
    }

    /**
     * The time-tick receiver is kept in a field so updateNotification can call refresh on it.
     */
    private void initTimeTickReceiver() {
        mTimeTickReceiver = new TimeTickBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        mContext.registerReceiver(mTimeTickReceiver, filter);
    }


    /**
     * Title operations are rebuilt only while resumed, so config callbacks that arrive during a
     * pause skip them.
     */
    private void initTitleOperate() {
        if (mainView != null) {
            if (!isPause) {
                mainView.initTitleOperation();
            }
        }
    }

    private void initTitleOperateConfig() {
        initTitleOperate();
    }

    /**
     * Reads the keep-alive and lock switches from AppConfigMgr and stores them under
     * Keep_lockIsOpen and Keep_keepaliveOpen; updateNotify later reads the latter. It returns true
     * only on the keep-alive path. Otherwise it stops keep-alive, shows the plain notification
     * built from realtimeBean and returns false, and callers continue only on true.
     */
    private boolean isLockOpen(RealTimeWeatherBean realtimeBean) {
        boolean isKeep = AppConfigMgr.getSwitchKeepalive();
        boolean isLock = AppConfigMgr.getSwitchLock();
        PreferenceHelper.getInstance().putBoolean("Keep_lockIsOpen", isLock);
        PreferenceHelper.getInstance().putBoolean("Keep_keepaliveOpen", isKeep);
        boolean isOpen = AppConfigMgr.getSwitchKeepalive();
        Log.e("dongW", "是否开" + isOpen);
        if (!isOpen && isKeep && (!Build.BRAND.toLowerCase().contains("meizu"))) {
            return true;
        } else {
            stopKeep();
            initAndShowNotfiy(realtimeBean);
            return false;
        }
    }

    private boolean isShowTableScreenOperate() {
        if (mDialog != null && mDialog.isShowing()) {
            return false;
        }
        if (mPermissionDailog != null && mPermissionDailog.isShowing()) {
            return false;
        }
        if (DialogManager.adShowing) {
            return false;
        }
        if (DialogHolder.dialog != null && DialogHolder.dialog.isShowing()) {
        }
        return false;
    }

    /**
     * Asks AdManager to load an open-or-install app prompt; both callbacks only log.
     */
    private void loadOpenOrInstallAppDialog() {
        LogUtils2.debug("xbgin", TAG + "->loadOpenOrInstallAppDialog()->enter");
        AdManager.getInstance().loadOpenOrInstallApp(new OpenOrInstallAppListener() {

            @Override
            public void NoAppInstall(int id) {
                LogUtils2.debug("xbgin", TAG + "->loadOpenOrInstallAppDialog()->NoAppInstall()->result:" + id);
            }

            @Override
            public void showOpenOrInstallApp() {
                LogUtils2.debug("xbgin", TAG + "->loadOpenOrInstallAppDialog()->showOpenOrInstallApp()");
            }
        });
    }

    /**
     * Follows a deep link in the pageIntentKey extra. The JSON is parsed into a map, its
     * target_type maps to a tag, and the tag maps to a SkipAppPageActionManager route. Before
     * routing, the home screen moves to the located city, or to the default city when none is
     * located, and the desk source is reported. Example: /app/AlertWarnDetailActivity gives tag 3
     * and opens that route with the full JSON; skip_main_play_voice gives tag 1 and only switches
     * city; an unknown type keeps -1 and does nothing more.
     */
    private void nextOptionAction(Intent intent) {
        String pageIntentKey = intent.getStringExtra("pageIntentKey");
        if (!TextUtils.isEmpty(pageIntentKey)) {
            //properMap:中转之前数据
            WeakHashMap properMap = JsonUtils2.fromJson(pageIntentKey, WeakHashMap.class);

            String target_type = (String) properMap.get("target_type");
            if (TextUtils.isEmpty(target_type)) {
                return;
            }

            AttentionCityEntity attentionCityEntity = AttentionCityHelper.selectLocationedAttentionCity();
            if (attentionCityEntity == null) {
                attentionCityEntity = AttentionCityHelper.selectDefaultedAttentionCity();
            }

            if (attentionCityEntity != null) {
                setCurrentCityForPush(attentionCityEntity.getAreaCode());
            }

            NPDeskStatisticHelper.deskSourceCustom(SkipAppPageActionManager.currentSource);

            // -1 is the no-match value; 0 stands for the water detail route.
            int currentTag = -1;
            switch (target_type) {
                case "skip_main_play_voice":
                    currentTag = 1;
                    break;
                case "/webpagenew/webpageactivity":
                    currentTag = 2;
                    break;
                case "/app/AlertWarnDetailActivity":
                    currentTag = 3;
                    break;
                case "/app/WaterDetailActivity":
                    currentTag = 0;
                    break;
            }

            switch (currentTag) {
                case 1:
                    break;
                case 2:

                    SkipAppPageActionManager.clickAction(getContext(), pageIntentKey, "/webpagenew/webpageactivity");
                    break;
                case 3:

                    SkipAppPageActionManager.clickAction(getContext(), pageIntentKey, "/app/AlertWarnDetailActivity");
                    break;
                case 0:
                    SkipAppPageActionManager.clickAction(getContext(), pageIntentKey, "/app/WaterDetailActivity");
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Handles push extras on a cold start. It needs non-empty type and pushData extras, after
     * which fromType becomes push. Types 1, 2 and 6 switch to the payload's city on bottom tab 0,
     * and type 7 uses the stored area code on tab 1. Type 3 opens the warning detail with a
     * one-element list, 4 the detail page, 5 a web page, and 8 passes pushData to openTargetPage.
     * Unknown types do nothing beyond setting fromType.
     */
    private void optionPush(Intent intent) {

        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        String pushType = bundle.getString("type");
        if (TextUtils.isEmpty(pushType)) {
            return;
        }
        String pushData = bundle.getString("pushData");
        if (TextUtils.isEmpty(pushData)) {
            return;
        }
        fromType = FromType.push;

        LogUtils2.debug(TAG, TAG + "->push pushData = " + pushData);

        switch (pushType) {
            case "1":
                DayWeatherDataEntity weatherEntity = JsonUtils2.fromJson(pushData, DayWeatherDataEntity.class);
                if (weatherEntity != null) {
                    // When PushUtils.isInteger reports true for the area code, the whole push is
                    // skipped, including its click tracking.
                    if (PushUtils.isInteger(weatherEntity.areaCode)) {
                        return;
                    }
                    setCurrentCityForPush(weatherEntity.areaCode, 0);
                    EventTracker.trackClick("notice_daily_today_click", "今日天气推送通知点击");
                }
                break;

            case "2":
                DayWeatherDataEntity moorowEntity = JsonUtils2.fromJson(pushData, DayWeatherDataEntity.class);
                if (moorowEntity != null) {
                    if (PushUtils.isInteger(moorowEntity.areaCode)) {
                        return;
                    }
                    setCurrentCityForPush(moorowEntity.areaCode, 0);

                    EventTracker.trackClick("notice_daily_tomorrow_click", "明日天气推送通知点击");
                }

                break;

            case "3":
                WarnWeatherPushEntity warnWeatherPushEntity = JsonUtils2.fromJson(pushData, WarnWeatherPushEntity.class);
                if (warnWeatherPushEntity != null) {
                    // Only the launch is guarded: a failure there is printed, and the click is
                    // still tracked.
                    try {
                        if (PushUtils.isInteger(warnWeatherPushEntity.areaCode)) {
                            return;
                        }
                        ArrayList<WarnWeatherPushEntity> clickList = new ArrayList<>();
                        clickList.add(warnWeatherPushEntity);
                        AlertWarnDetailActivity.clickNotifyLaunch(getContext(), 0, clickList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    EventTracker.trackClick("notice_warning_click", "预警通知点击");
                }
                break;

            case "4":
                DayWeatherDataEntity become = JsonUtils2.fromJson(pushData, DayWeatherDataEntity.class);
                if (become != null) {
                    if (PushUtils.isInteger(become.areaCode)) {
                        return;
                    }
                    NavigationUtil.openDetailPage(getActivity(), "1", become.areaCode);
                }
                break;

            case "5":
                //健康咨询点击
                HealthConsultationEntity healthPushEntity = JsonUtils2.fromJson(pushData, HealthConsultationEntity.class);
                if (healthPushEntity != null) {
                    NPStatisticHelper.healthShow("", "");
                    NavigationUtil.openWebPage(getContext(), healthPushEntity.title, healthPushEntity.url);
                }
                break;

            case "6":
                //分钟级雨水通知
                AlertRainEntity alertRainEntity = JsonUtils2.fromJson(pushData, AlertRainEntity.class);
                if (alertRainEntity != null) {
                    if (PushUtils.isInteger(alertRainEntity.areaCode)) {
                        return;
                    }
                    setCurrentCityForPush(alertRainEntity.areaCode, 0);
                    EventTracker.trackNoticeClick("分钟级降雨通知点击");
                }
                break;

            case "7":
                String cityCode = SharedPrefsUtils.getAreaCode();
                if (!TextUtils.isEmpty(cityCode)) {
                    setCurrentCityForPush(cityCode, 1);
                }

                break;

            case "8":
                NavigationUtil.openTargetPage(getContext(), pushData);
                break;
            default:
                break;
        }
    }

    /**
     * Fetches remote config through AdManager when a presenter exists. Success, and any failure
     * except code 10050, rebuild title operations and, when isUpdate is true, refresh ads; code
     * 10050 returns without either. initDelayData, onTimeFinish and the foreground event pass
     * true, while onRefreshData passes false.
     */
    private void requestAllConfig(final boolean isUpdate) {

        if (mPresenter != null) {
            AdManager.getInstance().requestConfig(getActivity(), "", new ConfigLoadCallback() {
                @Override
                public void onFailed(int code, String message) {
                    Log.w("dkkk", "定时器：请求配置失败");
                    if (code == 10050) {
                        return;
                    }
                    initTitleOperate();
                    if (isUpdate) {
                        updateAllForAd();
                    }
                }

                @Override
                public void onSuccess() {
                    Log.w("dkkk", "定时器：请求配置成功");
                    initTitleOperate();
                    if (isUpdate) {
                        updateAllForAd();
                    }
                }

            });
        }
    }

    /**
     * Opens the add-city screen only when there are no city pages, so refusing location with no
     * city still leads the user to pick one.
     */
    private void selectCity() {
        List<AttentionCityEntity> list = (getCity());
        if (list != null && !list.isEmpty()) {

        } else {
            goToSelectCity();
        }
    }

    /**
     * Switches to the city's page, scrolls it to the top and adjusts the title bar. Nothing
     * happens before mainView exists.
     */
    private void setCurrentCityForPush(String cityCode) {
        if (mainView != null) {
            mainView.setCurrentCity(cityCode);
            mainView.gotoTop();
            mainView.changTitleBarByPush();
        }
    }

    /**
     * Only the open-permission button reacts, by asking mLocationHelper to request location;
     * cancel and settings do nothing.
     */
    private void showPermission3days() {
        DialogManager.getInstance().showPermission3DaysDialog(new PermissionDialogListener() {

            @Override
            public void clickCancel() {

            }

            @Override
            public void clickOpenPermision(String s) {
                if (mLocationHelper != null) {
                    mLocationHelper.requestLocation();
                }
            }

            @Override
            public void clickOpenSetting(String s) {

            }


        });
    }

    private void showPermissionDialog(String reason) {
        addAndShowPermissionDialog(reason, false);
    }

    private void showPermissionDialog(String reason, boolean isBySetting) {
        addAndShowPermissionDialog(reason, isBySetting);
    }

    /**
     * Starts the keep-alive service only on API levels above KITKAT (19), with a listener whose
     * callbacks do nothing. A RuntimeException from it is printed and ignored.
     */
    private void startKeepLive() {
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                KeepAliveManager.with(getActivity().getApplication()).enable(true).setListener(new KeepAliveListener() {
                    @Override
                    public void onStop() {
                    }

                    @Override
                    public void onRuning() {
                    }

                    @Override
                    public void onAction(String action, Intent intent) {

                    }

                }).start(getActivity().getApplication());
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

    }

    /**
     * 首页插屏广告回调启动
     */
    private void startShowTopBottomAd() {
        // Runs when AdShowEvent arrives. The bottom ad loads only once per fragment, while the top
        // float ad is requested on every call.
        LogUtils2.info("dialogSnow", "开始显示顶部悬浮、底部插屏、底部悬浮广告");
        initBottomOperate();
        requestHomeBottomAd();
        requestFloatPushAd();
    }

    /**
     * Needs an attached fragment, since getActivity() is dereferenced to reach the application.
     */
    private void stopKeep() {
        KeepAliveManager.with(getActivity().getApplication()).stop(getActivity().getApplication());
    }

    /**
     * mainView refreshes its ads only while resumed, but UpdateAdEvent is posted in every case, so
     * interstitial listeners update even during a pause.
     */
    private void updateAllForAd() {
        LogUtils2.debug(TAG, TAG + "->updateAllForAd()");
        LogUtils2.info("dongUpdat", "isPause=" + isPause);
        if (mainView != null && !isPause) {
            mainView.updateAllAd();
        }

        /**更新插屏*/
        EventBusManager.getInstance().post(new UpdateAdEvent());
    }

    /**
     * Updates the keep-alive notification only when the notification switch is on (default true),
     * Keep_keepaliveOpen is true (default false, written by isLockOpen) and localIsFail is false.
     */
    private void updateNotify() {
        if (PreferenceHelper.getInstance().getBoolean("notification_switchkey", true) && PreferenceHelper.getInstance().getBoolean("Keep_keepaliveOpen", false) && !localIsFail) {
            KeepAliveManager.with(getActivity().getApplication()).update(getActivity().getApplication());

        }

    }

    /******************************事件***********************************/

    /**
     * @param adShowEvent 显示所有广告
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void AdShowEvent(AdShowEvent adShowEvent) {
        //首页悬浮广告插屏广告
        startShowTopBottomAd();
        // Each AdShowEvent also tries to load the open-or-install app prompt.
        loadOpenOrInstallAppDialog();
    }

    @Override
    public void clickAddCity() {
        goToSelectCity();
    }

    /**
     * Jumps to the default city's page only when that city exists and has an area code.
     */
    public void clickDefaultCity() {
        AttentionCityEntity defaultCityEntity = AttentionCityHelper.selectDefaultedAttentionCity();
        if (mainView != null && defaultCityEntity != null && !TextUtils.isEmpty(defaultCityEntity.getAreaCode())) {
            mainView.setItemClickCity(defaultCityEntity.getAreaCode());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void clickItem(String cityCode) {
        if (mainView != null) {
            mainView.setItemClickCity(cityCode);
        }
    }

    @Override
    public void deleteAttentionCity(AttentionCityEntity attentionCityEntity) {
        if (mPresenter != null) {
            mPresenter.deleteAttentionCity(attentionCityEntity);
        }
    }

    /**
     * Runs after the presenter deletes a city. A null entity or an empty area code is ignored;
     * otherwise city data is marked for refresh and the city's page is removed.
     */
    @Override
    public void deleteAttentionCityComplete(AttentionCityEntity attentionCityEntity) {
        if (attentionCityEntity == null) {
            return;
        }
        String areaCode = attentionCityEntity.getAreaCode();
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }
        CityRefreshHelper.getInstance().setNeedRefresh(true);
        if (mainView != null) {
            mainView.deleteFragment(areaCode);
        }
    }

    @Override
    public void deleteAttentionCitys(Map<String, AttentionCityEntity> mApps) {
        if (mPresenter != null) {
            mPresenter.deleteAttentionCitys(mApps);
        }
    }

    /**
     * An empty map removes nothing; only a non-empty map reaches mainView.
     */
    @Override
    public void deleteAttentionCitysComplete(Map<String, AttentionCityEntity> mApps) {
        if (mApps == null) {
            return;
        }
        if (!mApps.isEmpty()) {
            if (mainView != null) {
                mainView.deleteFragments(mApps);
            }
        }
    }

    /**
     * Returns null, not an empty list, before mainView exists, so callers check for both.
     */
    @Override
    public List<AttentionCityEntity> getCity() {
        if (mainView == null) {
            return null;
        }
        return mainView.getCityList();
    }

    @Override
    public String getCurrentPageId() {
        return HomePageStatisticUtil.currentPageId;
    }

    /**
     * Runs the IP request through ThreadHelper.execute rather than inline on the calling thread.
     */
    public void getIP() {
        ThreadHelper.execute(new Runnable() {

            @Override
            public void run() {
                CommonUtils.getInstance().requestIp(getActivity(), 0);
            }
        });
    }

    public MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }

    @Override
    public Activity getParentActivity() {
        // Casts mContext, so the fragment's context must be an Activity.
        return (Activity) mContext;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    /**
     * Opens AddCityActivity with fragment_size set to the number of city pages; the extra is
     * omitted when mainView is missing. Any failure to start the activity is printed and
     * swallowed.
     */
    @Override
    public void goToSelectCity() {
        try {
            Intent selectCityIntent = new Intent(getActivity(), AddCityActivity.class);
            Bundle bundle = new Bundle();
            List list = getCity();
            if (list != null) {
                bundle.putInt("fragment_size", list.size());
            }
            selectCityIntent.putExtras(bundle);
            startActivity(selectCityIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void hidePermissionWarning(String reason) {
        if (mainView != null) {
            mainView.updatePermissionUI(false, reason);
        }
    }

    /**
     * Refreshes followed-city info and user info, then posts HotStartEvent for other listeners.
     */
    public void hotFlashRequestRefresh() {
        if (mPresenter != null) {
            mPresenter.requestAttentionCityInfo();
        }

        mPresenter.requestUserInfo();

        EventBusManager.getInstance().post(new HotStartEvent());
    }

    /**
     * Plays the looping clean animation from the clean assets folder; mLottieCleanHelper must
     * already exist from initData.
     */
    public void initCleanAnimation() {
        cleanView.setImageAssetsFolder("clean/images");
        mLottieCleanHelper.play(getContext(), null, "clean/data.json", true);
    }

    /**
     * Builds the screen in a fixed order: status bar, Lottie helper, activity reference, top ad
     * helper, drawer listener, background view and config timer, then mainView, the receivers, the
     * location helper, the city query and title operations. mainView must exist before the
     * receivers and the location helper report to it, and mLottieCleanHelper must exist before
     * initCleanAnimation and setClearShow. The rest of startup is posted to mHandler so it runs
     * after this method returns. startTime and endTime only measure and log the duration.
     */
    @Override
    public void initData(@Nullable Bundle bundle) {
        setStatusBar();
        long startTime = System.currentTimeMillis();
        mLottieCleanHelper = new LottieHelper(cleanView);

        mActivityWeak = new WeakReference<>(getActivity());

        mTopAdHelper = new TopAdHelper(getActivity(), mTopFloatFlyt, topPushAdParentLayout);

        getMainActivity().getLeftDrawerView().setLeftListener(this);

        // The config refresh interval from AppConfigMgr drives mTimeHelper, whose onTimeFinish
        // re-requests config.
        int getPopTimeInterval = AppConfigMgr.getConfigRefeshTime();
        LogUtils2.error("dkk", "配置刷新时间：" + getPopTimeInterval);
        WeatherBackgroundManager.getInstance().reset();
        WeatherBackgroundManager.getInstance().setAnimCallback(this);
        View bottomView = WeatherBackgroundManager.getInstance().createView(mActivityWeak.get());

        mWeatherContainer.addView(bottomView);

        mTimeHelper = new TimerHelper(getPopTimeInterval);
        mTimeHelper.setCallback(this);
        mTimeHelper.start();

        // Animation support is probed only while the user has not changed the animation setting;
        // receiveSettingsAnimEvent sets that flag. An unsupported device turns the animation
        // switch off, and a supported one leaves the stored value untouched.
        if (!PreferenceHelper.getInstance().getBoolean("setting_switch_anim_operate", false)) {
            boolean animSwitchStatus = AnimSupportUtils.isAnimSupported(getActivity());
            if (!animSwitchStatus) {
                PreferenceHelper.getInstance().putBoolean("setting_switch_anim", animSwitchStatus);
            }

        }

        initMainView();

        initNetworkReceiver();
        initTimeTickReceiver();
        initScreenReceiver();
        initLocation();
        // Asks the presenter for the followed cities. The view methods setAttentionCity and
        // noAttentionCity both lead into check for the location decision.
        mPresenter.getAttentionCity();
        initTitleOperateConfig();

        mHandler.post(new Runnable() {

            @Override
            public void run() {
                initDelayData();
            }
        });

        long endTime = System.currentTimeMillis();
        long usedTime = endTime - startTime;
        LogUtils2.error("dkk", "启动时时长：" + usedTime);

        String currentDate = TimeUtils.getCurrentDate();
        PreferenceHelper.getInstance().putString("home_current_date_time", currentDate);

        HomeStartupHelper.getInstance().init(getActivity());
        getIP();

        // The clean button delegates to MainActivity.clearClick.
        clearLayout.setOnClickListener(v -> {
            getMainActivity().clearClick();
        });
        mPresenter.requestUserInfo();

        initCleanAnimation();

        setClearShow(true);
    }

    /**
     * Splits launches by the start_mode extra: start_hot goes to dealHotStart, and any other or
     * missing value goes to dealColdStart. A null intent or missing extras do nothing, and any
     * exception is logged instead of propagating.
     */
    public void initIntent(Intent intent) {
        LogUtils2.error(TAG, TAG + "->initIntent()");
        if (intent == null) {
            return;
        }
        try {
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                return;
            }
            String startType = bundle.getString("start_mode", "");
            LogUtils2.error(TAG, TAG + "->initIntent()->startType:" + startType);
            if ("start_hot".equals(startType)) {
                dealHotStart(intent);
            } else {
                dealColdStart(intent);
            }
        } catch (Exception e) {
            LogUtils2.debug(TAG, TAG + "->initIntent()->exception:" + e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * 是否展示全屏广告
     */
    public boolean isShowInteractionAd() {

        // A full-screen ad is allowed only when none of mDialog, mPermissionDailog and
        // DialogHolder.dialog is showing.
        if (mDialog != null && mDialog.isShowing()) {
            return false;
        }
        if (mPermissionDailog != null && mPermissionDailog.isShowing()) {
            return false;
        }
        if (DialogHolder.dialog != null && DialogHolder.dialog.isShowing()) {
            return false;
        }
        return true;
    }

    @Override
    public void killMyself() {
        getActivity().finish();
    }

    /**
     * Sets zx_permsssion_cold to true before locating, the opposite of the first-install path in
     * check, and calls locate with an empty string argument.
     */
    @Override
    public void leftLocationCity() {
        if (mLocationHelper != null) {
            PreferenceHelper.getInstance().putBoolean("zx_permsssion_cold", true);
            mLocationHelper.locate(getActivity(), "");
        }

    }

    /**
     * isOpen locks the drawer open; otherwise the drawer is unlocked, not closed. Failures, such
     * as a missing activity, are printed.
     */
    @Override
    public void lockOrOpenDrawer(boolean isOpen) {
        try {

            if (isOpen) {
                getMainActivity().getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
            } else {
                getMainActivity().getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * With no followed city, check runs with isSwitch false, which either locates, asks for
     * permission or opens the add-city screen.
     */
    @Override
    public void noAttentionCity() {
        LogUtils2.error("dkk", "关注热门城市为空，执行定位城市...");
        check(false, false);
    }

    /**
     * Handles back presses in priority order. An open news view scrolls back to the top and
     * consumes the press. An open left drawer checks pending city deletions, closes and consumes
     * it. Otherwise callback runs the activity's own back action, and only that case is tracked as
     * main_back_click.
     */
    public void onBackDownFromActivity(MainActivity.FragmentCallback callback) {
        if (mainView != null && mainView.isShowNews()) {
            HomePageStatisticUtil.infoBack(PreferenceHelper.getInstance().getString("INFO_TAB_STATISTIC_TYPE", ""), "system");
            /**回退强置顶部*/
            mainView.gotoTop();

            PageNameUtils.getTabPosition();
            NPStatisticHelper.infoClick("home_page", "返回按钮", "");
            return;
        }


        if (getMainActivity() != null && getMainActivity().getLeftDrawerView() != null && getMainActivity().getDrawerLayout().isDrawerOpen(Gravity.START)) {
            if (getMainActivity().getLeftDrawerView() != null) {
                getMainActivity().getLeftDrawerView().checkDeleteAttentionCitys();
            }
            if (getMainActivity().getDrawerLayout() != null) {
                getMainActivity().getDrawerLayout().closeDrawer(Gravity.START);
            }
            return;
        }
        if (callback != null) {
            callback.run();
        }
        EventTracker.trackClick("main_back_click", "首页返回");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Re-runs checkUIMode so a switch between light and dark mode refreshes the saved weather
        // and the notification.
        checkUIMode(newConfig);
    }

    /**
     * Tears down what setup created: pending handler posts, dialogs, DialogManager, the message
     * registration, the receivers and the upgrade registration, then the location, animation,
     * timer and top ad helpers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "xzbUpgrade->" + TAG + "->onDestroy(): ");

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        dimissDialog(mDialog);
        dimissDialog(mPermissionDailog);
        dimissDialog(DialogHolder.dialog);
        DialogManager.getInstance().destroy();
        MessageDispatcher.getInstance().unregister(this);
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. The catch keeps onDestroy going, but the rest of this block is then skipped.
        try {

            mContext.unregisterReceiver(mNetworkReceiver);
            mContext.unregisterReceiver(mTimeTickReceiver);
            mContext.unregisterReceiver(mScreenReceiver);

            mNetworkReceiver = null;
            mTimeTickReceiver = null;
            mScreenReceiver = null;
            UpgradeManager.Companion.getInstance().unregister(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Announces destruction on the simple event bus for other components.
        EventBus.getDefault().post(new HomeDestroyEvent());
        LocationTipHelper.release();
        if (mLocationHelper != null) {
            mLocationHelper.destroy();
        }

        if (mLottieCleanHelper != null) {
            mLottieCleanHelper.stop();
        }

        if (mTimeHelper != null) {
            mTimeHelper.stop();
        }

        if (mTopAdHelper != null) {
            mTopAdHelper.destroy();
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mAdRequestTimeHelper != null) {
            mAdRequestTimeHelper.stop();
        }
    }

    /**
     * Delegates only when MainActivity's drawer layout exists; getMainActivity must return an
     * activity here.
     */
    @Override
    public void onLocationSuccess(AttentionCityEntity attentionCityEntity) {
        if (getMainActivity().getDrawerLayout() != null) {
            updateLocationSuccess(attentionCityEntity);
        }
    }

    /**
     * Dispatches MessageDispatcher messages by key. Realtime bean updates are stored and passed to
     * mainView, and notification updates accept a bean or pass null so the cached one is used.
     * msg_show_permission shows a dialog directly, and msg_goto_home switches the status bar to
     * light mode. Realtime requests are dropped when offline or while isScreen is true, and
     * background and scroll messages update the background and the mask alpha. Unknown keys are
     * ignored.
     */
    @Override
    public void onMessage(String key, Object data) {

        if ("msg_update_realtimebean".equals(key)) {
            if (data instanceof RealTimeWeatherBean) {
                if (mainView != null) {
                    RealTimeWeatherBean realTimeWeatherBean = (RealTimeWeatherBean) data;
                    LogUtils2.error("dkk", "---onMessage realTimeWeatherBean.cityName = "
                            + realTimeWeatherBean.cityName);
                    // The bean is kept only when mainView exists, so mCurRealTime keeps its old
                    // value before the view is built.
                    mCurRealTime = realTimeWeatherBean;
                    mainView.addRealTimeBean(realTimeWeatherBean);
                }
            }

        } else if ("msg_update_notification".equals(key)) {
            if (data != null && data instanceof RealTimeWeatherBean) {
                updateNotification((RealTimeWeatherBean) data);
            } else {
                updateNotification(null);
            }

        } else if ("msg_show_permission".equals(key)) {
            showPermissionDialog((String) data, true);
        } else if ("msg_goto_home".equals(key)) {
            updateStatusBar(false);

        } else if ("msg_request_realtime_weather".equals(key)) {
            if (!XNNetworkUtils.isNetworkConnected(getActivity())) {
                return;
            }
            if (isScreen) {
                return;
            }
            if (mainView != null) {
                mainView.requestRealTimeBean();
            }
        } else if ("msg_update_weather_background".equals(key)) {
            updateBackground((UpdateBgEntity) data);
        } else if ("msg_update_scroll_alpha".equals(key)) {

            ScrollEntity scrollEntity = (ScrollEntity) data;
            if (scrollEntity != null) {
                // The mask alpha follows the page scroll reported in ScrollEntity; a null entity
                // leaves it unchanged.
                mMaskFlyt.setAlpha(scrollEntity.alpha);
            }
        }

    }

    /**
     * Pauses the background on a page change; onScrollStateChanged refreshes it once scrolling
     * goes idle.
     */
    @Override
    public void onPageSelected(int position) {


        /**选择新的条目之后，刷新背景*/
        WeatherBackgroundManager.getInstance().pause();

    }

    /**
     * Marks the fragment paused, which blocks ad and title refreshes until onResume. The config
     * timer stops only when the app as a whole is in the background, so it keeps running while
     * another screen of the app covers this one.
     */
    @Override
    public void onPause() {
        super.onPause();
        LogUtils2.debug(TAG, "xzbUpgrade->" + TAG + "->onPause(): ");
        isPause = true;
        MobclickAgent.onPause(getActivity());

        if (mTimeHelper != null && MainApp.sBackgroudStatus) {
            mTimeHelper.stop();
        }
        // A pending ad reload makes the next onResume count as a first load, so that resume skips
        // updateAllForAd.
        if (NavigationUtil.needReloadAd) {
            isFirstLoad = true;
        }
        if (mainView != null) {
            mainView.stopAllHomeTopBannerLoop();
        }

        WeatherBackgroundManager.getInstance().pause();
        // Closes the page statistics opened in onResume, using the source tab recorded there.
        HomePageStatisticUtil.homeShowPageEnd(mSourcePage);
        NPStatistic.onViewPageEnd("home_page", "start_page");
    }

    /**
     * none hides the permission banner; every other status shows it with the status as its reason.
     */
    @Override
    public void onPermissionStatus(String status) {
        if ("none".equals(status)) {
            hidePermissionWarning(status);
        } else {
            showPermissionWarning(status);
        }
    }

    /**
     * Called on weather refreshes. The first home-show request is swallowed once. Every later call
     * restarts the config timer and requests config without ad refresh, unless isConfigRequest
     * marks one as outstanding. Example: calls with true, true, false ignore the first, then
     * restart and request on the second and third while the flag is false.
     */
    @Override
    public void onRefreshData(boolean isHomeShowRequest) {
        if (isHomeShowRequest && mIsFirstRefreshConfig) {
            mIsFirstRefreshConfig = false;
            return;
        }
        if (mTimeHelper != null) {
            mTimeHelper.restart();
            if (!isConfigRequest) {
                requestAllConfig(false);
            }
        }
    }

    /**
     * A successful refresh clears the outstanding-config flag; a failed one leaves it set, which
     * keeps onRefreshData from requesting config.
     */
    public void onRefreshFinish(boolean succ) {

        if (succ) {
            isConfigRequest = false;
        }
    }

    /**
     * 权限处理
     */
    public void onResultFromActivity(int requestCode, int resultCode, @Nullable Intent data) {

        // Location is re-requested only for request code 1356 returning Activity.RESULT_CANCELED.
        if (requestCode == 1356 && resultCode == Activity.RESULT_CANCELED) {
            if (mLocationHelper != null) {
                mLocationHelper.requestLocation();
            }
        }

    }

    /**
     * Restarts the timer, reapplies the status bar mode remembered in placeholderLlyt's selected
     * state, refreshes ads except on a first load, and opens page statistics.
     * MainActivity.currentSelectTab is copied into mSourcePage before being overwritten, so
     * mSourcePage holds the tab the user came from for onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "xzbUpgrade->" + TAG + "->onResume(): ");
        isPause = false;
        MobclickAgent.onResume(getActivity());

        if (mTimeHelper != null) {
            mTimeHelper.start();
        }
        if (placeholderLlyt != null) {
            if (placeholderLlyt.isSelected()) {
                StatusBarUtils.setDarkMode(getMainActivity());
            } else {
                StatusBarUtils.setLightMode(getMainActivity());
            }
        }


        if (!isFirstLoad) {

            updateAllForAd();


        }
        isFirstLoad = false;
        NavigationUtil.isJalneNiaBlocked = false;
        mSourcePage = MainActivity.currentSelectTab;
        MainActivity.currentSelectTab = getCurrentPageId();
        HomePageStatisticUtil.homeShowPageStart();
        NPStatistic.onViewPageStart("home_page");
        PageIdInstance.getInstance().setPageId("home_page");

        WeatherBackgroundManager.getInstance().resume();


    }

    /**
     * AdItemEvent is posted for every scroll state. State 0, a ViewPager's idle state, also
     * refreshes the background paused in onPageSelected.
     */
    @Override
    public void onScrollStateChanged(int state) {
        EventBus.getDefault().post(new AdItemEvent(state));
        if (state == 0) {
            /**viewpage停止滚动之后，开始更新布局的背景*/
            WeatherBackgroundManager.getInstance().refresh();
        }

    }

    @Override
    public void onSelectedCity() {
        selectCity();
    }

    @Override
    public void onStatisticResume(String pageId) {
        HomePageStatisticUtil.tabClick(pageId, "home_tab");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Timer tick: requests config with ad refresh unless the device is offline, or the fragment is
     * paused while the app is in the background.
     */
    @Override
    public void onTimeFinish() {

        if (!XNNetworkUtils.isNetworkConnected(mContext)) {
            return;
        }

        if (isPause && MainApp.sBackgroudStatus) {
            return;
        }

        requestAllConfig(true);
    }

    @Override
    public void onWeatherRefresh(boolean refreshFinish) {
        onRefreshFinish(refreshFinish);
    }

    /**
     * leftOrRight is not read: opening uses the left drawer, and closing closes every drawer.
     */
    @Override
    public void operateDrawer(boolean isOpen, int leftOrRight) {
        try {


            if (isOpen) {
                getMainActivity().getDrawerLayout().openDrawer(Gravity.LEFT);
            } else {
                getMainActivity().getDrawerLayout().closeDrawers();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Adds a city picked in the add-city flow. It closes the drawer, marks refresh and copies
     * mAttentionList, removing any entry with the same area code. It then appends a new entity
     * built from the district name, area code and position flag, sorts, and stores the list.
     * Example: [101, 102] plus 102 gives [101, new 102] in AttentionCityEntity's natural order.
     * mainView receives the original event entity, and the presenter reloads city info.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveAddAttentionDistrictEvent(@NonNull AddAttentionDistrictEvent buttonClickEvent) {
        LogUtils2.info("dkk", "添加城市，选择热门城市");
        if (getMainActivity().getDrawerLayout() != null) {
            getMainActivity().getDrawerLayout().closeDrawers();
        }
        AttentionCityEntity attentionCityEntity = buttonClickEvent.getAttentionCityEntity();
        if (attentionCityEntity == null) {
            return;
        }
        CityRefreshHelper.getInstance().setNeedRefresh(true);

        List<AttentionCityEntity> list = new LinkedList<>();
        if (mAttentionList != null && !mAttentionList.isEmpty()) {
            list.addAll(mAttentionList);
            int size = list.size();
            int removePosition = -1;
            for (int i = 0; i < size; i++) {
                AttentionCityEntity townEntity = list.get(i);
                if (townEntity == null) {
                    continue;
                }
                // String.valueOf lets a stored entry have a null area code, but the added entity's
                // code must be non-null.
                if (attentionCityEntity.getAreaCode().equals(String.valueOf(townEntity.getAreaCode()))) {
                    removePosition = i;
                    break;
                }
            }
            if (removePosition >= 0) {
                list.remove(removePosition);
            }
        }
        AttentionCityEntity cityEntity = new AttentionCityEntity();
        cityEntity.setCityName(attentionCityEntity.getDistrict());
        cityEntity.setAreaCode(attentionCityEntity.getAreaCode());
        cityEntity.setIsPosition(attentionCityEntity.getIsPosition());

        list.add(cityEntity);
        Collections.sort(list);
        mAttentionList = list;
        if (mainView != null) {
            mainView.addCity(attentionCityEntity);
            mainView.requestChangeHomeLoop(attentionCityEntity);
        }
        mPresenter.requestAttentionCityInfo();
        LogUtils2.info("snow", "获取桌面小插件数据并刷新,首次存储天气数据");


    }

    /**
     * Brings the location city's page to the front.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveChangeLocationCity(LocationCitySelectEvent locationCitySelectEvent) {
        if (mainView != null) {
            mainView.switchToLocationCity();
        }
    }

    /**
     * "Locate again" of the add-city screen: shows the located city and locates again, which
     * refreshes its page or puts the newly located city in its place (updateLocationSuccess).
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveRequestLocationEvent(RequestLocationEvent event) {
        if (getMainActivity().getDrawerLayout() != null) {
            getMainActivity().getDrawerLayout().closeDrawers();
        }
        if (mainView != null) {
            mainView.switchToLocationCity();
        }
        leftLocationCity();
    }

    /**
     * Finishes the host activity unless it is already finishing; errors are printed.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveExitEvent(ExitEvent exitEvent) {
        try {

            if (!getParentActivity().isFinishing()) {
                getParentActivity().finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the greenrobot bus with sticky delivery, so a foreground event posted before
     * registration is still delivered once the subscriber registers. Each delivery refreshes
     * config and ads.
     */
    @Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void receiveForeGroundEnterEvent(ForeGroundEnterEvent event) {
        requestAllConfig(true);
    }

    /**
     * Handles a location chosen elsewhere. It closes the drawer, sets zx_permsssion_cold, lets the
     * presenter process the city info, then calls the event's CloseListener 100 ms later. Nothing
     * happens when mPresenter is null.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveLocationEvent(LocationEvent locationEvent) {
        if (mPresenter != null) {
            if (getMainActivity().getDrawerLayout() != null) {
                getMainActivity().getDrawerLayout().closeDrawers();
            }
            PreferenceHelper.getInstance().putBoolean("zx_permsssion_cold", true);
            mPresenter.dealLocationSuccess(locationEvent.mCityInfo);

            MainApp.postDelay(new Runnable() {
                @Override
                public void run() {
                    CloseListener listener = locationEvent.mListener;
                    if (listener != null) {
                        listener.onClose();
                    }
                }
            }, 100L);
        }
    }

    /**
     * Finishes the activity without the isFinishing check that receiveExitEvent makes.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveRequestDirectlyExitAppEvent(RequestDirectlyExitAppEvent requestDirectlyExitAppEvent) {
        getParentActivity().finish();
    }

    /**
     * Marks the animation setting as user-controlled, so initData no longer overrides it. It then
     * redraws the background with animStatus 2 for the current city's area code and skycon.
     * Without any weather bean, the entity keeps its default area code and skycon.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveSettingsAnimEvent(SettingsAnimEvent event) {
        if (event != null) {
            PreferenceHelper.getInstance().putBoolean("setting_switch_anim_operate",true);

            UpdateBgEntity entity = new UpdateBgEntity();
            entity.animStatus = 2;
            if (mainView != null) {

                RealTimeWeatherBean realTimeWeatherBean = mainView.getRealTimeBean();

                if (realTimeWeatherBean != null) {
                    mCurRealTime = realTimeWeatherBean;
                }
            }
            if (mCurRealTime != null) {
                entity.areaCode = mCurRealTime.areaCode;
                entity.skycon = mCurRealTime.skycon;
            }
            updateBackground(entity);
        }
    }

    /**
     * Closes the drawer and moves the home screen to the chosen city's page.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveSwichDistrictEvent(@NonNull SwichAttentionDistrictEvent buttonClickEvent) {
        LogUtils2.log("receiveSwichDistrictEvent進入");
        if (buttonClickEvent != null) {
            LogUtils2.log("receiveSwichDistrictEvent ");
            if (getMainActivity().getDrawerLayout() != null) {
                getMainActivity().getDrawerLayout().closeDrawers();
            }

            AttentionCityEntity attentionCityEntity = buttonClickEvent.getAttentionCityEntity();

            if (mainView != null) {
                mainView.setCurrentCity(attentionCityEntity);
            }
        }
    }

    /**
     * Asks mainView to reload its weather data.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveWeatherEvent(WeatherEvent weatherEvent) {

        if (mainView != null) {
            mainView.updateWeatherData();
        }
    }

    /**
     * A null or empty list is ignored, so the drawer keeps its last list. Otherwise the given list
     * instance replaces mAttentionList and the drawer is updated from it.
     */
    @Override
    public void refreshAttentionCitys(List<AttentionCityEntity> citys) {
        if (citys == null || citys.isEmpty()) {
            return;
        }

        mAttentionList = citys;
        LogUtils2.error("dkk", "刷新 " + citys.size() + " 个关注城市");
        if (getMainActivity() != null && getMainActivity().getLeftDrawerView() != null) {
            getMainActivity().getLeftDrawerView().updateUI(citys);
        }

    }

    /**
     * Requests the top float ad for its fixed slot id; mTopAdHelper is created in initData.
     */
    public void requestFloatPushAd() {

        mTopAdHelper.requestAd(getActivity(), "zhixin_hometop");
    }

    public void requestHomeBottomAd() {
        if (isFirstRequestAd) {
            isFirstRequestAd = false;
            HomeBottomAdHelper.getInstance(getActivity()).loadAd(getActivity(), frameAdHomeBottom);
        }
    }

    /**
     * Builds city pages from the stored list, then runs check with isSwitch true. isNoChange is
     * true when any entry is the located city, and with permission granted that case only releases
     * dialogs 3, 4 and 5. A null or empty list returns before anything happens.
     */
    @Override
    public void setAttentionCity(List<AttentionCityEntity> attentionCityEntitys) {
        LogUtils2.error("dkk", "从数据库中获取关注城市 城市列表：" + attentionCityEntitys);
        if (attentionCityEntitys == null || attentionCityEntitys.isEmpty()) {
            return;
        }

        LogUtils2.error("dkk", "从数据库中获取关注城市 " + attentionCityEntitys.size() + " 个");
        if (mainView != null) {
            mainView.initFragments(attentionCityEntitys);
        }
        boolean isNoChange = false;
        for (AttentionCityEntity attentionCityEntity : attentionCityEntitys) {
            if (attentionCityEntity == null) {
                continue;
            }
            if (attentionCityEntity.isPositionCity()) {
                isNoChange = true;
            }
        }

        check(true, isNoChange);

    }

    /**
     * Wraps the rocket display in a statistics page start and end with the same code and name,
     * sending the event JSON at the end. show plays the looping clean animation unless it is
     * already running, and false stops it.
     */
    public void setClearShow(boolean show) {


        StatisticEvent statisticEvent = new StatisticEvent();
        statisticEvent.event_code = "rocket_show";
        statisticEvent.event_name = "首页小火箭展示";
        statisticEvent.current_page_id = "home_page";
        final String value = JsonUtils2.toJson(statisticEvent);
        NiuDataHelper.onPageStart(statisticEvent.event_code, statisticEvent.event_name);
        if (show) {
            if (!mLottieCleanHelper.isAnimating()) {
                mLottieCleanHelper.play(getContext(), null, "clean/data.json", true);
            }
        } else {
            if (mLottieCleanHelper != null) {
                mLottieCleanHelper.stop();

            }
        }
        if (clearLayout != null) {
            clearLayout.setVisibility(View.GONE);
        }

        NiuDataHelper.onPageEnd(statisticEvent.event_code, statisticEvent.event_name, value);
    }

    /**
     * Lets the drawer extend under the status bar and sizes placeholderLlyt to the status bar
     * height plus 44dp. Example: a 72px status bar at density 3 gives 72 + 132 = 204px.
     */
    public void setStatusBar() {
        StatusBarUtils.setForDrawer(getActivity(), getMainActivity().getDrawerLayout(), placeholderLlyt);

        ViewGroup.LayoutParams layoutParams = placeholderLlyt.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(getActivity()) + DensityUtils.dp2px(getActivity(), 44.0F);
        placeholderLlyt.setLayoutParams(layoutParams);
    }

    /**
     * Dagger injects this fragment's dependencies. mRxPermissions is created here, before
     * initLocation passes it to LocationHelper.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent component) {
        DaggerWeatherComponent.builder().appComponent(component).view(this).build().inject(this);
        mRxPermissions = new RxPermissions(this);
    }

    /**
     * Early setup: handles the launch intent, initializes the notification manager and registers
     * with MessageDispatcher and UpgradeManager, both released in onDestroy. It also installs the
     * uncaught-exception filter and applies the current UI mode. Comm_In_Home and Day_Block are
     * written only on the first run ever, so later runs keep the original timestamp.
     */
    @Override
    public void setupView(View view) {
        Log.d(TAG, "xzbUpgrade->" + TAG + "->onCreate(): ");
        isFirstShowAninm = true;
        Log.w("dkk", "MainActivity onCreate");
        if (getActivity() != null) {
            initIntent(getActivity().getIntent());
        }

        WeatherNotificationManager.getInstance().init(mContext);
        MessageDispatcher.getInstance().register(this);

        UpgradeManager.Companion.getInstance().register(mContext);

        fixBug();

        if (!PreferenceHelper.getInstance().getBoolean("Comm_In_Home", false)) {
            PreferenceHelper.getInstance().putBoolean("Comm_In_Home", true);

            long current = System.currentTimeMillis();
            PreferenceHelper.getInstance().putLong("Day_Block", current);

        }
        checkUIMode(getResources().getConfiguration());

        String currentDate = TimeUtils.getCurrentDate();
        PreferenceHelper.getInstance().putString("current_app_date_time", currentDate);
        CityRefreshHelper.getInstance().setNeedRefresh(true);
    }

    @Override
    public void showPermissionWarning(String reason) {
        if (mainView != null) {
            mainView.updatePermissionUI(true, reason);
        }
    }

    /**
     * 释放定位相关的提示弹窗
     */
    public void skipLocationTipDialog(boolean isLocation) {
        // With a location available, dialogs 3, 4 and 5 are released; without one, 5 stays held.
        if (isLocation) {
            DialogManager.getInstance().releaseDialogs(3, 4, 5);
        } else {
            DialogManager.getInstance().releaseDialogs(3, 4);
        }
    }

    /**
     * Combines the requested background with the day or night state of the latest weather bean,
     * preferring mainView's bean. Without any bean, isNight defaults to false.
     */
    @Override
    public void updateBackground(UpdateBgEntity updateBgEntity) {

        if (updateBgEntity == null) return;
        if (mainView != null && mainView.getRealTimeBean() != null) {
            mCurRealTime = mainView.getRealTimeBean();
        }
        boolean isNight = mCurRealTime != null ? mCurRealTime.isNight : false;
        BackgroundEntity backgroundEntity = new BackgroundEntity();
        backgroundEntity.animStatus = updateBgEntity.animStatus;
        backgroundEntity.areaCode = updateBgEntity.areaCode;
        backgroundEntity.skycon = updateBgEntity.skycon;
        backgroundEntity.isNight = isNight;
        WeatherBackgroundManager.getInstance().updateBackground(backgroundEntity);

    }

    /**
     * Same conversion as updateBackground, for backgrounds requested by page swipes.
     */
    @Override
    public void updateBackgroundByViewpager(UpdateBgEntity bgEntity) {

        if (bgEntity == null) return;
        if (mainView != null && mainView.getRealTimeBean() != null) {
            mCurRealTime = mainView.getRealTimeBean();
        }
        boolean isNight = mCurRealTime != null ? mCurRealTime.isNight : false;
        BackgroundEntity backgroundEntity = new BackgroundEntity();
        backgroundEntity.animStatus = bgEntity.animStatus;
        backgroundEntity.areaCode = bgEntity.areaCode;
        backgroundEntity.skycon = bgEntity.skycon;
        backgroundEntity.isNight = isNight;

        WeatherBackgroundManager.getInstance().updateBackground(backgroundEntity);


    }

    @Override
    public void updateDefCity() {
        if (mainView != null) {
            mainView.notifyCity();
        }
    }

    /**
     * After a failed location, having no city pages leads to the add-city screen; otherwise the
     * location page falls back to mainView's default location city.
     */
    @Override
    public void updateLocationFailure() {

        LogUtils2.info("dkk", "++++>> 定位异常，请检查areaCode接口");

        List list = (getCity());
        if (list == null || list.isEmpty()) {

            goToSelectCity();
            return;
        }


        if (mainView != null) {
            AttentionCityEntity defLocationCity = mainView.getDefLocationCity();
            mainView.updateLocationCity(defLocationCity);
        }
    }

    /**
     * Latest real-time weather, set from messages, updateRealTimeBean and mainView's bean;
     * checkUIMode and the notification paths read it. It stays null until the first weather
     * arrives.
     */
    public RealTimeWeatherBean mCurRealTime = null;

    /**
     * Stores the city in LocationManager, rebuilds mAttentionList with the located city first,
     * reloads city info, updates the location page and shows the success dialog. Example: [A
     * default, B 102] with a located default city 102 removes B, clears A's default flag, inserts
     * the new city at index 0 and sorts. The permission banner is hidden only when the coarse
     * location permission is held.
     */
    @Override
    public void updateLocationSuccess(AttentionCityEntity attentionCityEntity) {
        LogUtils2.error("dkk", "定位城市成功 locationCity = " + attentionCityEntity);
        if (attentionCityEntity == null) {
            return;
        }

        LocationManager.getInstance().setLocationCity(attentionCityEntity);
        List<AttentionCityEntity> list = new LinkedList<>();
        if (mAttentionList != null && !mAttentionList.isEmpty()) {
            list.addAll(mAttentionList);

            int removePosition = -1;
            String cityCode = attentionCityEntity.getAreaCode();
            for (AttentionCityEntity townEntity : list) {
                if (townEntity == null) {
                    continue;
                }
                if (cityCode.equals(townEntity.getAreaCode())) {
                    removePosition = list.indexOf(townEntity);
                    break;
                }
            }
            if (removePosition >= 0) {
                list.remove(removePosition);
            }
            LogUtils2.info("dkk", "定位成功 需要移除第" + removePosition + "条数据");
        } else {
            LogUtils2.info("dkk", "定位城市不再关注列表内");
        }
        // The located entity keeps its own default flag because it is added to the list only after
        // this loop.
        if (attentionCityEntity.isDefaultCity()) {
            for (AttentionCityEntity townEntity : list) {
                if (townEntity == null) {
                    continue;
                }
                townEntity.setIsDefault(0);
            }
        }

        list.add(0, attentionCityEntity);
        Collections.sort(list);
        mAttentionList = list;

        LogUtils2.info("dkk", "定位城市成功后，请求关注城市...");
        mPresenter.requestAttentionCityInfo();

        if (mainView != null) {
            mainView.setLocationCity(attentionCityEntity);
            if (mLocationHelper != null && PermissionHelper.getInstance().hasPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
                hidePermissionWarning("none");
            }
        }


        // Every way of closing the dialog reports to LocationTipHelper; cancel also stops the
        // location page's location manager.
        DialogManager.getInstance().showLocationSuccessDialog(attentionCityEntity.getDistrict(), attentionCityEntity.getDetailAddress(), new PermissionDialogListener() {
            @Override
            public void clickCancel() {
                if (mainView.getLocationCity() != null) {
                    mainView.getLocationCity().getLocationMgr().stopLocation();
                }
                LocationTipHelper.onDialogClosed();
            }

            @Override
            public void clickOpenPermision(String s) {
                LocationTipHelper.onDialogClosed();
            }

            @Override
            public void clickOpenSetting(String s) {
                LocationTipHelper.onDialogClosed();
            }

        });

    }

    @Override
    public void updateNetwork(boolean connectNetwork, boolean isInitNet) {

    }

    /**
     * Refreshes the time-tick receiver first. With the notification switch off or localIsFail set,
     * it clears the notification and stops keep-alive. Otherwise it takes the given bean or the
     * cached temperature JSON and, when isLockOpen returns true, saves the area code, weather JSON
     * and default city name and starts keep-alive. A null bean with no cache returns without
     * changes.
     */
    @Override
    public void updateNotification(RealTimeWeatherBean realTimeWeatherBean) {
        if (mTimeTickReceiver != null) {
            mTimeTickReceiver.refresh();
        }

        //未开启或者定位失败，不更新通知栏天气
        if (!PreferenceHelper.getInstance().getBoolean("notification_switchkey", true) || localIsFail) {
            WeatherNotificationManager.getInstance().clear();//置空通知栏
            PreferenceHelper.getInstance().putBoolean("Keep_keepaliveOpen", false);
            stopKeep();
            return;
        }

        if (realTimeWeatherBean == null) {
            realTimeWeatherBean = JsonUtils2.fromJson(WeatherCacheUtils.getString("temperature"), RealTimeWeatherBean.class);
        }


        if (realTimeWeatherBean == null) {
            return;
        }

        if (!isLockOpen(realTimeWeatherBean)) {
            return;
        }

        //初始化通知，和保活
        if (realTimeWeatherBean == null) {
            if (mCurRealTime != null) {
                SharedPrefsUtils.saveAreaCode(mCurRealTime.getAreaCode());
                SharedPrefsUtils.saveWeatherJson(mCurRealTime.getAreaCode(), JsonUtils2.toJson(mCurRealTime));

                AttentionCityEntity attentionCityEntity = AttentionCityHelper.selectDefaultedAttentionCity();
                SharedPrefsUtils.saveCityName(attentionCityEntity.getCityName());

                startKeepLive();
            }

        } else {
            SharedPrefsUtils.saveAreaCode(realTimeWeatherBean.getAreaCode());
            SharedPrefsUtils.saveWeatherJson(realTimeWeatherBean.getAreaCode(), JsonUtils2.toJson(realTimeWeatherBean));

            AttentionCityEntity attentionCityEntity = AttentionCityHelper.selectDefaultedAttentionCity();
            SharedPrefsUtils.saveCityName(attentionCityEntity.getCityName());

            startKeepLive();
        }
    }

    /**
     * Only records the bean; no view updates happen here.
     */
    @Override
    public void updateRealTimeBean(RealTimeWeatherBean realTimeWeatherBean) {
        LogUtils2.error("dkk", "---------------------------------5");
        mCurRealTime = realTimeWeatherBean;
    }

    /**
     * The selected state of placeholderLlyt remembers the choice so onResume can reapply it.
     * whiteBg selects StatusBarUtils.setDarkMode, and otherwise setLightMode is used.
     */
    @Override
    public void updateStatusBar(boolean whiteBg) {
        if (null != placeholderLlyt) {
            placeholderLlyt.setSelected(whiteBg);
        }
        if (whiteBg) {
            StatusBarUtils.setDarkMode(getMainActivity());
        } else {
            StatusBarUtils.setLightMode(getMainActivity());
        }

    }

    /**
     * Location result as raw city info: closes the drawer and lets the presenter turn it into a
     * city.
     */
    @Override
    public void onLocationSuccess(LocationCityInfo cityInfo) {
        if (getMainActivity().getDrawerLayout() != null) {
            getMainActivity().getDrawerLayout().closeDrawers();
        }

        if (mPresenter != null) {
            mPresenter.dealLocationSuccess(cityInfo);
        }
    }

    /**
     * Handler that keeps only a weak reference to the fragment, so pending posts do not hold it
     * strongly. It overrides no message handling, so only posted Runnables do work.
     */
    public static class FragmentHandler extends Handler {
        public WeakReference<HomeMainFragment> fragmentRef;

        public FragmentHandler(HomeMainFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }
    }

    /**
     * who is passed to MainActivity.switchBottomTab; optionPush uses 0 for weather pushes and 1
     * for type 7.
     */
    private void setCurrentCityForPush(String cityCode, int who) {
        setCurrentCityForPush(cityCode);
        if (getMainActivity() != null) {
            getMainActivity().switchBottomTab(who);
        }

    }

    private void setAdTime(AdInfo adInfo) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.zx_activity_weather;
    }

    @Override
    public void hideLoading() {

    }

    public void initBottomOperate() {
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void lazyFetchData() {
    }

    @Override
    public void onPermissionError(String id) {

    }

    @Override
    public void onTimeTick(long time) {
    }

    @Override
    public void operateBackgroudAnim(int animState) {
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void updateTitleBarColor(@NotNull String msg, boolean isHaveCity) {

    }

}
