/*
 * Shows one city's weather as a multi-type list inside a pull-to-refresh layout, with a floating
 * ad and voice playback on top. The city arrives in the arguments bundle; setupView reads it and
 * builds the location and permission managers, then lazyFetchData or initData builds the list once
 * through initPre. autoRefresh and userRefresh either start a location request or call
 * requestData, which asks the presenter for weather data, history data and, 300 ms later,
 * real-time data. The presenter answers through onResponseData, initRealTimeData, showMinutelyRain
 * and the other show methods, which replace or patch list items and notify the adapter with
 * payloads. The realTimeFinish and weatherDataFinish flags gate the background animation, and a
 * TimeHelper repeats autoRefresh while the fragment is resumed and current.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_res.config.bean.ConfigEntity;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.comm.xn.libary.utils.XNNetworkUtils;
import com.pelvivel.jk.weather.app.MainApp;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.pelvivel.jk.weather.constant.PermissionStatus;
import com.pelvivel.jk.weather.db.entity.LocationCityInfo;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.helper.DialogHelper;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.main.adapter.MultiTypeAdapter;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.bean.LivingEntity;
import com.pelvivel.jk.weather.main.bean.UpdateBgEntity;
import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.main.bean.item.Days16ItemBean;
import com.pelvivel.jk.weather.main.bean.item.HomeItemBean;
import com.pelvivel.jk.weather.main.bean.item.LivingItemBean;
import com.pelvivel.jk.weather.main.bean.item.MiddleNewsItemBean;
import com.pelvivel.jk.weather.main.bean.item.WeatherVideoBannerItemBean;
import com.pelvivel.jk.weather.main.bean.item.WeatherVideoItemBean;
import com.pelvivel.jk.weather.main.event.AdItemEvent;
import com.pelvivel.jk.weather.main.event.AlarmEvent;
import com.pelvivel.jk.weather.main.event.HotStartEvent;
import com.pelvivel.jk.weather.main.fragment.mvp.presenter.WeatherPresenter;
import com.pelvivel.jk.weather.main.fragment.mvp.tools.SpaceItemDecoration;
import com.pelvivel.jk.weather.main.helper.UnNetworkHelper;
import com.pelvivel.jk.weather.main.holder.item.HomeItemHolder;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.fragment.CalendarIndexFragment3;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.modules.forecast.mvp.ui.activity.WeatherForecastActivity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.lifeindex.mvp.ui.activity.LifeIndexEditActivity;
import com.pelvivel.jk.weather.modules.newnews.bean.FlipperNewsEntity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.WaterEntity;
import com.pelvivel.jk.weather.modules.widget.FloatAdLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.deskpushpage.util.JalneNiaUtils;
import com.quatatec.osstool.listener.MediaVoicePlayListener;
import com.quatatec.statistics.NPStatisticHelper;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import unnamed.LottieHelper;
import unnamed.LazyFetchState;
import unnamed.ChildScrollListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.PermissionCallback;
import unnamed.TimeHelper;
import unnamed.LocationManager;
import unnamed.LogUtils2;
import unnamed.LocationCallback;
import unnamed.VoiceBroadcastManager;
import unnamed.FloatAnimManager;
import com.pelvivel.jk.weather.main.fragment.di.component.DaggerWeatherComponent;
import unnamed.LocationUtils;
import unnamed.LocationHelper2;
import unnamed.AudioUtils;
import unnamed.LivingSelectionUtils;
import com.pelvivel.jk.weather.main.fragment.mvp.contract.WeatherContract;
import unnamed.EventTracker;
import unnamed.LazyFetchable;
import unnamed.DelayUtils;
import unnamed.AppBarStateChangeListener;
import unnamed.AdListener;
import unnamed.PermissionHelper;
import unnamed.FloatAdHelper;
import unnamed.CollectionUtils2;
import unnamed.PermissionListener;
import unnamed.StatusBarUtils;
import unnamed.PhoneManager;
import unnamed.PreferenceHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.FragmentCallback;
import unnamed.StorageManager;
import unnamed.SharedPrefsUtils;
import unnamed.DefaultCityWeather;
import unnamed.MessageDispatcher;
import unnamed.NavigationUtil;
import unnamed.AppEnvironmentConfig;
import unnamed.FlashPermissionHelper;
import unnamed.CityRouter;
import unnamed.DateUtils2;
import unnamed.AdInfo2;
import unnamed.FlagHolder;
import unnamed.PopupBuilder;
import unnamed.AdHelper;
import unnamed.DialogClickListener;
import unnamed.CityInfoConverter;

/**
 * @Description 天气详情页
 */
