/*
 * Hosts the app's main screen, where a bottom tab strip (navigationController) drives a ViewPager2
 * whose adapter holds one fragment class per tab, with a city drawer on the left. initData sets
 * things up in a fixed order: drawer, status bar, home tab, adapter, then the calendar tab and,
 * when the network is up and the remote switch allows it, a hot-news tab. The tab listener keeps
 * the pager, the drawer lock, the status bar and page statistics in step with the selected index.
 * The back key is routed through the selected tab: home may end in an exit dialog or a jump to the
 * desktop, and other tabs fall back to tab 0. Event-bus subscribers switch tabs and request
 * config, sharing the activityVisible and isNeedRefreshConfig flags with onResume, onPause and the
 * tab listener.
 */
package com.pelvivel.jk.weather.main.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.comm.common_res.config.AppConfigMgr;
import com.comm.xn.libary.utils.XNNetworkUtils;
import com.pelvivel.jk.weather.app.MainApp;
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.pelvivel.jk.weather.config.ConfigRequest;
import com.pelvivel.jk.weather.config.listener.ConfigRequestListener;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.main.adapter.BaseFragmentPagerAdapter;
import com.pelvivel.jk.weather.main.adapter.MultiTypeAdapter;
import com.hy.jk.weather.main.bean.BottomTabBean;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.event.HomeTabEvent;
import com.pelvivel.jk.weather.main.event.StartHotEvent;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;
import com.pelvivel.jk.weather.main.view.LeftDrawerView;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.fragment.CalendarIndexFragment3;
import com.pelvivel.jk.weather.modules.bean.AppWidgetShowBean;
import com.pelvivel.jk.weather.modules.desktoptools.act.DispatcherActivity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.newnews.mvp.ui.fragment.HotNewsFragment;
import com.pelvivel.jk.weather.modules.widget.BottomTab;
import com.quatatec.statistics.NiuDataHelper;
import com.pelvivel.jk.weather.statistics.StatisticEvent;
import com.pelvivel.jk.weather.statistics.editcity.EditCityEvent;
import com.pelvivel.jk.weather.statistics.editcity.EditCityEventUtils;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.tencent.mmkv.MMKV;
import com.quatatec.statistics.NPStatisticHelper;
import com.quatatec.statistics.homepage.HomeStatisticEvent;

import java.util.LinkedList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdManager;
import unnamed.ResourceReleaser;
import unnamed.WeatherPushTask;
import unnamed.LogUtils2;
import unnamed.PreferenceHelper;
import unnamed.DialogManager;
import unnamed.ExitDialogHelper;
import unnamed.PushHelperUtils;
import unnamed.JsonUtils2;
import unnamed.StatusBarUtils;
import unnamed.PreferenceHelper;
import unnamed.ViewAnimUtils;
import unnamed.SharedPrefsUtils;
import unnamed.NavigationUtil;
import unnamed.WeatherDetailHelper;
import unnamed.MainPageFragmentListener;
import unnamed.H5OpenVipEvent;
import unnamed.EntryDispatchUtil;
import unnamed.FlagHolder;
import unnamed.ActivityStackManager2;
import unnamed.EventTracker;

public class MainActivity extends BaseBusinessPresenterActivity implements SimpleTabItemSelectedListener {

    public static final String TAG = MainActivity.class.getSimpleName();
    @BindView(R.id.navTab)
    public PageNavigationView navTab;
    public BaseFragmentPagerAdapter mBaseFragmentPagerAdapter;
    public NavigationController navigationController;
    public BaseTabItem mainTabItem;

    @BindView(R.id.viewPager)
    public ViewPager2 viewPager;

    @BindView(R.id.rel_bottom_tah)
    public RelativeLayout relBottomTah;
    /**
     * Written only through setBottomTabVisible.
     */
    public volatile boolean bottomTabVisible = true;
    // 当前 Activity 是否处于 Resume 状态
    public volatile boolean activityVisible = false;

    /**
     * Handed to leftDrawerView in initLeftView before that view's initView runs.
     */
    public List<AttentionCityEntity> mAttentionList = new LinkedList<>();
    public static String currentSelectTab = "home_page";

