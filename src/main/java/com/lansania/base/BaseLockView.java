/*
 * Hosts a lock-screen page inside a FragmentActivity, which must forward its onCreate, onResume,
 * onPause, onDestroy and back-key events to the matching methods here. onCreate inflates and binds
 * the layout. Each onResume re-reads config into isBDInfo and isAdInfo, enables or disables the
 * slide-to-unlock view, shows or hides the feed container and swaps a new LockCategoryFragment
 * into it. It also requests a lock ad unless the shared "zhixin_lockscreen" state says one is
 * already out. Scroll events drive a sticky ("xiding") mode in which the feed is pinned under the
 * top bar and the title bar changes; canXiding blocks re-entry while a scroll runs, and hasXiding
 * records the current mode.
 */
package com.lansania.base;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.multiscroll.JudgeNestedScrollView;
import com.pelvivel.jk.weather.lockscreen.widget.LockTimeWeatherView;
import com.pelvivel.jk.weather.lockscreen.widget.SlideHorLockView;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;
import com.quatatec.adengine.bean.ConfigBean;
import com.quatatec.adengine.config.AdsConfig;
import com.quatatec.deskpushpage.util.JalneNiaUtils;
import com.quatatec.deskpushpage.util.outside.OutsideNotify;
import com.quatatec.statistics.xnplus.NPStatistic;
import com.quatatec.unitionadaction.lock.face.ILockClickCallback;
import com.quatatec.unitionadaction.lock.fragment.LockCategoryFragment;
import com.quatatec.unitionadaction.lock.model.InformationModel;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.simple.eventbus.EventBus;

import unnamed.LockAdManager;
import unnamed.StatusBarColorUtils;
import app.interaction.InteractionAdHelper;
import unnamed.WeatherCacheUtils;
import unnamed.LockLifecycleUtils;
import unnamed.DensityUtils;
import unnamed.PreferenceHelper;
import unnamed.CacheUtils;
import unnamed.AdLoadListener;
import unnamed.AnimUpdateListener;
import unnamed.AnimEndListener;
import unnamed.BDFragmentCallback;
import unnamed.LockClickListener;
import unnamed.FeedHeightRunnable;
import unnamed.LockTitleListener;

/**
 * Registers itself as the scroll view's listener, so vertical scrolls reach setScrollView; the
 * feed click callbacks it implements have empty bodies.
 */
public class BaseLockView extends LinearLayout implements ILockClickCallback, NestedScrollView.OnScrollChangeListener {
    @BindView(R.id.iv_lock_bg)
    public ImageView ivLockBg;
    @BindView(R.id.fl_lock_root)
    public FrameLayout flLockRoot;
    @BindView(R.id.v_status_bar)
    public View vStatusBar;
    @BindView(R.id.v_lock_xiding_title)
    public LockTimeWeatherView vLockXidingTitle;
    @BindView(R.id.ll_lock_top)
    public LinearLayout llTop;
    @BindView(R.id.shl_lock_view)
    public SlideHorLockView shlLockView;
    @BindView(R.id.lock_time_txt)
    public TextClock lockTimeTxt;
    @BindView(R.id.lock_date_txt)
    public TextClock lockDateTxt;
    @BindView(R.id.lock_time_layout)
    public LinearLayout lockTimeLayout;
    @BindView(R.id.iv_weather_state)
    public ImageView ivWeatherState;
    @BindView(R.id.tv_weather_temp)
    public TextView tvWeatherTemp;
    @BindView(R.id.lin_tem_top)
    public LinearLayout linTemTop;
    @BindView(R.id.tv_weather_state)
    public TextView tvWeatherState;
    @BindView(R.id.tv_city)
    public TextView tvCity;
    @BindView(R.id.lin_tem_bottom)
    public LinearLayout linTemBottom;
    @BindView(R.id.ly_right_weath)
    public LinearLayout lyRightWeath;
    @BindView(R.id.lock_date_time_layout)
    public RelativeLayout lockDateTimeLayout;
    @BindView(R.id.lock_ad_container)
    public FrameLayout mAdContainer;
    @BindView(R.id.v_web_lock)
    public FrameLayout vWebLock;
    @BindView(R.id.scroll_view)
    public JudgeNestedScrollView scrollView;                           //嵌套滑动布局
    @BindView(R.id.shl_lock_view_bottom)
    public RelativeLayout shlLockViewBottom;
    @BindView(R.id.ll_content)
    public RelativeLayout llContent;