public class WeatherFragment extends AppBaseFragment<WeatherPresenter> implements WeatherContract.View2, OnRefreshListener,
        LazyFetchable, TimeHelper.TimeListener {

    /**
     * Container for the floating ad, bound by ButterKnife in onCreateView; initPre attaches its
     * touch listener, FloatAnimManager and FloatAdHelper, and showFloatBanner puts the ad view
     * into it.
     */
    @BindView(R.id.float_llyt)
    public FloatAdLayout mFloatLlyt;
    @BindView(R.id.mRecyclerView)
    public ParentRecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.llyt_tips)
    public TextView mTipsTv;
    @BindView(R.id.unNetworkMainView)
    public View mUnNetworkView;
    /**
     * Header alpha computed in onScrolled from the first item's top offset. It is 1 once the first
     * item is no longer first, and it is forwarded to the host through onScroll and exposed by
     * getAlpha.
     */
    public float mAlpha = 0;
    /**
     * True when mAlpha is above 0.5, or once the first item has scrolled away; onScrolled forwards
     * it through onWeatherTitleChange.
     */
    public boolean isTitleChange = false;
    /**
     * 页面是否可见标志
     */
    public boolean mFragmentState = true;
    /**
     * 非首次进入加载标识值
     */
    public boolean isInit = false;
    /**
     * 缓存的天气城市实体类
     */
    public AttentionCityEntity mWeatherCity;
    /**
     * True when the refresh was started by autoRefresh (lazy fetch, timer, forced or network
     * refresh) and false for a user pull. onResponseData reads it so that only automatic refreshes
     * report onAutoRefresh(1) to the host.
     */
    public boolean mAutoRefresh = false;

    /**
     * 实时天气数据
     */
    public RealTimeWeatherBean mRealTimeBean;

    /**
     * Set in onViewCreated, and null when the host activity is not a MainActivity; onScrolled and
     * onResponseData use it to animate the tab bar and pass on today's weather.
     */
    public MainActivity mainActivity;

    /**
     * 页面暂停后返回时需要刷新广告
     */
    public boolean isReBackRefesh;

    public interface VisibilityTarget {
        void setVisibility(int visibility);
    }
    /**
     * 无网络布局帮助类
     */
    public UnNetworkHelper mUnNetworkHelper = null;
    /**
     * 多类型列表适配器
     */
    public MultiTypeAdapter mMultiTypeAdapter = null;
    /**
     * 列表数据源
     */
    public List<CommItemBean> mDataList = new ArrayList<>();

    //逐日天气数据
    public List<Days16Bean.DaysEntity> mDays2List = new ArrayList<Days16Bean.DaysEntity>();
    /**
     * 定时刷新天气工具类
     */
    public TimeHelper mTimeHelper = null;

    /**
     * Created with its listener in setupView and released in onDestroyView. onClickMinutelyRain
     * returns early while it is null, so a click before setupView has run does nothing.
     */
    public PhoneManager mPhoneMgr = null;

    /**
     * Created in setupView and released in onDestroyView, like mPhoneMgr. onClickVoice returns
     * early while it is null.
     */
    public StorageManager mStorageMgr = null;

    /**
     * Stores the city under the "city" key, which is the key setupView reads back. A fragment
     * created without these arguments returns from setupView early and never gets a city or its
     * managers.
     */
    public static WeatherFragment newInstance(AttentionCityEntity weatherCity) {
        WeatherFragment instance = new WeatherFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("city", weatherCity);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public int getLayoutId() {
        return R.layout.zx_weather_fragment_layout;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter, then creates the RxPermissions instance that setupView hands to
        // the location, storage and phone managers.
        DaggerWeatherComponent.builder().appComponent(appComponent).view(this).build().inject(this);
        mRxPermissions = new RxPermissions(this);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initPre is guarded by isInit, so the second call from lazyFetchData returns at once
        // while the view is alive.
        initPre();
    }

    @Override
    public void lazyFetchData() {
        // On the first lazy load, builds the views, shows cached weather and requests videos.
        // Later loads only reread the cached video list. Both paths need a host scroll listener.
        // An automatic refresh and a new timer follow in every case.
        LogUtils2.i("trace", hashCode() + " lazyFetchData ==>>> 请求数据...");
        if (mChildScrollLisener != null) {
            // LazyFetchState is a shared singleton, so only the first fragment to lazy-fetch takes
            // this branch; each later city page goes to the else branch.
            if (LazyFetchState.getInstance().isFirstLoad()) {
                initPre();
                LazyFetchState.getInstance().setFirstLoad(false);
                if (mWeatherCity != null && mPresenter != null) {
                    String district = mWeatherCity.getDistrict();
                    // A non-empty district wins over the city name. For example, district "X" with
                    // city "Y" gives "X", and an empty district gives "Y".
                    String cityName = TextUtils.isEmpty(district) ? mWeatherCity.getCityName() : district;
                    mPresenter.initCacheData(mWeatherCity.getAreaCode(), cityName);
                    mPresenter.requestVideoData(mWeatherCity.getAreaCode(), 1, 5);
                }
            } else {
                if (mWeatherCity != null && mPresenter != null) {
                    mPresenter.readCacheWeatherVideoList(mWeatherCity.getAreaCode());
                }
            }
        }
        // Runs even without a host listener, so every lazy fetch starts a fresh weather request.
        autoRefresh();
        // Builds a new TimeHelper on each lazy fetch but does not start it; onResume and
        // startTimer do that.
        initTimer();
    }

    /**
     * Asks the host whether this page is the one on screen. Without a host, the fragment counts as
     * current, so the timer starts on resume and real-time background updates go through.
     */
    private boolean isCurrentFragment() {
        if (mChildScrollLisener != null) {
            return mChildScrollLisener.isCurFragment(this);
        } else {
            return true;
        }
    }

    /**
     * One-time view setup, guarded by isInit and reset in onDestroyView so that a recreated view
     * is set up again. initRecyclerView must come before FloatAdHelper because the helper takes
     * the adapter it creates.
     */
    private void initPre() {
        if (isInit) {
            return;
        }
        isInit = true;
        initRecyclerView();
        initListener();
        showEnvironmentHint();
        mFloatAnimManager = new FloatAnimManager(mFloatLlyt);
        // Pull-to-refresh is disabled while a finger is on the floating ad, so dragging the ad
        // does not start a refresh; it is enabled again when the touch ends.
        mFloatLlyt.setFloatTouchListener(new FloatAdLayout.FloatTouchListener() {
            @Override
            public void onStart() {
                if (mRefreshLayout != null) {
                    mRefreshLayout.setEnableRefresh(false);
                }
            }

            @Override
            public void onEnd() {
                if (mRefreshLayout != null) {
                    mRefreshLayout.setEnableRefresh(true);
                }
            }
        });
        mFloatAnimManager.setEnabled(true);
        mFloatAdHelper = new FloatAdHelper(mFloatLlyt);
        // The adapter was created in initRecyclerView just above; if the order is swapped, the
        // helper receives null.
        mFloatAdHelper.setAdapter(mMultiTypeAdapter);
    }

    /**
     * 初始化recyclerView
     */
    private void initRecyclerView() {
        mRecyclerView.initLayoutManager(getContext());
        // The adapter starts with the same list object as mDataList. The flag from getCurrentFlag
        // ties the adapter to this city's area code.
        mMultiTypeAdapter = new MultiTypeAdapter(getActivity(), this, mDataList, getCurrentFlag());
        mMultiTypeAdapter.setFragmentCallback(mCallback);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        // Keeps up to 3 off-screen item views cached so that scrolling back does not rebind them.
        mRecyclerView.setItemViewCacheSize(3);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration());
    }

    private String getCurrentFlag() {
        // For example, area code "abc" gives "news_home_main_abc"; with no city, getAreaCode
        // returns "", so the flag is just the prefix.
        return "news_home_main_" + getAreaCode();
    }

    /**
     * @desc 初始化定时刷新
     */
    private void initTimer() {
        // A configured value of 0 or below falls back to 5 * 60 = 300; a configured 120 is used as
        // is.
        int refeshtime = AppConfigMgr.getWeatherRefeshTime();
        if (refeshtime <= 0) {
            refeshtime = 5 * 60;
        }
        LogUtils2.e("trace", "天气刷新时间：" + refeshtime);
        mTimeHelper = new TimeHelper(refeshtime, 1);
        // The listener makes onTimeFinish run, and that method calls autoRefresh.
        mTimeHelper.setTimeListener(this);
    }

    /**
     * 下拉刷新 子条目 监听回调
     */
    public ChildScrollListener mChildScrollLisener = null;

    /**
     * 设置子条目 上滑 时提供的监听
     *
     * @param outerScrollLisener
     */
    public void setOnChildScrollLisener(ChildScrollListener outerScrollLisener) {
        // The host callback that receives scroll, title, background, refresh and location events.
        // Most calls null-check it, and without it lazyFetchData skips view setup and cached data.
        this.mChildScrollLisener = outerScrollLisener;
    }


    /**
     * 设置滑动监听
     */
    public void initListener() {
        // While a refresh is running, the content does not take touches, so the list cannot be
        // scrolled mid-refresh.
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.setOnRefreshListener(this);

        // Lets the outer list hand scrolling over to whichever inner list the adapter is currently
        // showing.
        mRecyclerView.setEnableListener(new ParentRecyclerView.ChildRecyclerViewProvider() {
            @Override
            public ChildRecyclerView getCurrentChildRecyclerView() {
                return mMultiTypeAdapter.getCurrentChildRecyclerView();
            }
        });

        // Pull-to-refresh is allowed only when the list is fully expanded and is disabled when it
        // is collapsed; any other state leaves the setting as it was.
        mRecyclerView.setChangeListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(State state) {
                super.onStateChanged(state);
                if (state == State.EXPANDED) {
                    //展开
                    Log.w("trace", "==> 展开");
                    mRefreshLayout.setEnableRefresh(true);
                } else if (state == State.COLLAPSED) {
                    //折叠
                    Log.w("trace", "==> 折叠");
                    mRefreshLayout.setEnableRefresh(false);
                }
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.w("trace", "--->addOnScrollListener()->newState = " + newState);
                if (mChildScrollLisener != null) {
                    mChildScrollLisener.scrollStateChanged(newState);
                }
                // An idle list shows the floating ad and a drag hides it; settling leaves it
                // unchanged.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mFloatAnimManager.animateShow(true);
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mFloatAnimManager.animateShow(false);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Nothing is computed without a host or an adapter, because every result below is
                // sent to one of them.
                if (mChildScrollLisener == null || mMultiTypeAdapter == null) {
                    return;
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                int curFirstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                // A negative position means no item is visible yet, for example right after a data
                // swap.
                if (curFirstVisibleItem < 0) {
                    return;
                }
                if (curFirstVisibleItem == 0) {
                    View firstView = layoutManager.findViewByPosition(0);
                    if (firstView == null) return;
                    // Example: a first item 500 tall gives a threshold of 400. A top of -100 gives
                    // mAlpha = 1 - 300/400 = 0.25, so the title is unchanged; a top of -300 gives
                    // 0.75, so the title is changed; a top of 0 gives 0.
                    int height = firstView.getHeight();
                    height = (int) (height * 0.8);
                    int top = firstView.getTop();
                    if (top < height) {
                        mAlpha = 1.0f - (float) (height + top) / height;
                        isTitleChange = mAlpha > 0.5;
                    } else {
                        mAlpha = 1;
                        isTitleChange = true;
                    }
                    // Status 2 is sent while the first item is visible and 1 once it has scrolled
                    // off. updateBackgroudForCache drops repeats, so only transitions reach the
                    // host.
                    updateBackgroudForCache(2);
                    if (mMultiTypeAdapter.getHomeItemHolder() != null && mFloatAdHelper != null) {
                        // With fixedFloatMinDistance at -100: scrolling toward later items (dy >
                        // 0) with top at -150 calls changeState(1); scrolling back (dy < 0) with
                        // top at -50 calls changeState(2), but only while the ad is fixed; any
                        // other case resets the state.
                        if (dy > 0 && top < fixedFloatMinDistance) {
                            mFloatAdHelper.changeState(1, true, false);
                        } else if (dy < 0 && top > fixedFloatMinDistance && mFloatAdHelper.isFixed()) {
                            mFloatAdHelper.changeState(2, true, false);
                        } else {
                            mFloatAdHelper.resetState();
                        }
                    }
                } else {
                    mAlpha = 1;
                    isTitleChange = true;
                    updateBackgroudForCache(1);
                }
                mChildScrollLisener.onScroll(mAlpha);
                mChildScrollLisener.onWeatherTitleChange(isTitleChange);
                // Stored in a field so that complete() can keep pull-to-refresh disabled while a
                // type 7 item is first.
                viewType = mMultiTypeAdapter.getItemViewType(curFirstVisibleItem);
                // When a type 7 item is first, the host shows the news title, the tab bar is
                // animated with false, the news background is set and the phone permission prompt
                // may appear. Otherwise the news background is cleared, and the title and tab bar
                // are restored unless the host's current fragment is CalendarIndexFragment3, in
                // which case only the status bar is updated.
                if (viewType == 7) {
                    mChildScrollLisener.onNewsTitleVisible(true);
                    mainActivity.tabViewAnim(false);
                    mMultiTypeAdapter.setNewsBackground(true);
                    checkPhoneByNews();
                } else {
                    mMultiTypeAdapter.setNewsBackground(false);
                    if (!(mainActivity.getCurFragment() instanceof CalendarIndexFragment3)) {
                        mChildScrollLisener.onNewsTitleVisible(false);
                        mainActivity.tabViewAnim(true);
                    } else {
                        StatusBarUtils.updateStatusBar(getActivity());
                    }
                }
                if (mMultiTypeAdapter.getCurrentTabStatus() != null) {
                    // The tab status is marked as selected exactly when the first visible item is
                    // of type 7.
                    mMultiTypeAdapter.getCurrentTabStatus().setNewsSelected(viewType == 7 ? true : false);
                }
            }
        });
    }

    /**
     * 当前第一个可见条目的类型
     */
    public int viewType = 0;

    /**
     * 当前天气动画状态
     */
    public int curAnimState = 0;

    /**
     * 更新背景动画, 只在父布局更新.
     *
     * @param status
     */
    private void updateBackgroud(int status) {
        // Sends a live (non-cache) background update and the real-time bean only after both
        // requests have finished. requestData clears both flags, so whichever of onResponseData or
        // initRealTimeData finishes second triggers the animation.
        if (mRealTimeBean == null) {
            return;
        }
        if (realTimeFinish && weatherDataFinish) {
            UpdateBgEntity updateBgEntity = new UpdateBgEntity();
            updateBgEntity.animStatus = status;
            updateBgEntity.areaCode = mRealTimeBean.areaCode;
            updateBgEntity.skycon = mRealTimeBean.skycon;
            LogUtils2.d("trace", "----- weatherfragment -执行通知动画--> entity.skycon " + updateBgEntity.skycon);
            if (mChildScrollLisener != null) {
                mChildScrollLisener.onUpdateBackgroundAnim(updateBgEntity);
                mChildScrollLisener.onUpdateRealTime(mRealTimeBean);
            }
        }
    }

    /**
     * 更新背景动画, 只在父布局更新.
     *
     * @param status
     */
    private void updateBackgroudForCache(int status) {
        // Drops repeats by comparing with curAnimState; autoRefresh and userRefresh set it to 0 so
        // that the next scroll sends again. Status 1 marks the animation as paused, and 2 or any
        // other value leaves it running.
        if (curAnimState == status) {
            return;
        }
        // The state is recorded before the null check on mRealTimeBean, so a status seen before
        // data arrives is not sent again until the status changes or a refresh resets it.
        curAnimState = status;
        LogUtils2.e("trace", "----- weatherfragment 上下滑动-使用缓存动画");
        boolean isPause = false;
        if (2 == status) {
            isPause = false;
        } else if (1 == status) {
            isPause = true;
        }
        UpdateBgEntity updateBgEntity = new UpdateBgEntity();
        updateBgEntity.isCache = true;
        updateBgEntity.animStatus = status;
        updateBgEntity.isPause = isPause;
        if (mRealTimeBean == null) {
            return;
        }
        updateBgEntity.areaCode = mRealTimeBean.areaCode;
        updateBgEntity.skycon = mRealTimeBean.skycon;
        if (mChildScrollLisener != null) {
            mChildScrollLisener.onUpdateBackgroundAnim(updateBgEntity);
        }
    }

    /**
     * 获取背景透明度
     *
     * @return
     */
    public float getAlpha() {
        return mAlpha;
    }

    private void requestData() {

        // Without a city or presenter, no request is made and the finish flags keep their old
        // values.
        if (mWeatherCity == null || mPresenter == null) {
            return;
        }
        // 请求实时数据\天气数据 数据完成初始化
        realTimeFinish = false;
        // Both flags are cleared before the requests go out, so the background animation waits for
        // the new weather and real-time responses instead of reusing the last ones.
        weatherDataFinish = false;
        LogUtils2.e("trace", "请求天气数据...");
        mPresenter.requestWeatherData(mWeatherCity, KEYS_OTHER);

        // 请求历史上的今天 数据
        mPresenter.requestHistoryToday();

        // 有延迟
        DelayUtils.postDelayed(() -> requestRealTimeData(), 300L);
    }

    /**
     * 打开生活指数编辑页
     *
     * @param code 区域码
     */
    public void toLifeIndexEditFroResultActivity(@Nullable String code) {
        // A null or empty code does nothing. Request code 1001 is the code onActivityResult
        // matches to refresh the living item.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        Intent intent = new Intent(getContext(), LifeIndexEditActivity.class);
        intent.putExtra("AreaCode", code);
        startActivityForResult(intent, 1001);
    }

    /**
     * 更新生活指数项
     */
    private void updateLivItem() {
        // Updates only the first item of view type 5: reloads its living list from the presenter
        // cache and notifies that position with the LivingOperate payload, once immediately and
        // again 200 ms later.
        for (int i = 0; i < mDataList.size(); i++) {
            CommItemBean bean = mDataList.get(i);
            if (bean != null && bean.getViewType() == 5) {
                LivingItemBean livingItemBean = (LivingItemBean) bean;
                livingItemBean.refresh = true;
                livingItemBean.livingList = mPresenter.getCacheLivingData(mWeatherCity.getAreaCode());
                mMultiTypeAdapter.notifyItemChanged(i, MultiTypeAdapter.ItemType.LivingOperate);
                final int position = i;
                MainApp.postDelay(new Runnable() {
                    @Override
                    public void run() {
                        mMultiTypeAdapter.notifyItemChanged(position, MultiTypeAdapter.ItemType.LivingOperate);
                    }
                }, 200);
                return;
            }
        }
    }

    /**
     * 从生活指数项中移除指定名称的条目
     */
    private void deleteLivingItem(String livingName) {
        // Removes the first entry whose name equals livingName from the first type 5 item. If no
        // entry matches, the list stays the same but the row is still notified with the
        // LivingOperate payload.
        for (int i = 0; i < mDataList.size(); i++) {
            CommItemBean bean = mDataList.get(i);
            if (bean != null && bean.getViewType() == 5) {
                LivingItemBean livingItemBean = (LivingItemBean) bean;
                livingItemBean.refresh = true;
                LivingEntity target = null;
                for (LivingEntity livingEntity : livingItemBean.livingList) {
                    if (livingName.equals(livingEntity.name)) {
                        target = livingEntity;
                        break;
                    }
                }
                if (target != null) {
                    livingItemBean.livingList.remove(target);
                }
                mMultiTypeAdapter.notifyItemChanged(i, MultiTypeAdapter.ItemType.LivingOperate);
                return;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the page opened with code 1001 reloads the living item; a
        // cancelled edit changes nothing.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            updateLivItem();
        }
    }

    /**
     * Replaced by updateAudioUrls only with a non-empty list, so a failed or empty load keeps the
     * previous URLs; onClickVoice plays whatever it holds.
     */
    @NonNull
    public List<String> audioUrls;

    /**
     * Taken from the home item holder on each playVoice call, so playback callbacks drive the
     * animation of the holder currently bound.
     */
    public LottieHelper mLottieHelper = null;

    /**
     * 语音播报回调
     */
    public MediaVoicePlayListener mediaVoicePlayListener = new MediaVoicePlayListener() {

        @Override
        public void onVoicePrepared(MediaPlayer mediaPlayer) {
            // Ignored when no helper is set or its animation is already running; otherwise the
            // icon is swapped for the animation, and the description and city name come from
            // AudioUtils.
            if (mLottieHelper == null) return;
            if (mLottieHelper.isAnimating()) return;
            String cityName = AudioUtils.getVoiceCityName();
            String desc = AudioUtils.getVoiceDesc();
            mLottieHelper.setAnimationVisibility(View.VISIBLE);
            mLottieHelper.setIconVisibility(View.GONE);
            mLottieHelper.setDesc(desc);
            mLottieHelper.startAnimation(MainApp.getContext(), null, cityName);
        }

        @Override
        public void onVoiceCompletion(MediaPlayer mediaPlayer) {
            // Reverses onVoicePrepared: stops the animation and shows the static icon again.
            if (mLottieHelper != null) {
                mLottieHelper.cancelAnimation();
                mLottieHelper.setAnimationVisibility(View.GONE);
                mLottieHelper.setIconVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onStopIsPlayingBackMusic(MediaPlayer mediaPlayer) {

        }
    };

    /**
     * 播放语音
     */
    @Override
    public void playVoice(@NonNull List<String> list) {
        // Playback needs the adapter and a bound home holder. Any exception from fetching the
        // drawable or starting playback is printed and swallowed, so a click never crashes the
        // page.
        if (mMultiTypeAdapter == null) {
            return;
        }
        HomeItemHolder homeItemHolder = mMultiTypeAdapter.getHomeItemHolder();
        if (homeItemHolder != null) {
            try {
                mLottieHelper = homeItemHolder.getVoiceDrawable();
                VoiceBroadcastManager.getInstance().play(mContext, list, mediaVoicePlayListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean stopVoice() {

        // Returns the result of VoiceBroadcastManager.stop, which onClickVoice treats as "was
        // playing". It returns false whenever the adapter, the presenter or the home holder is
        // missing.
        if (mMultiTypeAdapter == null || mPresenter == null) {
            return false;
        }
        HomeItemHolder homeItemHolder = mMultiTypeAdapter.getHomeItemHolder();
        if (homeItemHolder != null) {
            return VoiceBroadcastManager.getInstance().stop(mediaVoicePlayListener);
        }
        return false;
    }

    /**
     * Callbacks the adapter's item holders call for clicks and child scrolling; initRecyclerView
     * passes this object to the adapter.
     */
    public FragmentCallback mCallback = new FragmentCallback() {
        @Override
        public void onClickLivingOperateItem(ConfigEntity.AttributeMapBean item) {
        }

        @Override
        public void onClickLifeIndexEdit() {
            // 生活指数编辑页面
            toLifeIndexEditFroResultActivity(mWeatherCity.getAreaCode());
        }

        @Override
        public void onClickWeatherVideo(WeatherVideoBean bean, boolean newTab) {
            // Without storage permission, the forecast page opens only after the dialog reports
            // success; with permission, it opens directly. A null bean is ignored.
            if (bean == null) return;
            if (!PermissionHelper.getInstance().hasPermission(WeatherFragment.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                checkStorage("视频", new PermissionCallback() {
                    @Override
                    public void onPermissionSuccess() {
                        WeatherForecastActivity.launch(getActivity(), true, true, bean);
                    }

                    @Override
                    public void onOkClick(View view) {
                    }
                });
            } else {
                WeatherForecastActivity.launch(getActivity(), true, true, bean);
            }
        }

        @Override
        public void onClickHomeItem() {

        }

        // Works as a toggle. If stopVoice reports playback, it stops and returns; otherwise the
        // cached audioUrls are played. Without storage permission, the same toggle runs only after
        // the permission dialog succeeds.
        @Override
        public void onClickVoice(String cityCode) {
            if (mStorageMgr == null) {
                return;
            }
            //首页天气播报点击事件
            if (!PermissionHelper.getInstance().hasPermission(WeatherFragment.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                checkStorage("语音", new PermissionCallback() {
                    @Override
                    public void onPermissionSuccess() {
                        if (mPresenter != null) {
                            boolean playing = stopVoice();
                            if (playing) {
                                LogUtils2.d(TAG, TAG + "->语音播报已经在播报中则停止播报");
                                return;
                            }
                            playVoice(audioUrls);
                        }
                    }

                    @Override
                    public void onOkClick(View view) {
                    }
                });
            } else {
                if (mPresenter != null) {
                    boolean playing = stopVoice();
                    if (playing) {
                        LogUtils2.d(TAG, TAG + "->语音播报已经在播报中则停止播报");
                        return;
                    }
                    playVoice(audioUrls);
                }
            }

        }

        // The water detail page needs phone-state permission. It opens only for a non-empty
        // cityCode, either directly or after the dialog succeeds.
        @Override
        public void onClickMinutelyRain(String cityCode) {
            if (mPhoneMgr == null) {
                return;
            }
            if (!PermissionHelper.getInstance().hasPermission(WeatherFragment.this, Manifest.permission.READ_PHONE_STATE)) {
                checkPhone("降水", new PermissionCallback() {
                    @Override
                    public void onPermissionSuccess() {
                        if (!TextUtils.isEmpty(cityCode)) {
                            NavigationUtil.startWaterDetail(getActivity(), cityCode);
                        }
                    }

                    @Override
                    public void onOkClick(View view) {
                    }
                });
            } else {
                if (!TextUtils.isEmpty(cityCode)) {
                    NavigationUtil.startWaterDetail(getActivity(), cityCode);
                }
            }

        }

        @Override
        public void onScrollStateChanged(int newState) {
            LogUtils2.d("trace", "====>>>>>>><<<<++++ " + newState);
            // Applies the same show and hide rule as the outer list's scroll listener, but for
            // scroll states reported by inner lists.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                mFloatAnimManager.animateShow(true);
            } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                mFloatAnimManager.animateShow(false);
            }
        }

        @Override
        public void onClickLivingItem(LivingEntity livingEntity) {
            if (mContext == null) {
                return;
            }
            // A living entry with an empty brief offers a delete dialog instead of a detail page;
            // otherwise the detail page opens with the area code, the entry code and name, and
            // "home_page" as the source.
            if (TextUtils.isEmpty(livingEntity.brief)) {
                showEmpeyDialog(livingEntity.name);
            } else {
                CityRouter.Instance.get().startLivingDetail(mContext, mWeatherCity.getAreaCode(), livingEntity.code, livingEntity.name, "home_page");
            }
        }

        @Override
        public void onClickTabForMore() {
            if (mRecyclerView == null) {
                return;
            }
            RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                // Smoothly scrolls to the last visible position, which brings a partly shown last
                // row fully into view.
                int position = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                mRecyclerView.smoothScrollToPosition(position);
            }
        }

        @Override
        public void onFloatViewHeightChanged(int height) {
            if (mFloatAdHelper != null) {
                mFloatAdHelper.setFloatViewHeight(height);
            }
            // Kept in the helper for ad positioning and in floatViewHeight as the last reported
            // value.
            floatViewHeight = height;
        }
    };

    private void checkStorage(String scene, PermissionCallback callback) {
        // The never-ask flag is stored in preferences under the permission name and defaults to
        // false; it is passed to the dialog helper together with the "存储" label and the scene
        // text.
        boolean neverAsk = PreferenceHelper.getInstance().get(Manifest.permission.WRITE_EXTERNAL_STORAGE, false);
        FlashPermissionHelper.getInstance().showPermissionDialog(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储", scene, neverAsk, callback);
    }

    private void checkPhone(String scene, PermissionCallback callback) {
        // Same as checkStorage, but for the phone-state permission with the "电话" label.
        boolean neverAsk = PreferenceHelper.getInstance().get(Manifest.permission.READ_PHONE_STATE, false);
        FlashPermissionHelper.getInstance().showPermissionDialog(getActivity(), Manifest.permission.READ_PHONE_STATE, "电话", scene, neverAsk, callback);
    }

    /**
     * Set while a news-scroll phone prompt is pending so that repeated scroll events do not stack
     * dialogs; cleared when that dialog is dismissed.
     */
    public boolean isShowPhoneByNews = false;

    /**
     * 滑到资讯时提示电话权限，每天最多弹出一次
     */
    private void checkPhoneByNews() {
        try {
            // Prompts at most once per date: the stored "zx_never_cur_date" is compared with
            // today, and the dialog is shown and today stored only when they differ. On a day
            // already used, no dialog exists to clear the flag, so later scrolls in this fragment
            // skip the check. Exceptions are printed.
            if (!PermissionHelper.getInstance().hasPermission(this, Manifest.permission.READ_PHONE_STATE)) {
                boolean neverAsk = PreferenceHelper.getInstance().get(Manifest.permission.READ_PHONE_STATE, false);
                String today = DateUtils2.getCurrentDate();
                String lastDate = PreferenceHelper.getInstance().get("zx_never_cur_date", "");
                if (!isShowPhoneByNews) {
                    Dialog dialog = null;
                    isShowPhoneByNews = true;
                    if (!today.equals(lastDate)) {
                        LogUtils2.i("traceNews", "1");
                        dialog = FlashPermissionHelper.getInstance().showPermissionDialog(getActivity(),
                                Manifest.permission.READ_PHONE_STATE, "电话", "资讯", neverAsk, null);
                        PreferenceHelper.getInstance().put("zx_never_cur_date", today);
                    }
                    if (dialog != null) {
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                isShowPhoneByNews = false;
                            }
                        });
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getCityName() {
        String name = "";
        // Examples: district "A" with detail "B" gives "A B"; district "A" alone gives "A"; no
        // district but city "C" gives "C"; no city entity gives "未知"; otherwise the result is
        // empty.
        if (mWeatherCity == null) {
            name = "未知";
        } else if (!TextUtils.isEmpty(mWeatherCity.getDistrict())) {
            if (!TextUtils.isEmpty(mWeatherCity.getDetailAddress())) {
                name = mWeatherCity.getDistrict() + " " + mWeatherCity.getDetailAddress();
            } else {
                name = mWeatherCity.getDistrict();
            }
        } else if (!TextUtils.isEmpty(mWeatherCity.getCityName())) {
            name = mWeatherCity.getCityName();
        }
        return name;
    }

    @Override
    public void retry() {
        // Enables pull-to-refresh again before refreshing, since the no-network state disables it.
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableRefresh(true);
        }
        forceUpdate();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void killMyself() {
    }

    /**
     * 生活指数项无内容时提示删除
     *
     * @param livingName 生活指数名称
     */
    private void showEmpeyDialog(String livingName) {
        DialogHelper.showConfirmDialog(getContext(), new DialogClickListener() {
            @Override
            public void clickOk() {
                deleteLivingItem(livingName);
                LivingSelectionUtils.removeLiving(livingName);
            }

        }, R.string.living_item_delete, R.string.tv_delete, R.string.cancel);
    }

    /**
     * 环境提示默认隐藏
     */
    private void showEnvironmentHint() {
        // The environment tip view is hidden unconditionally here, whatever getEnvDesc would
        // return.
        mTipsTv.setVisibility(View.GONE);
    }

    private String getEnvDesc() {
        String desc = "";
        // Dev, Test and Uat map to their labels; Product and any other value leave desc unchanged.
        AppEnvironmentConfig.Environment2 environment2 = AppEnvironmentConfig.switchToProduct();
        if (environment2 == AppEnvironmentConfig.Environment2.Dev) {
            desc = "开发环境";
        } else if (environment2 == AppEnvironmentConfig.Environment2.Test) {
            desc = "测试环境";
        } else if (environment2 == AppEnvironmentConfig.Environment2.Uat) {
            // 预发布环境
            desc = "预发布环境";
        } else if (environment2 == AppEnvironmentConfig.Environment2.Product) {
            // 生产环境不提示
        }
        return desc;
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A manual pull goes to userRefresh, which does not send the auto-refresh callbacks to the
        // host.
        LogUtils2.e("trace", "手动下拉刷新-请求数据...");
        userRefresh();
    }

    private void autoRefresh() {
        // Marks the refresh as automatic, resets the cached animation state and tells the host
        // onAutoRefresh(2). When the "zx_permsssion_cold" preference is false and this is the
        // position city, it requests a location if the manager and coarse-location permission
        // exist (and tells the host 1), otherwise it requests data directly. In every other case
        // it clears the preference and requests data, so a true preference skips location once.
        this.mAutoRefresh = true;
        curAnimState = 0;
        if (mChildScrollLisener != null) {
            mChildScrollLisener.onAutoRefresh(2);
        }
        boolean first_request_permission_game_money_notfindme = PreferenceHelper.getInstance().get("zx_permsssion_cold", false);
        if (!first_request_permission_game_money_notfindme && mWeatherCity.isPositionCity()) {
            LogUtils2.i("trace", "自动刷新-启动定位城市....");
            try {
                if (mLocationMgr != null && PermissionHelper.getInstance().hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    mLocationMgr.requestLocation();
                    if (mChildScrollLisener != null) {
                        mChildScrollLisener.onAutoRefresh(1);
                    }
                } else {
                    requestData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            PreferenceHelper.getInstance().put("zx_permsssion_cold", false);
            LogUtils2.i("trace", "自动刷新城市....");
            requestData();
        }
    }

    private void userRefresh() {
        // Same branching as autoRefresh but for a manual pull: mAutoRefresh becomes false and no
        // onAutoRefresh calls go to the host.
        this.mAutoRefresh = false;
        curAnimState = 0;
        boolean first_request_permission_game_money_notfindme = PreferenceHelper.getInstance().get("zx_permsssion_cold", false);
        if (!first_request_permission_game_money_notfindme && mWeatherCity.isPositionCity()) {
            LogUtils2.i("trace", "手动刷新-启动定位城市....");
            try {
                if (mLocationMgr != null && PermissionHelper.getInstance().hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    mLocationMgr.requestLocation();
                } else {
                    requestData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            PreferenceHelper.getInstance().put("zx_permsssion_cold", false);
            LogUtils2.e("trace", "手动刷新城市....");
            requestData();
        }
    }

    /**
     * 异常处理帮助类
     */
    public RxErrorHandler mErrorHandler = null;

    @Override
    public void setupView(View rootView) {
        // Without arguments, the fragment keeps no city, error handler or managers, and later
        // requests return early.
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        mErrorHandler = RxErrorHandler
                .builder()
                .with(getActivity())
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {
                        // Both branches are empty, so each error only logs a warning.
                        if (t instanceof UnknownHostException) {
                            // 域名解析失败

                        } else if (t instanceof SocketTimeoutException) {
                            // 超时

                        }
                        Log.w(TAG, "Error handle");
                    }
                })
                .build();

        // The city is read from the "city" key that newInstance stores; currentAreaCode keeps its
        // area code for the floating ad log.
        mWeatherCity = (AttentionCityEntity) arguments.getSerializable("city");
        currentAreaCode = mWeatherCity.getAreaCode();
        // Only the position city gets a LocationManager, so location requests in autoRefresh and
        // userRefresh fall back to requestData for other cities.
        if (mWeatherCity.isPositionCity()) {
            mLocationMgr = new LocationManager(mRxPermissions, mErrorHandler);
            mLocationMgr.setLocationListener(mLocationMgrListener);
        }
        // A default city whose page is not at host position 0 requests real-time data right away,
        // before any lazy fetch.
        if (mChildScrollLisener != null && mChildScrollLisener.getFragmentPosition(this) != 0 && mWeatherCity.isDefaultCity()) {
            requestRealTimeData();
        }
        if (mWeatherCity != null && mWeatherCity.isDefaultCity()) {
            JalneNiaUtils.getInstance().saveCityInfo(CityInfoConverter.getInstance().convert(mWeatherCity));
        }

        // Both permission managers share the RxPermissions instance and the error handler built
        // above, and both are released in onDestroyView.
        mStorageMgr = new StorageManager(mRxPermissions, mErrorHandler);
        mStorageMgr.setPermissionListener(mStoragePermissionListener);
        mPhoneMgr = new PhoneManager(mRxPermissions, mErrorHandler);
        mPhoneMgr.setPermissionListener(mPhonePermissionListener);
    }

    /***********************************************
     * 定位逻辑处理
     *******************************************************/
    /**
     * 权限请求
     */
    public RxPermissions mRxPermissions;

    //定位回调
    public LocationCallback mLocationMgrListener = new LocationCallback() {
        @Override
        public void onLocationSuccess(LocationCityInfo cityInfo) {
            LogUtils2.i("trace", "下拉刷新-定位成功...");
            //定位成功
            if (null != mPresenter) {
                mPresenter.dealLocationSuccess(cityInfo);
            }
        }

        @Override
        public void onPermissionSuccess() {
            // A location preloaded elsewhere is used first, and its preload flag is cleared before
            // it is handed on; without one, a fresh location is started.
            LocationCityInfo cityInfo = LocationHelper2.getInstance().getLocationCityInfo();
            LogUtils2.i("tracePersmission", "定位权限成功-开始定位...===cityInfo=" + cityInfo);
            if (cityInfo != null) {
                LogUtils2.d("trace", "预加载定位成功...");
                //定位成功
                if (null != mPresenter) {
                    LocationHelper2.getInstance().setPreloadLocation(false);
                    mPresenter.dealLocationSuccess(cityInfo);
                }
            } else {
                LogUtils2.i("tracePersmission", "下拉刷新-开始定位...mLocationMgr=" + String.valueOf(mLocationMgr));
                LogUtils2.d("trace", "下拉刷新-开始定位...");
                if (mLocationMgr != null) {
                    mLocationMgr.startLocation();
                }
            }
        }

        @Override
        public void onPermissionFailureWithAskNeverAgain() {
            LogUtils2.i("trace", "下拉刷新-权限永久拒绝...");
            // Permanent denial, a plain denial and a location failure all fall back to requestData
            // for the stored city, so the page still refreshes.
            requestData();
        }

        @Override
        public void onCancelPermission() {
        }

        @Override
        public void onLocationStart() {
        }

        @Override
        public void onPermissionFailure() {
            LogUtils2.i("trace", "下拉刷新-权限拒绝...");
            requestData();
        }

        @Override
        public void onLocationFailure(String desc) {
            LogUtils2.i("trace", "下拉刷新-定位失败...");
            requestData();
        }
    };

    /**
     * 存储权限回调
     */
    public PermissionListener mStoragePermissionListener = new PermissionListener() {
        @Override
        public void onPermissionFailure() {
            LogUtils2.e("trace", "存储权限，授权失败");
        }

        @Override
        public void onPermissionFailureWithAskNeverAgain() {
            // Logs the permission status event and opens the settings dialog for "存储", since the
            // system will not ask again.
            LogUtils2.e("trace", "存储权限，授权不在提醒");
            EventTracker.onEvent("zx_permsssion_writestorage", PermissionStatus.PermissionFailureWithAskNeverAgain.getName());
            if (mStorageMgr != null) {
                mStorageMgr.showSettingDialog(getActivity(), "存储");
            }
        }

        @Override
        public void onPermissionSuccess() {
            LogUtils2.e("trace", "存储权限，授权成功");
        }
    };

    /**
     * 设备权限回调
     */
    public PermissionListener mPhonePermissionListener = new PermissionListener() {
        @Override
        public void onPermissionFailure() {
            LogUtils2.e("trace", "设备权限，授权失败");
        }

        @Override
        public void onPermissionFailureWithAskNeverAgain() {
            // Logs the permission status event and opens the settings dialog for "设备".
            LogUtils2.e("trace", "设备权限，授权不在提醒");
            EventTracker.onEvent("zx_permsssion_readphonestate", PermissionStatus.PermissionFailureWithAskNeverAgain.getName());
            if (mPhoneMgr != null) {
                mPhoneMgr.showSettingDialog(getActivity(), "设备");
            }
        }

        @Override
        public void onPermissionSuccess() {
            LogUtils2.e("trace", "设备权限，授权成功");
        }
    };

    @Override
    public void updateLocationSuccess(AttentionCityEntity city) {
        LogUtils2.e("trace", "下拉刷新定位城市成功 locationCity = " + city);
        // A null city is ignored; otherwise the result goes only to the host, and no data is
        // requested here. locationRefresh is the public entry that requests data afterward.
        if (city == null) {
            return;
        }

        if (mChildScrollLisener != null) {
            mChildScrollLisener.updateLocationSuccess(city);
        }
    }

    @Override
    public void updateLocationFailure() {
        LogUtils2.i("trace", "下拉刷新-定位失败-areaCode 获取异常");
        // When the area code cannot be derived from the location, the page still refreshes with
        // its stored city.
        requestData();
    }

    /**************************************************************************************
     * 杂项方法收集
     *****************************************************************************************/
    /**
     * 获取区域码
     */
    public String getAreaCode() {
        // Returns an empty string when there is no city, which getCurrentFlag and the banner
        // item's area code use as is.
        return mWeatherCity != null ? mWeatherCity.getAreaCode() : "";
    }

    public LocationManager getLocationMgr() {
        return mLocationMgr;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils2.i("trace", "onPause isCurrentFragment = " + isCurrentFragment());
        // Marks the pause so that the next onResume posts an ad refresh event. It also cancels the
        // timer, stops the video banner and stops any voice playback.
        isReBackRefesh = true;
        if (mTimeHelper != null) {
            mTimeHelper.cancel();
        }
        if (mMultiTypeAdapter.videoBannerItemHolder != null) {
            mMultiTypeAdapter.videoBannerItemHolder.stopBanner();
        }
        stopVoice();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils2.e("trace", "onReusme isCurrentFragment = " + isCurrentFragment());
        // The timer restarts only when this page is current, so hidden city pages do not refresh
        // in the background. After a pause, AdItemEvent(0, true) is posted; a first resume without
        // a pause posts nothing.
        mFragmentState = true;
        {
            if (mTimeHelper != null && isCurrentFragment()) {
                mTimeHelper.start();
            }
        }
        if (mMultiTypeAdapter.videoBannerItemHolder != null) {
            mMultiTypeAdapter.videoBannerItemHolder.startBanner();
        }
        if (isReBackRefesh) {
            EventBus.getDefault().post(new AdItemEvent(0, true));
        }
        isReBackRefesh = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cleared while stopped, so the AlarmEvent handler ignores alarms until onResume sets the
        // flag again.
        mFragmentState = false;
    }

    /**
     * 定时请求天气数据
     */
    @Override
    public void onTimeFinish() {
        LogUtils2.d("trace", "onTimeFinish cityName = " + mWeatherCity.getCity());
        // A timer tick does nothing without a context, without a network, or while the app is in
        // the background; otherwise it runs an automatic refresh.
        if (mContext == null) {
            return;
        }
        if (!XNNetworkUtils.isNetworkAvailable(mContext)) {
            return;
        }
        if (MainApp.sBackgroudStatus) {
            return;
        }
        if (mPresenter != null && mWeatherCity != null) {
            LogUtils2.d("trace", "定时请求天气数据 详细地址 = " + mWeatherCity.getDetailAddress());
            //刷新天气列表界面
            autoRefresh();
        }
    }

    @Override
    public void onTimeTick(long l) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mainActivity = getActivity() instanceof MainActivity ? (MainActivity) getActivity() : null;
    }

    /**
     * 停止定时刷新
     */
    public void stopTimer() {
        // Public controls for the host to pause and resume periodic refreshes. startTimer
        // registers the listener again before starting.
        if (mTimeHelper != null) {
            LogUtils2.d("trace", "onTimeFinish stopTimer cityName = " + mWeatherCity.getCity());
            mTimeHelper.cancel();
        }
    }

    /**
     * 启动定时刷新
     */
    public void startTimer() {
        if (mTimeHelper != null) {
            LogUtils2.d("trace", "onTimeFinish startTimer cityName = " + mWeatherCity.getCity());
            mTimeHelper.setTimeListener(this);
            mTimeHelper.start();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds the ButterKnife views and clears isInit so that initPre rebuilds the list for
        // the next view. It also hides the floating ad and releases both permission managers.
        // EventBus is unregistered in onDestroy, not here.
        unbinder.unbind();
        isInit = false;
        if (mFloatLlyt != null) {
            mFloatLlyt.setVisibility(View.GONE);
        }
        if (mStorageMgr != null) {
            mStorageMgr.release();
        }
        if (mPhoneMgr != null) {
            mPhoneMgr.release();
        }
    }

    /**
     * Last height reported through onFloatViewHeightChanged.
     */
    public int floatViewHeight = 0;

    /**
     * 悬浮广告固定状态切换的距离
     */
    public int fixedFloatMinDistance = -100;

    /**
     * Created in initPre; the scroll and callback paths call it directly, so initPre has to run
     * before the list can scroll.
     */
    public FloatAnimManager mFloatAnimManager;

    /**
     * Created in initPre and given the adapter. onScrolled drives its fixed state, and the ad
     * callbacks update its showing state.
     */
    public FloatAdHelper mFloatAdHelper = null;

    /**
     * 当前城市区域码
     */
    public String currentAreaCode;

    /**
     * 定位管理类
     */
    public LocationManager mLocationMgr = null;

    /**
     * 更新天气数据
     */
    public void updateWeatherData() {
        // Rereads the cached 16-day item for this area from the presenter and pushes it into the
        // adapter. Any missing dependency only logs, and a null cache result leaves the adapter
        // unchanged.
        if (mWeatherCity == null || mPresenter == null || mMultiTypeAdapter == null) {
            LogUtils2.e("trace", "日期发生变更更新..." + (mWeatherCity != null ? mWeatherCity.getCity() : null));
            return;
        }
        String areaCode = mWeatherCity.getAreaCode();
        Days16ItemBean days16ItemBean = mPresenter.refreshCacheDays16(areaCode);
        if (days16ItemBean != null) {
            mMultiTypeAdapter.updateItemBeanData(days16ItemBean);
        }
    }

    /**
     * @desc 处理注解
     */
    public Unbinder unbinder;
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated views before anything else uses them, then creates the no-network
        // helper on the bound view and registers with EventBus for the @Subscriber methods below.
        unbinder = ButterKnife.bind(this, rootView);

        mUnNetworkHelper = new UnNetworkHelper(mContext, mUnNetworkView);
        mUnNetworkHelper.setListener(this);

        EventBus.getDefault().register(this);
        setInitFloat = true;
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView; the timer is cancelled too, so no refresh
        // fires after destruction.
        EventBus.getDefault().unregister(this);
        if (null != mTimeHelper) {
            mTimeHelper.cancel();
        }
    }

    public void updateVisibleItem() {
        if (mRecyclerView == null) {
            return;
        }
        // Without a layout manager nothing is refreshed and the floating operate is left as it is.
        if (mRecyclerView.getLayoutManager() == null) {
            return;
        }
        // Rebinds the visible rows with the Ad payload, then reruns the floating ad logic, which
        // returns unless the home item came from the network.
        updateItemAdapter(MultiTypeAdapter.ItemType.Ad);
        initFloatingOperate(mMultiTypeAdapter.getHomeItemBean());
    }

    public void updateNewsItemHolder() {
        if (mMultiTypeAdapter == null) {
            return;
        }
        if (mRecyclerView == null) {
            return;
        }
        // Rebinds the visible rows with the News payload; reset calls this.
        updateItemAdapter(MultiTypeAdapter.ItemType.News);
    }

    @Override
    public void updateNetwork(boolean show, boolean isConnected) {
        // Offline: a city without cached data shows the no-network view and disables pull, while a
        // cached city keeps its list and pull. Online: the view is hidden, pull is enabled, and a
        // true show forces a network refresh. complete() always passes false, so it never starts a
        // refresh itself.
        if (mUnNetworkHelper == null) {
            return;
        }
        if (mWeatherCity == null) {
            mUnNetworkHelper.hide();
            return;
        }
        if (!isConnected) {
            //没网
            if (!AudioUtils.isCachedCity(mWeatherCity.getAreaCode())) {
                //非缓存城市
                updateNoNetworkUI();
                mUnNetworkHelper.show();
            } else {
                //缓存城市 做特殊处理
                updateNetworkUI();
                mUnNetworkHelper.hide();
            }
        } else {
            // 有网 隐藏无网布局，刷新其余数据
            mUnNetworkHelper.hide();
            updateNetworkUI();
            if (show) {
                // 网络恢复后刷新
                forceUpdateForNetwork();
            }
        }
    }

    /**
     * 无网络布局展示
     */
    public void updateNoNetworkUI() {
        mRefreshLayout.setEnableRefresh(false);
    }

    /**
     * 有网刷新列表
     */
    public void updateNetworkUI() {
        mRefreshLayout.setEnableRefresh(true);
    }

    private void updateItemAdapter(MultiTypeAdapter.ItemType itemType) {
        // Example: first visible 2 and last visible 5 give diff 3, so 4 rows from position 2 are
        // notified, covering 2 through 5.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        LogUtils2.d("trace", "updateVisibleAd firstPosition = " + firstVisibleItemPosition);
        int diff = lastVisibleItemPosition - firstVisibleItemPosition;
        LogUtils2.d("trace", "updateVisibleAd lastPosition - firstPosition = " + diff);
        // Covers first through last inclusive; with one visible row this is notifyItemChanged.
        mMultiTypeAdapter.notifyItemRangeChanged(firstVisibleItemPosition, diff + 1, itemType);
    }

    public void locationRefresh() {
        LogUtils2.e("trace", "定位成功后，刷新城市....");
        // Entry point for requesting data once a location has been resolved.
        requestData();
    }

    @Override
    public void onResponseData(List<CommItemBean> data, boolean refresh) {
        // An empty or null response keeps the current list but still updates network state,
        // finishes the refresh and marks the weather request done, so a later real-time response
        // can start the background animation.
        LogUtils2.i("homeWeather", "======请求组合接口   成功回调==========" + CollectionUtils2.size(data));
        if (data == null || data.isEmpty()) {
            complete();
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh(refresh);
            }
            weatherDataFinish = true;
            return;
        }
        if (mTimeHelper != null) {
            // Resets the timer so that the next periodic refresh counts from this successful load.
            mTimeHelper.reset();
        }

        // mDataList now points at the new list, so the position and type lookups in this fragment
        // read the data just passed to the adapter.
        mDataList = data;
        mMultiTypeAdapter.replace(data);
        HomeItemBean homeItemBean = mMultiTypeAdapter.getHomeItemBean();
        if (homeItemBean != null) {
            mRealTimeBean = homeItemBean.realTime;
            mDays2List = homeItemBean.day2List;
        }
        //存储发布时间
        if (mRealTimeBean != null) {
            PreferenceHelper.getInstance().put("home_weather_publish_time", mRealTimeBean.publishTime);
        }

        // Sends the first day of the two-day list to the host activity, when both the activity and
        // the list are available.
        if (null != mainActivity && null != mWeatherCity && null != mDays2List && !mDays2List.isEmpty()) {
            mainActivity.refreshTodayWeather(mWeatherCity.getAreaCode(), mDays2List.get(0));
        }
        // For the position city, the stored rain description is cleared and a new minutely rain
        // request goes out with the saved coordinates.
        if (mWeatherCity.isPositionCity()) {
            //如果是定位城市数据
            SharedPrefsUtils.saveMinutelyRainDesc(mWeatherCity.getAreaCode(), "");
            mPresenter.requestMinutelyRain(mWeatherCity.getAreaCode(), LocationUtils.getLongitude(), LocationUtils.getLatitude(), true);
        }

        // 快讯
        mPresenter.requestFlipperNews(homeItemBean);

        // 请求语音播报音频地址
        VoiceBroadcastManager.getInstance().loadAudioUrls(mWeatherCity, mDays2List, audioUrlList -> updateAudioUrls(audioUrlList));

        //子条目回调
        if (mChildScrollLisener != null) {
            if (mAutoRefresh) {
                mChildScrollLisener.onAutoRefresh(1);
            }
            // Title tips are sent after 500 ms, and the host is checked again inside the delayed
            // task because it may be gone by then.
            getView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mChildScrollLisener != null) {
                        mChildScrollLisener.onUpateTitleTips(refresh);
                    }
                }
            }, 500);
            mChildScrollLisener.onWeatherRefresh(mWeatherCity, refresh);
        }

        // 初始化悬浮View广告
        initFloatingOperate(homeItemBean);

        // 生活指数插入运营广告
        if (mHomeOperateAdHelper == null) {
            mHomeOperateAdHelper = new AdHelper();
        }
        mHomeOperateAdHelper.loadLivingOperateAd(getActivity(), list -> {
            if (list != null && list.size() > 0) {
                initLivingOperate(list);
            }
        });
        LogUtils2.i("trace", "数据刷新完成.....");
        LogUtils2.i("trace", "----- weatherfragment 数据请求成功 执行通知动画#################");
        // Set before updateBackgroud so that the animation fires here if the real-time response
        // has already finished.
        weatherDataFinish = true;
        updateBackgroud(2);
        complete();

        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(refresh);
        }
    }

    private void complete() {
        // Syncs the no-network view with the current connection. When online, pull is enabled
        // unless a type 7 item is first, which overrides the enable done inside updateNetwork.
        if (!XNNetworkUtils.isNetworkAvailable(mContext)) {
            updateNetwork(false, false);
        } else {
            updateNetwork(false, true);
            if (mRefreshLayout != null) {
                if (viewType != 7) {
                    mRefreshLayout.setEnableRefresh(true);
                } else {
                    mRefreshLayout.setEnableRefresh(false);
                }
            }
        }
    }

    @Override
    public void initRealTimeData(RealTimeWeatherBean realTimeWeatherBean) {
        LogUtils2.i("homeWeather", "======请求实时接口成功回调==========" + realTimeWeatherBean);
        // A null bean is ignored. The bean is stored and broadcast before the adapter check, and
        // for the default city it is also flagged with its position status, kept in
        // DefaultCityWeather and sent as a notification update.
        if (realTimeWeatherBean == null) {
            return;
        }
        mRealTimeBean = realTimeWeatherBean;
        MessageDispatcher.getInstance().send("msg_update_realtimebean", realTimeWeatherBean);
        if (mWeatherCity != null && mWeatherCity.isDefaultCity()) {
            // kept where the notification reads the default city's weather back (its switch turned on again)
            realTimeWeatherBean.setIsLoactionCity(mWeatherCity.isPositionCity());
            DefaultCityWeather.update(realTimeWeatherBean);
            MessageDispatcher.getInstance().send("msg_update_notification", realTimeWeatherBean);
        }
        if (mMultiTypeAdapter == null) {
            return;
        }

        HomeItemBean homeItemBean = mMultiTypeAdapter.getHomeItemBean();
        LogUtils2.i("trace", "=====>> 更新实时数据 homeItemBean " + homeItemBean);
        // The real-time request counts as finished whether or not the home item is there yet.
        realTimeFinish = true;
        if (homeItemBean == null) {
            LogUtils2.i("trace", "=====>> 更新实时数据 homeItemBean 为 <<=====");
            return;
        }

        homeItemBean.realTime = realTimeWeatherBean;
        LogUtils2.i("homeWeather", "====notifyItemChanged========RealTime==");
        // Only row 0 is rebound, using the RealTime payload, so the rest of the home row is not
        // redrawn.
        mMultiTypeAdapter.notifyItemChanged(0, MultiTypeAdapter.ItemType.RealTime);
        LogUtils2.i("trace", "实时数据请求完成.....");
        LogUtils2.i("trace", "----- weatherfragment 实时请求成功 执行通知动画#################");
        if (null != mRecyclerView) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            // The background updates only when the home row is visible and this page is current; a
            // scrolled list leaves it as it was.
            if (layoutManager.findFirstVisibleItemPosition() == 0) {
                LogUtils2.e("trace", "=== HomeItem 可见 更新 ===");
                if (isCurrentFragment()) {
                    updateBackgroud(2);
                }
            } else {
                LogUtils2.e("trace", "--- HomeItem 不可见 无需更新 ---");
            }
        } else {
            if (isCurrentFragment()) {
                updateBackgroud(2);
            }
        }
    }

    @Override
    public void updateAudioUrls(List<String> list) {
        // Null or empty lists are ignored, so audioUrls keeps its last value.
        if (list == null || list.isEmpty()) {
            return;
        }
        audioUrls = list;
    }

    /**
     * 强制下拉刷新-更新数据
     */
    @Override
    public void forceUpdate() {
        // Returns without refreshing whenever enableLazyFetch() is true; otherwise runs an
        // automatic refresh.
        if (enableLazyFetch()) {
            return;
        }
        LogUtils2.i("trace", "强制刷新....");
        autoRefresh();
    }

    /**
     * 网络切换 强制下拉刷新-更新数据
     */
    public void forceUpdateForNetwork() {
        // Same as forceUpdate, but gated by enableLazyFetchForNetwork(); updateNetwork calls it
        // when the connection comes back.
        if (enableLazyFetchForNetwork()) {
            return;
        }
        LogUtils2.i("trace", "网络切换强制刷新....");
        autoRefresh();
    }

    /***********************************************
     * 公共配置
     *******************************************************/
    //realTime 实时接口
    public static final String KEYS_REALTIME = "realTime";
    //除实时以外的其他天气参数
    public static final String KEYS_OTHER = "d45_home_page_15,h24_weather,alert,living_list,typhoon";

    // 当前请求数据的状态
    public boolean realTimeFinish = false;                     // 实时接口数据 请求完成
    public boolean weatherDataFinish = false;                 // 天气接口数据 请求完成

    /**
     * True only when the list exists and its first item is visible.
     */
    public boolean enableBgAnim() {
        if (null == mRecyclerView) {
            return false;
        }
        return mRecyclerView.isVisibleItem(0);
    }

    /***********************************************
     * 其他本地视图相关
     *******************************************************/

    /**
     * 请求实时数据
     */
    public void requestRealTimeData() {
        // Without a presenter or city, nothing is requested and realTimeFinish stays false, so the
        // background animation does not fire for that refresh.
        if (mPresenter == null || mWeatherCity == null) {
            return;
        }

        mPresenter.requestRealTimeData(mWeatherCity, KEYS_REALTIME);
    }

    /**
     * Static, so it is shared by every city page: a request or show on one page throttles floating
     * ad requests on the others for 1500 ms.
     */
    public static long lastShowOrRequestTime = 0L;
    /**
     * Static holder for an ad loaded while the main activity was not in front; it is shown on the
     * next initFloatingOperate if still fresh, and cleared when shown or exposed.
     */
    public static AdInfo2 floatBannerAdInfo;

    /**
     * Preference key for the time a floating ad was cached, which the expiry check reads.
     */
    public String KEY_FLOAT_AD_TIME = "key_float_ad_time";
    public boolean isShowFloat = false;
    public void initFloatingOperate(HomeItemBean homeItemBean) {
        LogUtils2.d(TAG, TAG + "->initFloatingOperate()->currentAreaCode:" + currentAreaCode);

        // Only network data triggers the floating ad, so cached list data never requests one.
        if(homeItemBean == null || !homeItemBean.isNetData){
            return;
        }

        if(floatBannerAdInfo != null&&floatBannerAdInfo.getAdView()!=null){
            LogUtils2.e("zhixin_home_float_banner_AAA", "有缓存");
            int expireTime = AppConfigMgr.getAdExpireTime();
            // With no stored time, the default is now, so the difference is 0 and the cached ad is
            // shown.
            long lastTime = PreferenceHelper.getInstance().get(KEY_FLOAT_AD_TIME,System.currentTimeMillis());
            long startTime = System.currentTimeMillis();
            LogUtils2.e("zhixin_home_float_banner_AAA", "lastTime=" + lastTime);
            LogUtils2.e("zhixin_home_float_banner_AAA", "startTime=" + startTime);
            // Expiry is configured in seconds and compared in ms. Example: an expiry of 1800 with
            // an ad cached 600000 ms ago gives 600000 <= 1800000, so the cached ad is shown and no
            // request is sent.
            if(startTime -lastTime <= (expireTime*1000)){
                LogUtils2.e("zhixin_home_float_banner_AAA", "有缓存且未过期，显示缓存，不发起请求");
                showFloatBanner(floatBannerAdInfo);
                floatBannerAdInfo = null;
                lastShowOrRequestTime = System.currentTimeMillis();
                return;
            }
        }
        LogUtils2.e("zhixin_home_float_banner_AAA", "没有缓存");

        long now = System.currentTimeMillis();
        long timeDiff = now - lastShowOrRequestTime;
        // Example: a call 800 ms after the last show or request is skipped, while one after 2000
        // ms goes on. A difference of exactly 0 is not skipped.
        if (0L < timeDiff && timeDiff < 1500L) {
            LogUtils2.e("zhixin_home_float_banner_AAA", "--------------------连续两次请求间隔时间过短");
            return;
        }

        lastShowOrRequestTime = now;

        // 请求接口
        PopupBuilder builder = new PopupBuilder()
                .setActivity((Activity) mContext)
                .setTitle("zhixin_home_float_banner");

        AdManager.getInstance().loadAd(builder, new AdListener() {
            @Override
            public void onAdSuccess(AdInfo2 adInfo) {
                if (adInfo == null) {
                    return;
                }
                LogUtils2.d(TAG, TAG + "->adSuccess()->adPosition:" + adInfo.getAdPosition());
                // Waits 1 s, then shows the ad only if the top activity is a live MainActivity
                // (matched by simple class name); otherwise it is cached with its time for later.
                MainApp.postDelay(()->{
                    Activity activity = AppManager.getAppManager().getCurrentActivity();
                    if(activity!=null&&(!activity.isDestroyed())&&TextUtils.equals(MainActivity.class.getSimpleName(), activity.getClass().getSimpleName())){
                        showFloatBanner(adInfo);
                        LogUtils2.e("zhixin_home_float_banner_AAA", "首页处于最前台，展示广告");
                        lastShowOrRequestTime = System.currentTimeMillis();
                    }else{
                        floatBannerAdInfo = adInfo;
                        PreferenceHelper.getInstance().put(KEY_FLOAT_AD_TIME, System.currentTimeMillis());
                        LogUtils2.e("zhixin_home_float_banner_AAA", "首页未处于最前台，缓存广告");
                    }
                },1000L);

            }

            @Override
            public void onAdClicked(AdInfo2 adInfo) {

            }

            @Override
            public void onAdExposed(AdInfo2 adInfo) {
                // An exposed ad is dropped from the cache so that it is not shown a second time.
                floatBannerAdInfo = null;
            }

            @Override
            public void onAdClose(AdInfo2 adInfo) {
                // Closing the ad clears every showing flag, unfixes the helper and hides the
                // container; onAdError does the same except for isShowFloat.
                isShowFloat = false;
                if (mFloatAnimManager != null) {
                    mFloatAnimManager.adShowing = false;
                }
                if (mFloatAdHelper != null) {
                    mFloatAdHelper.setAdShowing(false);
                    mFloatAdHelper.setFixed(false);
                }
                if (mFloatLlyt != null) {
                    mFloatLlyt.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdError(AdInfo2 adInfo, int errorCode, String errorMsg) {
                LogUtils2.d(TAG, TAG + "->adError()->errorCode:" + errorCode + ",errorMsg:" + errorMsg);
                if (mFloatAnimManager != null) {
                    mFloatAnimManager.adShowing = false;
                }
                if (mFloatAdHelper != null) {
                    mFloatAdHelper.setAdShowing(false);
                    mFloatAdHelper.setFixed(false);
                }
                if (mFloatLlyt != null) {
                    mFloatLlyt.setVisibility(View.GONE);
                }
            }
        });
    }

    public boolean setInitFloat = true;

    public void showFloatBanner(AdInfo2 adInfo) {
        // Needs the container and an ad view. Any previous child is removed before the new view is
        // added, and the anim manager and helper are marked as showing.
        if (mFloatLlyt == null || adInfo == null) return;
        if (adInfo.getAdView() == null) return;
        isShowFloat = true;
        if (mFloatAnimManager != null) {
            mFloatAnimManager.adShowing = true;
        }
        mFloatAnimManager.animateShow(true);
        mFloatLlyt.removeAllViews();
        mFloatLlyt.setVisibility(View.VISIBLE);
        mFloatLlyt.addView(adInfo.getAdView());
        if (mFloatAdHelper != null) {
            mFloatAdHelper.setAdShowing(true);
            mFloatAdHelper.startShow();
        }
    }

    /**
     * 重置天气界面
     */
    public void reset() {
        // Rebinds the visible news rows, resets the list's scroll state and records a "返回按钮" click
        // on "home_page".
        updateNewsItemHolder();
        if (mRecyclerView != null) {
            mRecyclerView.reset();
        }
        NPStatisticHelper.infoClick("home_page", "返回按钮", "");
    }

    /***********************************************
     * 快讯 相关
     *******************************************************/
    @Override
    public void showFlipperNews(FlipperNewsEntity entity) {
        // Fills only the item at position 1, and only if it is a MiddleNewsItemBean. The notify
        // for position 1 is posted after 500 ms in every case that passes the checks.
        if (entity == null) {
            return;
        }
        if (null == mRecyclerView) {
            return;
        }
        if (null == mDataList || mDataList.isEmpty()) {
            return;
        }
        if (mRecyclerView.getLayoutManager() == null) {
            return;
        }
        CommItemBean bean = mDataList.get(1);
        if (bean != null && bean instanceof MiddleNewsItemBean) {
            MiddleNewsItemBean middleNewsItemBean = (MiddleNewsItemBean) bean;
            middleNewsItemBean.newsList = entity.list;
            middleNewsItemBean.intervalTime = entity.loopTime;
        }
        MainApp.postDelay(new Runnable() {
            @Override
            public void run() {
                if (mMultiTypeAdapter == null) {
                    return;
                }
                mMultiTypeAdapter.notifyItemChanged(1, MultiTypeAdapter.ItemType.MiddleNews);
            }
        }, 500L);
    }

    /***********************************************
     * 下一分钟降水 该接口 相关
     *******************************************************/
    @Override
    public void showMinutelyRain(WaterEntity waterEntity) {
        // Applies only to the position city while row 0 is visible. The new description is stored,
        // and for the default city a change from the stored text sends a notification update.
        // Example: a stored "A" with a new "A" sends nothing, while "A" then "B" sends one.
        if (waterEntity == null) {
            return;
        }
        if (mWeatherCity == null) {
            return;
        }
        if (null == mRecyclerView) {
            return;
        }
        if (null == mDataList || mDataList.isEmpty()) {
            return;
        }
        if (!mRecyclerView.isVisibleItem(0)) {
            return;
        }
        //如果是定位城市数据
        if (!mWeatherCity.isPositionCity()) {
            return;
        }
        final String lastMinutelyRainDesc = SharedPrefsUtils.getMinutelyRainDesc(mWeatherCity.getAreaCode());
        {
            //存储最新数据
            SharedPrefsUtils.saveMinutelyRainDesc(mWeatherCity.getAreaCode(), waterEntity.getDescription());
        }
        //降水描述发生变化时 主动更新一次通知
        if (mWeatherCity.isDefaultCity() && null != mRealTimeBean
                && !TextUtils.equals(lastMinutelyRainDesc, waterEntity.getDescription())) {
            MessageDispatcher.getInstance().send("msg_update_notification", mRealTimeBean);
        }
        // The water data goes into the home item at row 0, and the MinutelyRain payload is sent
        // 100 ms later, if the adapter still exists.
        CommItemBean bean = mDataList.get(0);
        if (bean != null && bean instanceof HomeItemBean) {
            ((HomeItemBean) bean).waterEntity = waterEntity;
            LogUtils2.i("homeWeather", "====notifyItemChanged========MinutelyRain==");
            DelayUtils.postDelayed(() -> {
                if (mMultiTypeAdapter != null) {
                    mMultiTypeAdapter.notifyItemChanged(0, MultiTypeAdapter.ItemType.MinutelyRain);
                }
            }, 100L);
        }
    }

    @Override
    public void showWeatherForecast(WeatherVideoBean bean) {
        // Sets the forecast on every WeatherVideoItemBean in the list and on the adapter's own
        // video bean, then fully rebinds each matching position.
        if (bean == null) {
            return;
        }
        if (mWeatherCity == null) {
            return;
        }
        if (null == mRecyclerView) {
            return;
        }
        if (null == mDataList || mDataList.isEmpty()) {
            return;
        }
        for (int i = 0; i < mDataList.size(); i++) {
            CommItemBean itemBean = mDataList.get(i);
            if (itemBean != null && itemBean instanceof WeatherVideoItemBean) {
                ((WeatherVideoItemBean) itemBean).setWeatherForecastResponseEntity(bean);
                mMultiTypeAdapter.getWeatherVideoItemBean().setWeatherForecastResponseEntity(bean);
                mMultiTypeAdapter.notifyItemChanged(i);
            }
        }

    }

    @Override
    public void showWeatherForecastBanner(List<WeatherVideoBean> weatherVideoListsBeans) {
        // Updates only the first item of view type 41 with the video list and this page's area
        // code. The notify goes through runOnUiThread, so it runs on the main thread whatever
        // thread calls this.
        if (weatherVideoListsBeans == null) {
            return;
        }
        if (null == mRecyclerView) {
            return;
        }
        if (null == mDataList || mDataList.isEmpty()) {
            return;
        }
        for (int i = 0; i < mDataList.size(); i++) {
            CommItemBean itemBean = mDataList.get(i);
            if (itemBean != null) {
                if(itemBean.getViewType()==41){
                    WeatherVideoBannerItemBean bannerItemBean = (WeatherVideoBannerItemBean)itemBean;
                    bannerItemBean.setWeatherVideoLists(weatherVideoListsBeans);
                    bannerItemBean.setAreaCode(getAreaCode());
                    int finalI = i;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mMultiTypeAdapter.notifyItemChanged(finalI);
                        }
                    });
                    break;
                }
            }
        }

    }

    /**
     * 开始首页循环任务，并刷新生活指数项
     */
    public void requestStartHomeLoop() {
        // Starts the home row's loop when its holder is bound, and reloads the living item from
        // cache in every case.
        if (mMultiTypeAdapter != null && mMultiTypeAdapter.getHomeItemHolder() != null) {
            mMultiTypeAdapter.getHomeItemHolder().requestStartHomeLoop();
        }

        updateLivItem();
    }

    public void stopHomeLoop() {
        // Stops the home row's loop; does nothing when the adapter or the holder is missing.
        if (mMultiTypeAdapter != null && mMultiTypeAdapter.getHomeItemHolder() != null) {
            mMultiTypeAdapter.getHomeItemHolder().stopHomeLoop();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void requestMinutelyRainonEvent(AlarmEvent alarmEvent) {
        Log.d("alarm_receive", "闹铃响了, refershIcononEvent~~");
        // Alarms are ignored while the fragment is stopped and for cities that are not the
        // position city; otherwise minutely rain is requested with false as the last argument,
        // unlike the true sent after a data load.
        if (!mFragmentState) {
            return;
        }
        if (mWeatherCity == null || mPresenter == null) {
            return;
        }
        //如果是定位城市数据
        if (mWeatherCity.isPositionCity()) {
            mPresenter.requestMinutelyRain(mWeatherCity.getAreaCode(), LocationUtils.getLongitude(), LocationUtils.getLatitude(), false);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void refreshHotStart(HotStartEvent hotStartEvent) {
        // On a hot start, the home holder's first-init state is reset so that its next bind runs
        // as a first one.
        HomeItemHolder homeItemHolder = mMultiTypeAdapter.getHomeItemHolder();
        if (homeItemHolder != null) {
            homeItemHolder.resetFirstInit();
        }
    }

    /**
     * 生活指数运营广告
     */
    public AdHelper mHomeOperateAdHelper;

    @Subscriber(mode = ThreadMode.MAIN)
    public void paySuccess(FlagHolder bean) {
        // When the flag is enabled, the living item's ad views are cleared and marked for refresh,
        // and the visible rows are rebound. In every case, new living ads are requested and
        // attached if any are returned.
        if (bean.enabled) {
            LivingItemBean livingItemBean = mMultiTypeAdapter.getLivingItemBean();
            if (livingItemBean != null) {
                livingItemBean.adlivingViewList = null;
                livingItemBean.bAdRefresh = true;
            }
            updateItemAdapter(MultiTypeAdapter.ItemType.LivingOperate);
        }
        mHomeOperateAdHelper.loadLivingOperateAd(getActivity(), list -> {
            if (list != null && list.size() > 0) {
                initLivingOperate(list);
            }
        });
    }

    public void initLivingOperate(List<View> adlivingViewList) {
        // Stores the ad views on the living item and turns on its bottom radius. It does not
        // notify the adapter, so the views appear the next time that row is bound.
        if (mMultiTypeAdapter == null) {
            return;
        }
        if (null == mRecyclerView) {
            return;
        }
        LivingItemBean livingItemBean = mMultiTypeAdapter.getLivingItemBean();
        if (livingItemBean != null) {
            livingItemBean.adlivingViewList = adlivingViewList;
            livingItemBean.isNeedBottomRadius = true;
        }
    }
}