    /**
     * Built in initData with mExitCallback, shown by showExit, and dismissed by exit,
     * refreshOnShow and onDestroy.
     */
    public ExitDialogHelper mExitDialogHelper;
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        EntryDispatchUtil.init();
        EventBus.getDefault().register(this);
        // The callback records whether the device has a navigation bar under the isNavigationBar
        // preference key.
        DeviceUtils.isNavigationBarExist(this, show -> PreferenceHelper.getInstance().putBoolean("isNavigationBar", show));
        ActivityStackManager2.addActivity(this, MainActivity.class);
        joinMainActivity();
        DialogManager.getInstance().attach(this);
        initLeftView();
        setHomeStatusBar();
        initDrawerLayout();
        // Tag 1 means the bottom bar is showing; tabViewAnim parses this tag to decide whether to
        // animate.
        relBottomTah.setTag(1);
        mainTabItem = newItem(R.mipmap.icon_tab_real_normal, "main", getResources().getString(R.string.tab_main));
        navigationController = navTab
                .custom()
                .addItem(mainTabItem)
                .build();
        mBaseFragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), this);
        mBaseFragmentPagerAdapter.setList(HomeMainFragment.class);
        viewPager.setAdapter(mBaseFragmentPagerAdapter);
        // ViewPager2 keeps up to four pages on each side alive, so all of home, calendar and hot
        // news stay loaded.
        viewPager.setOffscreenPageLimit(4);
        HomeStatisticEvent.staFromType = HomeStatisticEvent.HOME_PAGE;
        // Swiping is off, so pages change only through setCurrentItem in the tab listener below.
        viewPager.setUserInputEnabled(false);
        initBottomTab();
        showCalendarTab();
        showHotTab();
        mBaseFragmentPagerAdapter.setOnFirstFragmentLoadFinish(MainPageFragmentListener.INSTANCE);

        // mCurPosition is updated first because the fragment lookups below and getCurFragment read
        // it.
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                mCurPosition = index;

                // The city drawer can be pulled open only on the home tab; every other tab locks
                // it closed.
                if (mCurPosition == 0) {
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNDEFINED);
                } else {
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                }

                HomeStatisticEvent.setNewsFromType(index);
                viewPager.setCurrentItem(index, false);

                // Tabs 0 and 1 keep their status bar as it is; every other tab gets it restored.
                if (index == 0 || index == 1) {

                } else {
                    StatusBarUtils.restore(MainActivity.this);
                }

                // While the activity is visible, every tab switch dismisses a showing exit dialog,
                // clears the desk push block and re-requests config when isNeedRefreshConfig is
                // set. While paused, onResume does this on return.
                if (activityVisible) {
                    refreshOnShow();
                }

                // The page id of the tab being left is passed to the fragment being entered, and
                // falls back to home_show when the old fragment is neither type. A calendar
                // fragment that is being left also reloads its local calendar data.
                if (mBaseFragmentPagerAdapter != null) {
                    Fragment fragment = mBaseFragmentPagerAdapter.getPrimaryItem(mCurPosition);
                    if (fragment instanceof HotNewsFragment) {
                        Log.e("mainTabLog", "切换HOt");
                        ((HotNewsFragment) fragment).initCurrentData();
                    }

                    Fragment lastFragment = mBaseFragmentPagerAdapter.getPrimaryItem(old);
                    String pageID = "home_show";
                    if (lastFragment instanceof AppBaseFragment) {
                        pageID = ((AppBaseFragment) lastFragment).getCurrentPageId();
                    } else if (lastFragment instanceof CalendarIndexFragment3) {
                        CalendarIndexFragment3 calendarFragment = (CalendarIndexFragment3) lastFragment;
                        pageID = calendarFragment.getCurrentPageId();
                        MultiTypeAdapter mMultiTypeAdapter = calendarFragment.mMultiTypeAdapter;
                        if (mMultiTypeAdapter != null) {
                            mMultiTypeAdapter.getmCalendarItemHolder().loadLocalData();
                        }
                    }
                    // Entry statistics are reported only when both the old and the new fragment
                    // exist.
                    if (fragment != null && lastFragment != null) {

                        if (fragment instanceof AppBaseFragment) {
                            ((AppBaseFragment) fragment).onStatisticResume(pageID);
                        }else if(fragment instanceof CalendarIndexFragment3){
                            ((CalendarIndexFragment3) fragment).onStatisticResume(pageID);
                        }
                    }
                }
            }

            @Override
            public void onRepeat(int index) {
            }
        });
        // The 15-day check is deferred 200 ms through MainApp.postDelay, so it runs after initData
        // has returned.
        MainApp.postDelay(() -> {
            jugeGoto15Days();
        }, 200);
        AdManager.getInstance().setShowing(false);
        mExitDialogHelper = new ExitDialogHelper(this);
        mExitDialogHelper.setCallback(mExitCallback);
        // The callback is attached before init, so the helper already has it when init runs.
        mExitDialogHelper.init();

        setBdAdConfig();
        PushHelperUtils.init(this);
        WeatherPushTask.start();
    }

    /**
     * 加入MainActivity 标记
     */
    private void joinMainActivity() {
        PreferenceHelper.getInstance().putBoolean("wallpaper_system_page_key", false);
    }

    /**
     * 从widget4x2 进入15日天气
     */
    private void jugeGoto15Days() {
        // Acts only when the launching intent's jump type equals the 15-day constant. The saved
        // 4x2 widget JSON is parsed, and nothing opens when parsing yields null. The day index
        // extra defaults to 0 if absent, and the value getCurrentDate returns for it is turned
        // into a string and passed as the last argument of openDetail.
        if (getIntent() != null && getIntent().getExtras() != null &&
                TextUtils.equals(getIntent().getExtras().getString(DispatcherActivity.KEY_JUMP_TYPE), DispatcherActivity.JUMP_TYPE_15_DAYS)) {
            String data = SharedPrefsUtils.getString("widget4x2_datainfo_key", "");
            AppWidgetShowBean fourWidgetShow = JsonUtils2.fromJson(data, AppWidgetShowBean.class);
            if (fourWidgetShow != null) {
                String cityId = "" + fourWidgetShow.getCurrentDate(getIntent().getExtras().getInt(DispatcherActivity.KEY_DAY_INDEX));
                WeatherDetailHelper.getInstance().openDetail(MainActivity.this, null, "0", cityId);
            }
        }

    }

    /**
     * Wires the drawer three ways: an ActionBarDrawerToggle, which is synced so it matches the
     * current open state, and a listener that reports page show start and end.
     */
    private void initDrawerLayout() {
        LogUtils2.e("dkk", "initDrawerLayout");
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, null, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        //设置监听
        drawerLayout.addDrawerListener(toggle);
        //同步
        toggle.syncState();
        drawerLayout.closeDrawers();

        drawerLayout.setOnClickListener(v -> {

        });

        // A single event object is shared by open and close, so each pageShowEnd pairs with the
        // pageShowStart before it.
        EditCityEvent event = new EditCityEvent();
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                NPStatisticHelper.homeClick("city");
                StatusBarUtils.applyForDrawer(MainActivity.this);
                EditCityEventUtils.pageShowStart(event);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                StatusBarUtils.restore(MainActivity.this);
                EditCityEventUtils.pageShowEnd(event);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    public DrawerLayout getDrawerLayout(){
        return drawerLayout;
    }

    @BindView(R.id.drawerLayout)
    public DrawerLayout drawerLayout;

    @BindView(R.id.ll_left_drawer)
    public LinearLayout leftDrawerllyt;
    /**
     * Makes the drawer panel and its LeftDrawerView, with no scrim tint. Opening the drawer asks
     * the view for ad info; closing it logs a click.
     */
    private void initLeftView() {
        leftDrawerllyt.setOnClickListener(null);
        leftDrawerView = new LeftDrawerView(this, leftDrawerllyt);
        drawerLayout.setScrimColor(Color.TRANSPARENT);
        leftDrawerView.setAttentionCityList(mAttentionList);
        leftDrawerView.initView();
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                EventTracker.trackClick("munu_shadow_click", "收起菜单");
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                leftDrawerView.requestAdInfo();
            }
        });
    }

    @BindView(R.id.relativeLayout)
    public View mExitView;
    @BindView(R.id.place_holder_left)
    public LinearLayout placeholderLeft;
    /**
     * Makes the left placeholder exactly as tall as the status bar, so drawer content starts below
     * it.
     */
    public void setHomeStatusBar() {
        StatusBarUtils.setupForDrawer(this, drawerLayout, placeholderLeft);
        ViewGroup.LayoutParams layoutParams = placeholderLeft.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(this);
        placeholderLeft.setLayoutParams(layoutParams);
    }

    public LeftDrawerView leftDrawerView;

    public LeftDrawerView getLeftDrawerView() {
        return leftDrawerView;
    }


    private void setBdAdConfig() {
    }

    /**
     * A tab counts as added only when the adapter holds that tab's own fragment class at its
     * index; a null class at that index gives false.
     */
    public boolean isFragmentAdd(BottomTabBean tab) {
        Class c = mBaseFragmentPagerAdapter.getCurrentTab(tab.index);
        if (c == null) {
            return false;
        }

        return c == tab.currentFragment;
    }

    public BottomTabBean mHotTab, mCalendarTab;
    public BottomTab mWeatherNewsItem;

    private void initBottomTab() {
        // Calendar asks for index 1 and hot news for index 3; addOrRemoveFragment may lower these
        // indices.
        mCalendarTab = new BottomTabBean(1, CalendarIndexFragment3.class, getResources().getString(R.string.tab_rili), "rili", "", R.mipmap.rili_icon);
        mHotTab = new BottomTabBean(3, HotNewsFragment.class, getResources().getString(R.string.tab_hot), "hotweather", "hotweatherNormal", R.mipmap.icon_tab_hot_normal);
    }

    /**
     * Only adds: when openFragment is false, or the fragment is already at its index, nothing
     * changes. An index past the item count is clamped and written back into the bean. Example:
     * with home and calendar present the count is 2, so hot news' index 3 becomes 2, and later
     * isFragmentAdd checks index 2.
     */
    public void addOrRemoveFragment(boolean openFragment, final BottomTabBean tab) {
        if (openFragment && !isFragmentAdd(tab)) {
            //添加
            if (tab.index > navigationController.getItemCount()) {
                tab.index = navigationController.getItemCount();
            }
            BottomTab bottomTab = newItem(tab.tabLogo, tab.animationName, tab.normalAnimationName, tab.tabName);
            if (tab == mHotTab) {
                mWeatherNewsItem = bottomTab;
            }
            // The strip and the adapter get the same index, which keeps tab positions and pages
            // aligned.
            navigationController.addCustomItem(tab.index, bottomTab);
            mBaseFragmentPagerAdapter.appendList(tab.index, tab.currentFragment);
        }
    }

    private void showCalendarTab() {
        addOrRemoveFragment(true, mCalendarTab);
    }

    private void showHotTab() {
        // Runs only from initData, so without a network at launch no hot-news tab is added for the
        // life of this activity.
        if (!XNNetworkUtils.isNetworkAvailable(MainActivity.this)) {
            return;
        }
        boolean isOpen = AppConfigMgr.getSwitchTabHotNews();
        LogUtils2.debug("dkk", "isOpen:" + isOpen);
        addOrRemoveFragment(isOpen, mHotTab);
    }

    private void showVideoTab() {
    }

    /**
     * Returns at once for an empty city id or before the drawer is built. The drawer is checked
     * again inside the 1000 ms delayed task before it is updated.
     */
    public void refreshTodayWeather(@NonNull String cityId, @NonNull Days16Bean.DaysEntity day) {
        if(TextUtils.isEmpty(cityId) || leftDrawerView == null){
            return;
        }
        MainApp.postDelay(() -> {
            if(leftDrawerView != null){
                leftDrawerView.refreshTodayWeather(cityId,day);
            }
        },1000);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void setStatusBar() {

    }


    public void setBottomTabVisible(boolean visible) {
        bottomTabVisible = visible;
    }

    /**
     * Does not call super, so nothing is written to outState.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Acts only when page 0 is a HomeMainFragment.
     */
    public void hotFlashRequestRefresh() {
        Fragment fragment = mBaseFragmentPagerAdapter.getPrimaryItem(0);

        if (fragment instanceof HomeMainFragment) {
            ((HomeMainFragment) fragment).hotFlashRequestRefresh();
        }
    }

    public boolean isShowInteractionAd() {
        Fragment fragment = mBaseFragmentPagerAdapter.getPrimaryItem(0);
        if (fragment instanceof HomeMainFragment) {
            return ((HomeMainFragment) fragment).isShowInteractionAd();
        }
        return false;
    }

    /**
     * 抽屉打开时先关闭抽屉
     */
    @Override
    public void onBackPressed() {
        // With the drawer open, back closes it and reports a system back event instead of leaving.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            EditCityEventUtils.clickBack(EditCityEvent.getMinuteBackEvent("system"));
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both managers are reset before super.onCreate runs.
        DialogManager.getInstance().reset();
        AdManager.getInstance().reset();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // leftDrawerView is set in initLeftView during initData, and release is called on it here
        // without a null check.
        super.onDestroy();
        LogUtils2.e(TAG, TAG + "->onDestroy()");
        if (mExitDialogHelper != null) {
            mExitDialogHelper.dismiss();
        }

        EventBus.getDefault().unregister(this);
        leftDrawerView.release();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    public long exitTime = System.currentTimeMillis();


    public String mFrom = "0";

    /**
     * The exit dialog is shown only when the zhixin_appback ad slot is open; otherwise the app
     * exits at once.
     */
    private void exitDealWith() {
        if (AdManager.getInstance().isAdOpen("zhixin_appback")) {
            showExit();
        } else {
            exit();
        }
    }

    /**
     * Releases resources and dismisses the dialog, then sends the user to the desktop after 100 ms
     * instead of finishing. If anything throws, isSkipFinish is cleared first so that finish
     * really closes the activity.
     */
    private void exit() {
        ResourceReleaser.release();
        try {
            if (mExitDialogHelper != null) {
                mExitDialogHelper.dismiss();
            }
            MainApp.postDelay(() -> {
                NavigationUtil.gotoDesktop(MainActivity.this);
            }, 100);
        } catch (Exception e) {
            e.printStackTrace();
            isSkipFinish = false;
            finish();
        }
    }

    /**
     * While true, finish() is ignored. onKeyDown sets it during back handling and clears it at the
     * start of every key event.
     */
    public boolean isSkipFinish = false;

    @Override
    public void finish() {
        if (!isSkipFinish) {
            super.finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Menu is swallowed. A first back press (repeat count 0) is handled entirely here and
        // returns true: tab 0 hands the press to the home fragment, which calls back into
        // exitDealWith; tab 1 asks the calendar fragment and goes to tab 0 when that returns
        // false; tabs 2 to 4 go straight to tab 0. Any finish() call made during this handling is
        // ignored.
        isSkipFinish = false;
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && navigationController != null && !isFinishing()) {
            isSkipFinish = true;
            if (navigationController.getSelected() == 0) {
                Fragment fragment = mBaseFragmentPagerAdapter.getPrimaryItem(0);
                if (fragment != null && fragment instanceof HomeMainFragment) {
                    ((HomeMainFragment) fragment).onBackDownFromActivity(() -> {
                        exitDealWith();
                    });
                }
            } else if (navigationController.getSelected() == 1) {
                Fragment fragment = mBaseFragmentPagerAdapter.getPrimaryItem(1);

                if (fragment instanceof CalendarIndexFragment3) {
                    if (!((CalendarIndexFragment3) fragment).onBackDownFromActivity()){
                        navigationController.setSelect(0);
                    }
                }
            } else if (navigationController.getSelected() == 2) {
                navigationController.setSelect(0);
            } else if (navigationController.getSelected() == 3) {
                navigationController.setSelect(0);
            } else if (navigationController.getSelected() == 4) {
                navigationController.setSelect(0);
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 退出时需要做的操作
     */
    private void showExit() {
        if (mExitDialogHelper != null) {
            mExitDialogHelper.show();
        }
    }

    /**
     * Confirming runs exit(); cancelling only closes the dialog and does nothing else.
     */
    public ExitDialogHelper.Callback mExitCallback = new ExitDialogHelper.Callback() {
        @Override
        public void onConfirm() {
            exit();
        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * Intent extra keys and values read by onNewIntent.
     */
    public static final String FROM_KEY = "from";
    public static final String CLICK_NOTIFICATION_ENTER = "click_notification_enter";
    public static final String CLICK_NOTIFICATION_DAY15 = "click_notification_day15";
    public static final String CLICK_LOCK_WATERDETAIL = "click_lock_waterDetail";
    public static final String CITY_CODE = "cityCode";

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first, because jugeGoto15Days reads getIntent().
        setIntent(intent);
        joinMainActivity();
        // A non-empty type extra is tracked as an entry from a notification.
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("type"))) {
                EventTracker.trackEvent("main_source_notice", "通知");
        }
        if (null != intent) {
            jugeGoto15Days();

            if (mBaseFragmentPagerAdapter != null) {
                Fragment fragment = mBaseFragmentPagerAdapter.getPrimaryItem(0);
                if (fragment instanceof HomeMainFragment) {
                    HomeMainFragment mainFragment = (HomeMainFragment) fragment;
                    // The default city first, so that a city the intent names (a push, a desk card) is the one shown.
                    mainFragment.clickDefaultCity();
                    mainFragment.initIntent(intent);
                    DialogManager.getInstance().setState(8, true);
                }
            }
            // Any non-empty from value closes the drawer. The enter value selects tab 0 and the
            // day15 value selects tab 1, while the lock water-detail value selects tab 0 and opens
            // the water detail with the cityCode extra.
            String stringExtra = intent.getStringExtra(FROM_KEY);
            if (!TextUtils.isEmpty(stringExtra)) {
                if (getDrawerLayout() != null) {
                    getDrawerLayout().closeDrawer(GravityCompat.START);
                }
                if (stringExtra.equals(CLICK_NOTIFICATION_ENTER)) {
                    if (navigationController != null) {
                        navigationController.setSelect(0);
                    }
                } else if (stringExtra.equals(CLICK_NOTIFICATION_DAY15)) {
                    if (navigationController != null) {
                        navigationController.setSelect(1);
                    }
                } else if (stringExtra.equals(CLICK_LOCK_WATERDETAIL)) {
                    String provinceCode = intent.getStringExtra(CITY_CODE);
                    navigationController.setSelect(0);
                    NavigationUtil.gotoWaterDetailFromNotification(this, provinceCode, true);
                }
            }
        }
    }

    @Override
    public void onPause() {
        // Clearing isNeedRefreshConfig here means only an H5 open-VIP event that arrives while
        // paused triggers a config request in the next onResume.
        super.onPause();
        activityVisible = false;
        isNeedRefreshConfig = false;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // activityVisible is set before refreshOnShow, so tab switches from here on also run
        // refreshOnShow.
        activityVisible = true;
        refreshOnShow();
    }

    /**
     * Calls paySuccess directly, not through the event bus, so only this activity requests config.
     * The flag is not cleared here, so while visible every tab switch requests config again until
     * the next pause.
     */
    private void refreshOnShow() {
        if (mExitDialogHelper != null && mExitDialogHelper.isShowing()) {
            mExitDialogHelper.dismiss();
        }
        NavigationUtil.isJalneNiaBlocked = false;
        if(isNeedRefreshConfig){
            paySuccess(new FlagHolder());
        }
    }

    /**
     * Indices at or beyond the item count are ignored. isEvent is set for every index other than
     * 2.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void changeTabbyEvent(HomeTabEvent event) {
        if (navigationController != null) {
            if (navigationController.getItemCount() > event.tabIndex) {
                if(event.tabIndex!=2) {
                    isEvent = true;
                }
                navigationController.setSelect(event.tabIndex);
            }
        }
    }

    public boolean isEvent =false;

    /**
     * Stores pageVideo for page 2 and pageInfo otherwise, then selects tab 2 only when at least
     * three tabs exist. With home, calendar and the clamped hot tab, the count is 3 and index 2 is
     * hot news.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void startHotFragment(StartHotEvent event) {
        if (viewPager != null) {
            if(event.page==2) {
                PreferenceHelper.getInstance().putBoolean("pageVideo",true);
            }else{
                PreferenceHelper.getInstance().putBoolean("pageInfo",true);
            }
            if (navigationController.getItemCount() > 2) {
                navigationController.setSelect(2);
            }
        }
    }

    public void setWeatherClearShow(boolean isClean) {
        if (mBaseFragmentPagerAdapter == null) {
            return;
        }
        Fragment fragment = mBaseFragmentPagerAdapter.getPrimaryItem(0);
        if (fragment == null) {
            return;
        }
        if (fragment instanceof HomeMainFragment) {
            ((HomeMainFragment) fragment).setClearShow(isClean);
        }

    }

    /**
     * Also called from refreshOnShow. It requests config data, and neither the success nor the
     * failure result is acted on here.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void paySuccess(FlagHolder xm) {
        boolean  isVip=  xm.enabled;
        ConfigRequest.getInstance().requestConfigData(MainActivity.this, new ConfigRequestListener() {
            @Override
            public void onConfigSuccess() {
            }

            @Override
            public void onConfigFailed(int errorCode) {
            }
        });
    }
    /**
     * Set by getH5OpenVip, cleared in onPause, and read by refreshOnShow.
     */
    public boolean isNeedRefreshConfig;
    @Subscriber()
    public void getH5OpenVip(H5OpenVipEvent xm) {
        isNeedRefreshConfig =true;
    }

    public interface FragmentCallback {
        void run();
    }


    /**
     * 是否切换页面动画
     *
     * @param isShow true 显示，底部占比低 false 隐藏，底部没占比
     */
    public void tabViewAnim(boolean isShow) {
        // The tag works as a two-state flag, 1 for shown and 0 for hidden, and the bar animates
        // only on a change of state. Example: with tag 1, calling with false sets 0 and hides the
        // bar, and a second false call does nothing.
        if(relBottomTah==null){
            return;
        }
        if (!isShow) {
            if (Integer.parseInt(relBottomTah.getTag().toString()) == 1) {
                relBottomTah.setTag(0);
                ViewAnimUtils.animateBottomTab(relBottomTah, false, navigationController);
            }
        } else {
            if (Integer.parseInt(relBottomTah.getTag().toString()) == 0) {
                relBottomTah.setTag(1);
                ViewAnimUtils.animateBottomTab(relBottomTah, true, navigationController);
            }
        }
    }

    /**
     * 上报小火箭点击事件
     */
    public void clearClick() {
        // Reports only when the adapter has a page at index 2. The event is serialized with Gson
        // and sent together with its code and name.
        if (mBaseFragmentPagerAdapter == null) {
            return;
        }
        if (mBaseFragmentPagerAdapter.getPrimaryItem(2) == null) {
            return;
        }

        StatisticEvent statisticEvent = new StatisticEvent();
        statisticEvent.event_code = "rocket_click";
        statisticEvent.event_name = "首页小火箭点击";
        statisticEvent.current_page_id = "home_page";
        String json = new Gson().toJson(statisticEvent);
        NiuDataHelper.trackClick(statisticEvent.event_code, statisticEvent.event_name, json);
    }

    /**
     * 上报首页展示统计
     *
     * @param fragment
     */
    public static void reportHomeStatistic(Fragment fragment) {
        // Reports the page entry with the fixed id home_show, for either fragment type.
        if (fragment == null) {
            return;
        }
        if (fragment instanceof AppBaseFragment) {
            ((AppBaseFragment) fragment).onStatisticResume("home_show");
        } else if(fragment instanceof CalendarIndexFragment3){
            ((CalendarIndexFragment3) fragment).onStatisticResume("home_show");
        }
    }

    /**
     * 选中其它tab
     */
    public boolean switchBottomTab(int tabPosition) {
        // Returns true only when the selection actually changed. Out-of-range positions, the
        // already selected tab and an exception from setSelect all give false.
        if (navigationController == null) {
            return false;
        }
        if (tabPosition < 0 || tabPosition >= navigationController.getItemCount()) {
            return false;
        }
        try {
            if (navigationController.getSelected() != tabPosition) {
                navigationController.setSelect(tabPosition);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Used for the home tab. The four-argument form below builds added tabs with an extra text
     * argument, and both use the same text colours.
     */
    private BottomTab newItem(int drawable, String text1, String text2) {
        BottomTab tab = new BottomTab(this);
        tab.initialize(drawable, text1, text2);
        tab.setTextDefaultColor(ContextCompat.getColor(this, R.color.color_262626_a60));
        tab.setTextCheckedColor(ContextCompat.getColor(this, R.color.color_1E9DFF));
        return tab;
    }

    private BottomTab newItem(int drawable, String text1, String text2, String text3) {
        BottomTab tab = new BottomTab(this);
        tab.initialize(drawable, text1, text2, text3);
        tab.setTextDefaultColor(ContextCompat.getColor(this, R.color.color_262626_a60));
        tab.setTextCheckedColor(ContextCompat.getColor(this, R.color.color_1E9DFF));
        return tab;
    }

    /**
     * For each of two MMKV keys in the multi-process store, a stored false is copied into
     * PreferenceHelper and MMKV is then set to true, so the copy happens once. Each key has its
     * own try, so a failure on the first still lets the second run.
     */
    private void setNotiCheckButton() {
        try {
            MMKV mmkv = MMKV.mmkvWithID("com.pelvivel.jk.weather", MMKV.MULTI_PROCESS_MODE);
            if (mmkv.containsKey("notification_switchkey") && !mmkv.decodeBool("notification_switchkey")) {
                PreferenceHelper.getInstance().putBoolean("notification_switchkey", false);
                mmkv.encode("notification_switchkey", true);
            }
        } catch (Exception e) {
        }
        try {
            MMKV mmkv = MMKV.mmkvWithID("com.pelvivel.jk.weather", MMKV.MULTI_PROCESS_MODE);
            if (mmkv.containsKey("switchkey_personalized") && !mmkv.decodeBool("switchkey_personalized")) {
                PreferenceHelper.getInstance().putBoolean("switchkey_personalized", false);
                mmkv.encode("switchkey_personalized", true);
            }
        } catch (Exception e) {
        }
    }

    /*
    获取当前显示的Fragment
     */
    public Fragment getCurFragment() {
        // Uses mCurPosition, which is 0 (home) until the tab listener first runs.
        if (mBaseFragmentPagerAdapter != null) {
            return mBaseFragmentPagerAdapter.getCurFragment(mCurPosition);
        }
        return null;

    }

    /**
     * Returns null when there is no adapter or page 0 is not a HomeMainFragment.
     */
    public Lifecycle getHomeMainFragmentLifecycle(){
        if (mBaseFragmentPagerAdapter == null) {
            return null;
        }
        Fragment fragment = mBaseFragmentPagerAdapter.getPrimaryItem(0);

        if (fragment != null && fragment instanceof HomeMainFragment) {
            return   ((HomeMainFragment)fragment).getLifecycle();
        }
        return null;
    }

    public int mCurPosition;


    public int WALLPAPER_REQUESTCODE = 2345;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Log.w("dkk", "----->>>>>>>>>>>>>>>>>>>>>><<<< onActivityResult requestCode = " + requestCode);
        // Only request code 1356 is forwarded, and only to a HomeMainFragment on page 0.
        Fragment fragment = mBaseFragmentPagerAdapter.getPrimaryItem(0);

        if (fragment !=  null && fragment instanceof HomeMainFragment && requestCode == 1356) {
            ((HomeMainFragment)fragment).onResultFromActivity(requestCode, resultCode, intent);
        }
    }

    /**
     * Empty: tab selection is handled by the listener registered in initData.
     */
    @Override
    public void onSelected(int index, int old) {

    }
}