    /**
     * Held weakly so this view does not keep the activity reachable on its own; most methods check
     * get() before using it.
     */
    public WeakReference<FragmentActivity> mActivity;
    /**
     * Parsed from the cached "temperature" JSON in initView; stays null when the cache is absent
     * or parsing throws, and setSwitch then leaves the weather block untouched.
     */
    public RealTimeWeatherBean realTimeWeatherBean;
    public boolean hasXiding;//已经吸顶
    /**
     * Cleared while a programmatic or animated scroll is running so setScrollView ignores the
     * events that scroll produces; a direct scrollTo sets it back at once.
     */
    public boolean canXiding = true;
    public LockCategoryFragment lockCategoryFragment;

    /**
     * Lets isOpenBaiDu show the bottom bar on only the first resume where both feed and ad are on.
     */
    public boolean isFirst;
    /**
     * Compared in cheekRootHeight with the measured feed area; any mismatch posts a feed height
     * request.
     */
    public int mRootHeight;

    /**
     * Preference key for the stored time in milliseconds that adIsOverdue measures from.
     */
    public String LOCK_AD_VIEW_KEY = "lock_ad_view_key";
    public long lastTime;
    /**
     * isAdInfo and isBDInfo are set from config in getSwitchOpen, which also resets the two
     * success flags; together the four decide whether the unlock slider is enabled.
     */
    public boolean isAdInfo = false;
    public boolean isAdSucess;
    public boolean isBDInfo = false;
    public boolean isLoadingSucess;


    /**
     * Must run before the other lifecycle methods, since they dereference mActivity. The previous
     * persistent notification is cancelled with any failure ignored, then lifecycle tracking is
     * registered, the view is built and the page statistic starts.
     */
    public void onCreate(FragmentActivity lockActivity) {
        Log.e("dongLock", "lock==onCreate");

        try {
            //取消上一次状态栏常驻
            OutsideNotify.cancel();
        } catch (Exception e) {
        }

        mActivity = new WeakReference<>(lockActivity);

        // Only true when lockActivity itself was null.
        if (mActivity.get() == null)
            return;

        LockLifecycleUtils.register(mActivity.get());

        initView(mActivity.get());
        NPStatistic.onViewPageStart("lock_screen_page");
    }

    public void finishActivity(Activity lockActivity) {
        if (lockActivity != null) lockActivity.finish();
    }

    /**
     * 初始化视图
     */
    public void initView(FragmentActivity lockActivity) {
        // Fields are bound before initLockBackground, initView and setLockListener because all of
        // them use bound views. Any exception is logged, which leaves those fields null.
        if (lockActivity != null) {
            try {
                View view = LayoutInflater.from(mActivity.get()).inflate(R.layout.item_lock, null);
                addView(view);
                ButterKnife.bind(this, view);

                initLockBackground();
                initView();
                setLockListener();
            } catch (
                    Exception e) {
                Log.e("dongLock", "lock initView failed", e);
            }
        }
    }

    /**
     * Constructors only pass through; nothing is inflated or bound until onCreate calls initView.
     */
    public BaseLockView(Context context) {
        super(context);
    }

    public BaseLockView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseLockView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseLockView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * Runs after binding. goBackToLock(false) puts scroll, padding and title into the non-sticky
     * state with no animation.
     */
    private void initView() {
        try {
            realTimeWeatherBean = new Gson().fromJson(WeatherCacheUtils.getString("temperature"), RealTimeWeatherBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        scrollView.setOnScrollChangeListener(this);
        vLockXidingTitle.setListener(new LockTitleListener(this));
        goBackToLock(false);
    }

    /**
     * 滚动监听
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        setScrollView(scrollY, oldScrollY);
    }

    /**
     * 设置是否吸顶
     */
    public void setScrollView(int scrollY, int oldScrollY) {
        // Ignored while a scroll is running, when the feed is hidden, or when the feed mode is
        // off.
        if (!canXiding || !isFeedWebViewVisible() || !isBDInfo)

            return;
        //set切换进来，会有调一次
        cheekRootHeight();
        Rect rect = new Rect();

        vWebLock.getGlobalVisibleRect(rect);
        int y = rect.top - getTopHeight();
        //吸顶区域
        int xidingHeight = getStickyHeight();
        //scrollDelta用来判断是否往上拉
        int scrollDelta = scrollY - oldScrollY;


        // Feed already flush with the top bar: when sticky, any movement re-pins at oldScrollY;
        // when not, a jump larger than the sticky height enters sticky mode without moving.
        if (y == 0) {
            if (hasXiding) {
                if (scrollDelta != 0)
                    doXiDingStickyAnim(oldScrollY, false);

            } else if (scrollDelta > xidingHeight) {
                onFlyToXiDing();
            }

        } else if (y > 0 && y <= xidingHeight && scrollDelta > 0) {//往上拉
            if (scrollDelta < 20) {
                doXiDingStickyAnim(scrollY + y, true, 400);
            } else {
                //滚动条拉成已经吸顶
                doXiDingStickyAnim(scrollY + y, false);
            }

        } else if (hasXiding && y > 0 && scrollDelta < 0) {//新闻吸顶状态重新下滑
            doXiDingStickyAnim(oldScrollY, false);
        }

    }

    /**
     * Uses the default 400 ms duration.
     */
    private void doXiDingStickyAnim(int scrollY, boolean anim) {
        doXiDingStickyAnim(scrollY, anim, 400);
    }

    /**
     * 滚动到吸顶位置，可选动画
     */
    private void doXiDingStickyAnim(int scrollY, boolean anim, int duration) {
        if (mActivity.get() != null) {
            setWebviewLayoutParam(DensityUtils.dpToPx(mActivity.get(), 0));
        }
        canXiding = false;
        scrollView.setNeedScroll(false);
        shlLockViewBottom.setVisibility(GONE);
        if (anim) {
            scrollAnima(scrollView.getScrollY(), scrollY, duration, true);
        } else {
            updateTitle(true, anim);
            scrollView.scrollTo(scrollView.getScrollX(), scrollY);
            canXiding = true;
        }
    }

    private boolean isFeedWebViewVisible() {
        // The null check covers the case where binding threw.
        return vWebLock != null && vWebLock.getVisibility() == VISIBLE;
    }

    /**
     * Hiding is refused while sticky, so the pinned feed never disappears.
     */
    public final void showFeedView(boolean show) {
        //已吸顶时不隐藏信息流
        if (!show && hasXiding) {
            return;
        }
        if (vWebLock != null) {
            vWebLock.setVisibility(show ? VISIBLE : GONE);
        }
    }

    /**
     * Switches to sticky mode without moving the scroll position.
     */
    private void onFlyToXiDing() {
        scrollView.setNeedScroll(false);
        canXiding = true;
        updateTitle(true, false);
    }

    /**
     * 改造title
     *
     * @param isXiding
     */
    public final void updateTitle(boolean isXiding, boolean animator) {

        if (vStatusBar == null || vLockXidingTitle == null) {
            return;
        }

        if (mActivity.get() == null)
            return;

        if (isXiding) {
            setLightStatusBar(mActivity.get());
            vStatusBar.setBackgroundColor(getResources().getColor(com.comm.xntools.R.color.white));
            showLockXidingTitle(false);
        } else {
            setDarkStatusBar(mActivity.get());
            vStatusBar.setBackgroundColor(Color.TRANSPARENT);
            vLockXidingTitle.setVisibility(GONE);
        }
        hasXiding = isXiding;
    }

    //区域包含statusBar;
    public final int getTopHeight() {
        return llTop.getHeight();

    }

    /**
     * 吸顶区域高度
     */
    private int getStickyHeight() {
        int y = 0;
        if (mActivity.get() != null) {
            y = DensityUtils.dpToPx(mActivity.get(), 80);
        }

        if (mAdContainer != null && mAdContainer.getVisibility() == VISIBLE) {
            y = (int) (mAdContainer.getHeight() * 0.9);
        } else if (lockDateTimeLayout != null && lockDateTimeLayout.getVisibility() == VISIBLE) {
            y = (int) (lockDateTimeLayout.getHeight() * 0.9);
        }
        return y;
    }

    /**
     * Requests a height update whenever mRootHeight differs from either the space below the top
     * bar or the feed's current height. Example: root 1800, top 200, mRootHeight 1600, feed 1600
     * means no request.
     */
    private void cheekRootHeight() {
        //因为渲染的问题，初始化加载一次
        int h = flLockRoot.getHeight() - getTopHeight();
        int height = vWebLock.getHeight();
        if (mRootHeight != h || mRootHeight != height) {
            requestFeedHeight(false);
            return;
        }
    }

    private void requestFeedHeight(boolean hasAnim) {
        // Posted so the runnable sees measurements from the next layout pass.
        vWebLock.post(new FeedHeightRunnable(this, hasAnim));
    }

    /**
     * Both listeners receive this view; toSticky tells the end listener which mode the scroll
     * leads into.
     */
    private void scrollAnima(int startScroll, int endScroll, int duration, final boolean toSticky) {

        ValueAnimator valueAnimator = ValueAnimator.ofInt(startScroll, endScroll);
        valueAnimator.addUpdateListener(new AnimUpdateListener(this));
        valueAnimator.addListener(new AnimEndListener(this, toSticky));
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }

    /**
     * 显示吸顶标题
     *
     * @param anim
     */
    private void showLockXidingTitle(boolean anim) {

        // Fades in only when asked and not yet visible; realTimeWeatherBean may still be null
        // here.
        if (anim && vLockXidingTitle.getVisibility() != View.VISIBLE) {
            LockAdManager.animateIn(vLockXidingTitle);
        }
        vLockXidingTitle.setWeather(realTimeWeatherBean);
        vLockXidingTitle.setVisibility(View.VISIBLE);
    }


    /**
     * 设置信息流布局内边距
     *
     * @param padding
     */
    private void setWebviewLayoutParam(int padding) {
        vWebLock.setPadding(padding, padding, padding, padding);
    }

    /**
     * 还原到初始信息流页面
     *
     * @param openLock 是否使用动画滚动
     */
    private void goBackToLock(boolean openLock) {
        canXiding = false;
        scrollView.setNeedScroll(true);
        if (openLock) {
            scrollAnima(scrollView.getScrollY(), 0, 400, false);
        } else {
            scrollView.scrollTo(scrollView.getScrollX(), 0);
            canXiding = true;
        }
        if (mActivity.get() == null) {
            return;
        }

        int padding = 0;

        setWebviewLayoutParam(DensityUtils.dpToPx(mActivity.get(), padding));

        updateTitle(false, openLock);


    }


    /**
     * 状态栏变黑
     */
    public void setLightStatusBar(Activity activity) {
        StatusBarColorUtils.setLightMode(activity);

    }

    /**
     * 状态栏变白色
     **/
    public void setDarkStatusBar(Activity activity) {
        StatusBarColorUtils.setDarkMode(activity);

    }

    /**
     * 设置锁屏背景
     */
    private void initLockBackground() {
        TypedArray ta = getResources().obtainTypedArray(R.array.lock_background);
        if (ta != null && ta.length() > 0) {

            int index = new Random().nextInt(5);
            int resId = 0;
            if (index > ta.length()) {
                resId = ta.getResourceId(0, 0);
            } else {
                resId = ta.getResourceId(index, 0);
            }
            ivLockBg.setImageResource(resId);
        }
        ta.recycle();//回收
    }

    /**
     * 点击事件
     */
    private void setLockListener() {
        shlLockView.setOnLockListener(new LockClickListener(this));
    }


    /**
     * Empty bodies, so feed clicks routed to this object do nothing.
     */
    @Override
    public void lockBottomClick() {
    }

    @Override
    public void newsItemClick() {
    }




    /**
     * Back only leaves sticky mode; outside it this method does nothing.
     */
    public void onKeyDowns(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (hasXiding) {
                closeGoBack();
            }
        }
    }

    /**
     * Starts an ad request, if one is allowed, before the animated scroll back.
     */
    public final void closeGoBack() {
        initExitAd();
        goBackToLock(true);
    }


    /**
     * Builds a new feed fragment configured with an app id and the OAID, wires the click callback
     * and replaces whatever occupies v_web_lock; commitAllowingStateLoss lets this run after state
     * is saved. The fragment is returned even when activity is null and it was never attached.
     */
    public LockCategoryFragment setBDFragment(FragmentActivity activity, boolean open, ILockClickCallback iLockClickCallback) {
        InformationModel informationModel = new InformationModel();
        informationModel.setBaiDuInformationAppId("YOUR_BAIDU_APP_ID");
        informationModel.setOAid(NiuAdEngine.sOaid);
        boolean isxiding = open;

        informationModel.setOnlyShowLockInformation(isxiding);
        lockCategoryFragment = LockCategoryFragment.newInstance(informationModel);

        if (iLockClickCallback != null)
            lockCategoryFragment.setILockListener(iLockClickCallback);
        if (activity != null)
            activity.getSupportFragmentManager().beginTransaction().replace(R.id.v_web_lock, lockCategoryFragment).commitAllowingStateLoss();

        return lockCategoryFragment;
    }

    /**
     * Marks the app as leaving the foreground only when the user-present broadcast was seen, no
     * activity is alive and the "isLock" flag is false.
     */
    public void onPause(Activity lockActivity) {
        if (InteractionAdHelper.receivedActions.contains(Intent.ACTION_USER_PRESENT) && ! MainApp.isActivityAlive(false) && ! CacheUtils.getInstance().getBoolean("isLock", true)) {
            JalneNiaUtils.getInstance().setForegrounding(false, "锁屏结束");
        }
        if (mActivity.get() != null)
            MobclickAgent.onPause(mActivity.get());
    }

    /**
     * Each resume re-reads config and swaps in a new feed fragment; any exception is printed and
     * does not escape to the activity.
     */
    public void onResume(Activity lockActivity) {
        try {
            Log.e("dongLock", "lock==onResume");

            JalneNiaUtils.getInstance().setForegrounding(true, "锁屏出现");
            initExitAd();
            LockAdManager.setLockActive("lock", true);

            getSwitchOpen();

            if (mActivity.get() != null) {
                MobclickAgent.onResume(mActivity.get());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Clears the shared ad-request flag so a later lock screen can request again; the rest needs
     * the activity to still be reachable.
     */
    public void onDestroy(Activity lockActivity) {
        Log.e("dongLock", "lock==onDestroy");
        LockAdManager.setState("zhixin_lockscreen", false);
        if (mActivity.get() != null) {
            LockLifecycleUtils.unregister(mActivity.get());
            if (lockCategoryFragment != null)
                lockCategoryFragment.onDestroy();
            EventBus.getDefault().unregister(mActivity.get());
        }
    }


    /**
     * lockShowType "4" or "5" turns the feed on; the ad is on only when its config exists with
     * isOpen 1. These flags must be set before setSwitch and feedLoadUrl read them.
     */
    private void getSwitchOpen() {

        isLoadingSucess = false;
        isAdSucess = false;
        String bgName = AppConfigHelper.lockShowType();

        boolean isbg = false;

        switch (bgName) {

            case "4":
                isbg = true;
                break;
            case "5":
                isbg = true;
                break;
            default:
                break;
        }
        if (isbg) {
            isBDInfo = true;
        } else {
            isBDInfo = false;
        }
        ConfigBean.AdListBean adConfigBean = AdsConfig.getInstance(MainApp.getContext()).getConfig("zhixin_lockscreen");

        if (adConfigBean != null && adConfigBean.getIsOpen() == 1) {
            isAdInfo = true;
        } else {
            isAdInfo = false;
        }
        setSwitch();
        feedLoadUrl();
    }


    /**
     * Sets visibilities, records a lock show event, then swaps in a new fragment even when the
     * feed is off.
     */
    private void feedLoadUrl() {
        isOpenBaiDu();
        NPStatisticHelper.lockScreenShow("info");
        lockCategoryFragment = setBDFragment(mActivity.get(), true, new BDFragmentCallback(this));
    }



    /**
     * Fills the weather block only when the bean and all four views exist; temperature is rounded,
     * e.g. 23.6 shows "24°". The slider is enabled if any of the four flags is true.
     */
    public void setSwitch() {
        if (realTimeWeatherBean != null && tvWeatherTemp != null && tvWeatherState != null && tvCity != null && lyRightWeath != null) {
            tvWeatherTemp.setText(Math.round(realTimeWeatherBean.getTemperature()) + "°");
            tvWeatherState.setText(realTimeWeatherBean.getWeatherDesc());
            tvCity.setText(realTimeWeatherBean.cityName);
            lyRightWeath.setVisibility(VISIBLE);
        }

        if (isAdInfo || isBDInfo || isAdSucess || isLoadingSucess) {
            LockAdManager.setLockViewEnabled(shlLockView, true);
        } else {
            LockAdManager.setLockViewEnabled(shlLockView, false);
        }
    }

    /**
     * The ad container shows only when the ad is on and loaded; unlike setSwitch, this can only
     * disable the slider.
     */
    public final void isOpenAd() {

        if (isAdInfo && isAdSucess) {
            mAdContainer.setVisibility(View.VISIBLE);
        } else {
            mAdContainer.setVisibility(View.GONE);
        }

        if (!isAdInfo && !isBDInfo && !isAdSucess && !isLoadingSucess) {
            LockAdManager.setLockViewEnabled(shlLockView, false);
        }
    }


    /**
     * With the feed on, the bottom bar shows once per view lifetime when ads are also on, and the
     * feed is shown; with it off, nothing is hidden while sticky.
     */
    private void isOpenBaiDu() {
        if (isBDInfo) {
            if (isAdInfo && ! isFirst) {
                isFirst = true;
                shlLockViewBottom.setVisibility(VISIBLE);
            } else {
                shlLockViewBottom.setVisibility(GONE);
            }
            vWebLock.setVisibility(VISIBLE);
        } else {
            if (! hasXiding) {
                shlLockViewBottom.setVisibility(GONE);
                vWebLock.setVisibility(GONE);
            }
        }
        if (! isAdInfo && ! isBDInfo && ! isAdSucess && ! isLoadingSucess) {
            LockAdManager.setLockViewEnabled(shlLockView, false);
        }
    }

    /**
     * Keeps one request outstanding through the shared "zhixin_lockscreen" state: an overdue
     * timestamp clears it, and a load starts only when it is clear, setting it first so repeated
     * resumes do not request again. Skipped when ads are off and the view is sticky.
     */
    private void initExitAd() {
        if (mActivity.get() == null)
            return;

        if (adIsOverdue()) {
            LockAdManager.setState("zhixin_lockscreen", false);
        }
        Log.e("dongLock", "广告参数 isAdInfo=" + isAdInfo + "    hasXiding=" + hasXiding + "   isLockAdEx==" + LockAdManager.getState("zhixin_lockscreen"));
        //没开广告且已吸顶
        if (!isAdInfo && hasXiding) {
            return;
        }

        if (LockAdManager.getState("zhixin_lockscreen")) {
            return;
        }
        Log.e("dongLock", "请求广告2==isLockAdEx=" + LockAdManager.getState("zhixin_lockscreen"));
        LockAdManager.setState("zhixin_lockscreen", true);


        NiuAdEngine.getAdsManger().loadAd(mActivity.get(), "zhixin_lockscreen", new AdLoadListener(this));
    }

    /**
     * With no stored time the default is now, so the result is false unless the configured time is
     * 0 or less. Example: 30 s becomes 30000 ms; a time stored 45000 ms ago counts as overdue.
     */
    private boolean adIsOverdue() {
        int adOverdueTime = AppConfigHelper.getAdOverdueTime();
        long aLong = PreferenceHelper.getInstance().getLong(LOCK_AD_VIEW_KEY, System.currentTimeMillis());
        long checkTime = System.currentTimeMillis() - aLong;
        long time = adOverdueTime * 1000;
        if (checkTime >= time) {
            return true;
        } else {
            return false;
        }

    }
}
