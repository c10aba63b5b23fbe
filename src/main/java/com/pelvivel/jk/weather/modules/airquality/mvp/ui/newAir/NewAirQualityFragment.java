/*
 * Shows an air-quality screen as one pull-to-refresh list whose items sit in mList and are drawn
 * by AirQualityAdapter. init sets up the views and calls initCurrentData, which calls
 * requestAirData, which asks the presenter for every module in one combined request. The presenter
 * answers through setAirQualityCollection with a type. That method sends the data to showRealTime,
 * showPosition, showHealth or showCompose. showAirQuality either rebuilds mList or patches it,
 * tints the header by the AQI level, and stores mCurrentAirQuality and mHaveQualityValue for the
 * other show methods. Scroll listeners check whether the first visible item has view type 7; that
 * state switches pull-to-refresh, the back button, the main tab animation and the news styling.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_res.config.bean.ConfigEntity;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.comm.xn.libary.utils.XNNetworkUtils;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.fission.R2;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.main.bean.LivingEntity;
import com.pelvivel.jk.weather.main.bean.item.BottomNoNewsItemBean;
import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.main.bean.item.NewsItemBean;
import com.hy.jk.weather.main.view.MarqueeTextView;
import com.pelvivel.jk.weather.modules.airquality.mvp.presenter.AirQualityFragmentPresenter;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.adapter.AirQualityAdapter;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.adapter.WeatherDetailTypeAdapter;
import com.pelvivel.jk.weather.modules.bean.RealAqiBean;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.hy.jk.weather.statistics.PageIdInstance;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.statistics.AirqualityPageStatisticUtil;
import com.quatatec.statistics.ErrorPageStatisticUtil;
import com.quatatec.statistics.HomePageStatisticUtil;
import com.quatatec.statistics.NPStatisticHelper;
import com.quatatec.statusview.StatusView;
import com.quatatec.statusview.StatusViewBuilder;

import java.util.ArrayList;
import java.util.List;

import unnamed.AirQualityCallbackHelper;
import unnamed.ActivityLauncher;
import unnamed.AirLevelColorUtil;
import unnamed.AirQualityComponent;
import unnamed.AirQualityContract;
import unnamed.AirQualityData;
import unnamed.AirQualityItem;
import unnamed.AppBarStateChangeListener;
import unnamed.AppLog;
import unnamed.AqiValueUtils;
import unnamed.AreaCodeManager;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.Days15ItemBean;
import unnamed.FloatAnimManager;
import unnamed.FlashPermissionHelper;
import unnamed.FragmentCallback;
import unnamed.Hours24ItemBean;
import unnamed.HealthItemBean;
import unnamed.LocationManager;
import unnamed.LocationUtils;
import unnamed.LottieHelper;
import unnamed.ClickUtils3;
import unnamed.PermissionHelper;
import unnamed.PositionItemBean;
import unnamed.PreferenceHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.StatusBarUtils;
import unnamed.AdItemBean;
import unnamed.DateUtils2;
import unnamed.ToastUtils;

/**
 * description : 新版空气质量
 */
public class NewAirQualityFragment extends AppBaseFragment<AirQualityFragmentPresenter> implements AirQualityContract.View2, OnRefreshListener {
    /**
     * Holds every module of the page. initRecyclerView gives it its layout manager, and both
     * scroll paths cast that manager to LinearLayoutManager.
     */
    @BindView(R2.id.rv)
    public ParentRecyclerView mRecyclerView;
    /**
     * Its refresh switch is set from several places: the app bar state, onDateVisible,
     * onNewsTitleVisible and setEnableRefresh. Whichever call runs last decides whether pulling
     * works.
     */
    @BindView(R2.id.smart_refresh_layout)
    public SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Shows the city name. initCurrentData treats an empty title as "nothing shown yet" and then
     * resets the list even when the area code has not changed.
     */
    @BindView(R2.id.tv_title)
    public MarqueeTextView tvTitle;
    @BindView(R2.id.root_view)
    public FrameLayout mRootView;
    @BindView(R2.id.status_view)
    public StatusView mStatusView;
    @BindView(R2.id.back)
    public ImageView mImageBack;
    /**
     * The floating group; mFloatAnimManager shows and hides it as the list scroll state changes.
     */
    @BindView(R2.id.float_group)
    public FrameLayout mFloatLlyt;
    /**
     * showAirQuality tints this view, the toolbar and the refresh layout with the same AQI level
     * color.
     */
    @BindView(R2.id.weather_placeholder_fragment_air)
    public LinearLayout weatherPlaceholderLlyt;
    @BindView(R2.id.ll_quality_root)
    public LinearLayout airQualityRootView;
    /**
     * initData sets its height to 44dp plus the status bar height and pads its top by the status
     * bar height.
     */
    @BindView(R2.id.toolbar)
    public ConstraintLayout toolBar;

    /**
     * 24小时与15天
     */
    public static final int TYPE_AIR_COMPOSE = 0;
    /**
     * 站点
     */
    public static final int TYPE_AIR_POSITION = 1;
    /**
     * 空气质量
     */
    public static final int TYPE_AIR_QUALITY = 2;
    /**
     * 健康建议
     */
    public static final int TYPE_HEALTH_ADVICE = 3;

    /**
     * Set in setupView and released in onDestroyView.
     */
    public Unbinder unbinder;
    /**
     * Looked up inside the status view's loading layout by startLoadingAnimation.
     */
    public LottieAnimationView mLottieView;
    /**
     * Created once, on first use, around mLottieView; stopLoadingView stops it if it exists.
     */
    public LottieHelper mLottieHelper;
    /**
     * Set to null in onDestroyView, so the next initRecyclerView builds a new adapter and attaches
     * the listeners again.
     */
    public AirQualityAdapter mMultiTypeAdapter;
    public String keys = "day_aqi,h24_weather";
    public String realTimeKey = "realTime";

    /**
     * 空气质量接口组合拉取的key
     */
    public String COMBINATION_AQI_KEY = "real_aqi,day_aqi,h24_weather,aqi_station,health_living";
    public String positionKey = "aqi_station";
    public String healthAdviceKey = "health_living";
    /**
     * Set by showRealTime. addWeatherItem copies it into the top item whenever the list is
     * rebuilt.
     */
    public RealAqiBean mRealTimeWeatherBean;
    /**
     * Overwritten from AreaCodeManager on each request. initCurrentData compares the old value
     * with the current one before requestAirData replaces it.
     */
    public String areaCode;
    /**
     * The same instance is handed to the adapter, so changes here appear after a notify call. Its
     * order is fixed by assembleDataList: index 0 is the AirQualityItem and index 5 is the second
     * ad, and showAirQuality reads those exact indices.
     */
    public ArrayList<CommItemBean> mList = new ArrayList<>();
    /**
     * When true, showAirQuality patches the existing list and sets the title only if it changed.
     * When false, it clears mList and rebuilds it. The value is also copied into the station item.
     */
    public boolean isSameArea = false; //是否同一个城市
    /**
     * Filled only for a located city; for any other city requestAirData sends empty strings.
     */
    public String longitude = null;//经度
    public String latitude = null;//纬度
    /**
     * Reset by onRefresh and initCurrentData, so showAirQuality runs its first-load rule once for
     * each request.
     */
    public boolean isDataLoad = false;
    public String mSourcePage;
    //资讯是否可见
    public boolean mVisible = false;
    //当前列表滑动状态
    public int currentScrollState = 0;
    public boolean isShowFloat = false;
    public boolean hasLoadAd = false;
    public boolean hasNewLoadAd = false;
    /**
     * AQI rounded by AqiValueUtils in showAirQuality; showCompose copies it into the 24-hour item.
     */
    public long mCurrentAirQuality;
    public FloatAnimManager mFloatAnimManager;
    //是否有空气质量数据
    public boolean mHaveQualityValue;


    //列表滑动事件回调
    public FragmentCallback mCallback = new FragmentCallback() {
        @Override
        public void onClickTabForMore() {
            // The view may not be bound yet, or may already be unbound, when the adapter calls
            // back.
            if (mRecyclerView == null) {
                return;
            }
            RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                //获取最后一个可见的ItemPosition
                int lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                // Scrolling smoothly to the last visible position brings a partly shown last item
                // fully into view.
                mRecyclerView.smoothScrollToPosition(lastVisibleItem);
            }

        }

        @Override
        public void onScrollStateChanged(int newState) {
            // IDLE shows the floating group and DRAGGING hides it; SETTLING leaves it as it is.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                //停止滑动
                mFloatAnimManager.animate(true);
            } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                //拖动
                mFloatAnimManager.animate(false);
            }
        }

        //其余回调走默认实现
        @Override
        public void onClickLivingItem(LivingEntity item) {
            AirQualityCallbackHelper.onClickLivingItem(this, item);
        }

        @Override
        public void onWeatherVideo(WeatherVideoBean entity, boolean isExposure) {
            AirQualityCallbackHelper.onWeatherVideo(this, entity, isExposure);
        }

        @Override
        public void onClickUrl(String url) {
            AirQualityCallbackHelper.onClickUrl(this, url);
        }

        @Override
        public void onClickText(String text) {
            AirQualityCallbackHelper.onClickText(this, text);
        }

        @Override
        public void onClickLivingOperateItem(ConfigEntity.AttributeMapBean operationText) {
            AirQualityCallbackHelper.onClickLivingOperateItem(this, operationText);
        }

        @Override
        public void onClick() {
            AirQualityCallbackHelper.onClick(this);
        }

        @Override
        public void onItemAction() {
            AirQualityCallbackHelper.onItemAction(this);
        }

        @Override
        public void onClickType(int type) {
            AirQualityCallbackHelper.onClickType(this, type);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_air_qutality_new;
    }

    @Override
    public void setupView(View parent) {
        // Binding must happen before init, because init and everything it calls use the bound
        // views.
        unbinder = ButterKnife.bind(this, parent);
        init();
    }

    @Override
    public void lazyFetchData() {

    }

    public void setStatusBar() {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        //设置状态栏
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) toolBar.getLayoutParams();
        // The cast requires the toolbar's parent to be a LinearLayout. Example: at density 3, 44dp
        // is 132px; with a 72px status bar the height becomes 204px.
        params.height = (int) (DeviceUtils.dpToPixel(getContext(), 44) + StatusBarUtils.getStatusBarHeight(getContext()));
        toolBar.setLayoutParams(params);
        // The top padding equals the status bar height, so the toolbar content starts below the
        // status bar.
        toolBar.setPadding(0, StatusBarUtils.getStatusBarHeight(getContext()), 0, 0);

    }

    /**
     * 初始化View
     */
    private void init() {
        // initCurrentData runs last because the data it requests is handled through the adapter,
        // the refresh layout and the status view set up above.
        setStatusBar();
        mStatusView.setLoadingView(R.layout.airquality_air_quality_loading_layout);
        // An empty-page retry only records a statistic. An error-page retry records one and calls
        // autoRefresh, which ends in onRefresh.
        mStatusView.config(new StatusViewBuilder.Builder()
                .setOnEmptyRetryClickListener(v -> {
                    // isFastClick drops quick repeated taps, so one retry is not counted or
                    // started twice.
                    if (ClickUtils3.isFastClick()) {
                        return;
                    }
                    ErrorPageStatisticUtil.errorRetry("airquality_page", "nodata");
                })
                .setOnErrorRetryClickListener(v -> {
                    if (ClickUtils3.isFastClick()) {
                        return;
                    }
                    ErrorPageStatisticUtil.errorRetry("airquality_page", "neterror");
                    mSmartRefreshLayout.autoRefresh();
                }).build());
        showLoadingView();
        initRecyclerView();

        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {

        });
        // While a refresh runs, the content ignores touches.
        mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        // From here on, pulls go to this fragment's onRefresh.
        mSmartRefreshLayout.setOnRefreshListener(this);
        // Created before any scrolling can happen, because both scroll paths call
        // mFloatAnimManager.
        mFloatAnimManager = new FloatAnimManager(mFloatLlyt);
        mFloatAnimManager.setEnabled(true);

        initCurrentData();
    }

    private void initRecyclerView() {
        // The adapter, layout manager and scroll listeners are set up once per view (onDestroyView
        // drops the adapter); later calls leave them alone so listeners are not added twice.
        if (null == mMultiTypeAdapter) {
            // The adapter receives mList itself and the fragment lifecycle.
            mMultiTypeAdapter = new AirQualityAdapter(getActivity(), this, mList, getLifecycle());
            mMultiTypeAdapter.setFragmentCallback(mCallback);
            mRecyclerView.initLayoutManager(getContext());
            mRecyclerView.setAdapter(mMultiTypeAdapter);
            // Keeps up to three off-screen item views ready without rebinding.
            mRecyclerView.setItemViewCacheSize(3);
            initListener();
        }

    }

    public void initListener() {
        // ParentRecyclerView asks for the child list on each use, so it always gets whichever
        // child the adapter reports as current at that moment.
        mRecyclerView.setEnableListener(new ParentRecyclerView.EnableListener() {
            @Override
            public ChildRecyclerView getCurrentChildRecyclerView() {
                return mMultiTypeAdapter.getCurrentChildRecyclerView();
            }
        });
        // Pull-to-refresh turns on only when the app bar is expanded and off when it is collapsed;
        // other states leave it unchanged.
        mRecyclerView.setChangeListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(State state) {
                super.onStateChanged(state);
                if (state == State.EXPANDED) {
                    //展开状态
                    AppLog.e("dkk", "==> 展开");
                    setEnableRefresh(true);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    AppLog.e("dkk", "==> 折叠");
                    setEnableRefresh(false);
                }
            }
        });


        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The float animation runs on every state callback, before the duplicate-state
                // check below.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //停止滑动
                    mFloatAnimManager.animate(true);
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    //拖动
                    mFloatAnimManager.animate(false);
                }

                if (currentScrollState == newState) {
                    return;
                }
                currentScrollState = newState;
                AppLog.e("dkk", "---> newState = " + newState);
                //获取线性布局的第一个可见View的Position
                LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                if (layoutManager == null) return;
                // A negative position, meaning no visible item, skips the check.
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition < 0) {
                    return;
                }
                viewType = mMultiTypeAdapter.getItemViewType(firstVisibleItemPosition);
                // The item type of the first visible row decides whether the date or back state is
                // active; type 7 turns it on.
                if (viewType == 7) {
                    onDateVisible(true);
                } else {
                    onDateVisible(false);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // After onDestroyView the adapter is null, but late scroll callbacks can still
                // arrive.
                if (mMultiTypeAdapter == null) return;
                //获取线性布局的第一个可见View的Position
                LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                if (layoutManager == null) return;
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition < 0) {
                    return;
                }
                // Runs on every scroll step. viewType is shared with the state listener, and the
                // last writer wins.
                viewType = mMultiTypeAdapter.getItemViewType(firstVisibleItemPosition);
                if (viewType == 7) {
                    //资讯模块处于顶部
                    onNewsTitleVisible(true);
                    // With news at the top, the main activity's tab bar is animated away; it comes
                    // back when news leaves the top.
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).tabViewAnim(false);
                    }
                    mMultiTypeAdapter.setNewsBackground(true);
                    // checkPhoneByNews guards itself, so calling it on every scroll step does not
                    // stack dialogs.
                    checkPhoneByNews();
                } else {
                    mMultiTypeAdapter.setNewsBackground(false);
                    onNewsTitleVisible(false);
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).tabViewAnim(true);
                    }
                }

                if (null != mMultiTypeAdapter.getCurrentTabStatus()) {
                    // Tells the adapter's current tab state whether news is at the top.
                    mMultiTypeAdapter.getCurrentTabStatus().setNewsVisible(viewType == 7);
                }

            }
        });

    }


    /**
     * Item type of the first visible row, written by both scroll callbacks.
     */
    public int viewType;

    /**
     * @param visible true为展示后退按钮
     */
    public void onDateVisible(boolean visible) {
        if (mSmartRefreshLayout == null) {
            return;
        }
        mVisible = visible;
        // Showing the date or back state turns pull-to-refresh off. Hiding it turns
        // pull-to-refresh back on, and hides the back arrow unless isAllWaysShowBackIv is set.
        if (visible) {
            mSmartRefreshLayout.setEnableRefresh(false);
            mImageBack.setVisibility(View.VISIBLE);
        } else {
            mSmartRefreshLayout.setEnableRefresh(true);
            if (!isAllWaysShowBackIv) {
                mImageBack.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R2.id.back)
    public void onClickView() {
        // Passes the press on to the host activity's back handling.
        getActivity().onBackPressed();
    }


    /**
     * @param visible true为禁用下拉刷新
     */
    public void onNewsTitleVisible(boolean visible) {
        if (mSmartRefreshLayout == null) {
            return;
        }
        // true turns pull-to-refresh off and false turns it back on.
        if (visible) {
            mSmartRefreshLayout.setEnableRefresh(false);
        } else {
            mSmartRefreshLayout.setEnableRefresh(true);
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // isDataLoad false makes the first-load rule apply again. isSameArea true makes
        // showAirQuality patch the list and keep the title instead of rebuilding.
        isDataLoad = false;
        isSameArea = true;
        requestAirData(true);
    }

    /**
     * 请求空气质量数据
     *
     * @param refreshNet 是否为下拉刷新
     */
    private void requestAirData(boolean refreshNet) {
        // With no current area code, no request is sent.
        areaCode = AreaCodeManager.getInstance().getAreaCode();
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }
        AttentionCityEntity attentionCityEntity = AttentionCityHelper.queryAttentionCityByAreaCode(areaCode);
        // A city marked with isPosition 1 sends the device coordinates; any other city sends empty
        // coordinates.
        if (attentionCityEntity != null && attentionCityEntity.getIsPosition() == 1) {
            longitude = LocationUtils.getLongitude();
            latitude = LocationUtils.getLatitude();
        } else {
            longitude = "";
            latitude = "";
        }
        // refreshNet is passed through, and the presenter later reports it back to
        // setAirQualityCollection.
        mPresenter.getWeatherGroup(areaCode, longitude, latitude, COMBINATION_AQI_KEY, 2, refreshNet);
    }

    @Override
    public void initCurrentData() {
        isDataLoad = false;
        // Counts as the same city only when the code matches and a title is already shown.
        // Example: on the first open the title is empty, so even a matching code scrolls to the
        // top and sets isSameArea to false.
        if (!(TextUtils.equals(areaCode, AreaCodeManager.getInstance().getAreaCode())
                && !TextUtils.isEmpty(tvTitle.getText().toString()))
        ) {
            //城市变更，recyclerView回到顶部
            mRecyclerView.scrollToPosition(0);
            isSameArea = false;
        } else {
            //同一个城市
            isSameArea = true;
        }
        requestAirData(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in setupView.
        if (unbinder != null) {
            unbinder.unbind();
        }
        mMultiTypeAdapter = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the page statistics that onResume opened.
        AirqualityPageStatisticUtil.airqualityShowPageEnd(mSourcePage);
        NPStatisticHelper.onViewPageEnd("airquality_page", "home_page");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The tab that was selected is read before currentSelectTab is overwritten with this
        // page's id; in the other order both values would be this page.
        mSourcePage = MainActivity.currentSelectTab;
        MainActivity.currentSelectTab = getCurrentPageId();
        AirqualityPageStatisticUtil.airqualityShowPageStart();
        PageIdInstance.getInstance().setPageId("airquality_page");
        NPStatisticHelper.onViewPageStart("airquality_page");
    }

    @Override
    public String getCurrentPageId() {
        return AirqualityPageStatisticUtil.currentPageId;
    }

    @Override
    public void onStatisticResume(String sourcePageId) {
        HomePageStatisticUtil.tabClick(sourcePageId, "airquality_tab");
    }

    @Override
    public void onStop() {
        super.onStop();
        // While the status view is showing, the error-page statistic opened in
        // setAirQualityCollection is closed here.
        if (mStatusView.getVisibility() == View.VISIBLE) {
            ErrorPageStatisticUtil.errorShowPageEnd("airquality_page", "neterror");
        }
    }

    /**
     * Records the back-button statistic; fast repeated taps are ignored.
     */
    @OnClick(R2.id.back)
    public void onViewClicked(View view) {
        if (ClickUtils3.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.back) {
            AirqualityPageStatisticUtil.airqualityBack("app");
            NPStatisticHelper.infoClick("airquality_page", "返回按钮", "");
        }
    }

    @OnClick(R2.id.back)
    public void onViewClicked() {
        // Records the info-back statistic using the tab type saved in preferences, but only while
        // the list is bound.
        if (mRecyclerView != null) {
            AirqualityPageStatisticUtil.infoBack(PreferenceHelper.getInstance().getString("INFO_TAB_STATISTIC_TYPE", ""), "app");
            NPStatisticHelper.infoClick("airquality_page", "返回按钮", "");
        }
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects this fragment.
        AirQualityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showLoading() {
        showLoadingView();
    }

    @Override
    public void hideLoading() {
        // Stops the loading animation and hides the whole status view.
        stopLoadingView();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ActivityLauncher.launchActivity(this, intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void updateNetwork(boolean isConnected, boolean isChanged) {
    }

    private void startLoadingAnimation() {
        if (mStatusView != null) {
            // The view_lottie child must exist in the status view's current layout, or the next
            // calls get a null view.
            mLottieView = mStatusView.findViewById(R.id.view_lottie);
            mLottieView.setImageAssetsFolder("loading");
            mLottieView.setRepeatCount(LottieDrawable.INFINITE);
            // The helper is created once and reused on later calls.
            if (mLottieHelper == null) {
                mLottieHelper = new LottieHelper(mLottieView);
            }
            mLottieHelper.playAnimation(getContext(), null, "loading.json");
        }
    }

    private void showLoadingView() {
    }

    private void stopLoadingView() {
        // Both checks allow this to run before the animation or the view exists.
        if (mLottieHelper != null) {
            mLottieHelper.stopAnimation();
        }
        if (mStatusView != null) {
            mStatusView.setVisibility(View.GONE);
        }
    }


    /**
     * 更新空气质量各模块数据
     */
    @Override
    public void setAirQualityCollection(AirQualityData data, int type, boolean isSuccess, boolean isError, boolean isCacheData, boolean isRefresh) {
        // Only network results end the pull indicator; a cached delivery leaves it running until
        // the network result arrives.
        if (null != mSmartRefreshLayout && !isCacheData) {
            mSmartRefreshLayout.finishRefresh(isSuccess);
        }
        //网络异常的提示
        if (!isSuccess && !XNNetworkUtils.isNetworkAvailable(mContext)) {
            ToastUtils.showShortToast(mContext.getResources().getString(R.string.comm_network_error_tips));
        }
        if (type == TYPE_AIR_COMPOSE) {
            showCompose(data);
        } else if (TYPE_AIR_POSITION == type) {
            showPosition(data);
        } else if (TYPE_AIR_QUALITY == type) {
            // An error with no realtime data shows the error page and clears the title. An error
            // that still carries realtime data returns without changing anything, so the screen
            // keeps its last state.
            if (isError) {
                if (data == null || data.getRealTimeData() == null) {
                    //接口错误
                    ErrorPageStatisticUtil.errorShowPageStart();
                    tvTitle.setText("");
                    mStatusView.setVisibility(View.VISIBLE);
                    mStatusView.showErrorView();
                }
                return;
            } else {
                //接口OK
                mStatusView.setVisibility(View.GONE);
            }
            // showRealTime comes first because it may rebuild mList and it updates
            // mCurrentAirQuality, which showCompose then copies into the 24-hour item.
            showRealTime(data, isRefresh);
            showPosition(data);
            showHealth(data);
            showCompose(data);
        } else if (TYPE_HEALTH_ADVICE == type) {
            showHealth(data);
        }
    }

    private void showCompose(AirQualityData data) {
        if (null == data) {
            return;
        }

        //更新24小时
        Hours24ItemBean hours24ItemBean = mMultiTypeAdapter.get24HoursItemBean();
        if (hours24ItemBean != null) {
            hours24ItemBean.mHours72ItemBean = data.getHours72ItemBean();
            hours24ItemBean.mCurrentAirQuality = this.mCurrentAirQuality;
            int position = mMultiTypeAdapter.getPosition(hours24ItemBean);
            AppLog.d("tttttt", "外部更新24小时：" + "position:" + position + " content:" + data.getHours72ItemBean());
            // The payload rebinds only the 24-hour part of that row instead of the whole row.
            mMultiTypeAdapter.notifyItemChanged(position, WeatherDetailTypeAdapter.ItemType.AIR_QUALITY_24HOURS);
        }

        //更新15天
        Days15ItemBean days15ItemBean = mMultiTypeAdapter.get15DaysItemBean();
        if (days15ItemBean != null) {
            days15ItemBean.mDays16ItemBean = data.getDays16ItemBean();
            int position = mMultiTypeAdapter.getPosition(days15ItemBean);
            AppLog.d("tttttt", "外部更新15天：" + "position:" + position + " content:" + data.getDays15Content());
            // Same pattern for the 15-day row, with its own payload type.
            mMultiTypeAdapter.notifyItemChanged(position, WeatherDetailTypeAdapter.ItemType.AIR_QUALITY_15DAYS);
        }
    }


    /**
     * 站点
     */
    private void showPosition(AirQualityData data) {
        if (data == null) {
            return;
        }
        //站点
        PositionItemBean positionItemBean = mMultiTypeAdapter.getPositionItemBean();
        if (positionItemBean != null) {
            positionItemBean.aqiCityLatitude = data.getAqiCityLatitude();
            positionItemBean.aqiCityLongitude = data.getAqiCityLongitude();
            // The station item receives the current isSameArea along with the station coordinates
            // and list.
            positionItemBean.isSameArea = isSameArea;
            positionItemBean.mAqiPositionBeanList = data.getAqiPositionList();
            int position = mMultiTypeAdapter.getPosition(positionItemBean);
            AppLog.d("tttttt", "外部更新站点：" + "position:" + position + " content:" + data.getAqiPositionList());
            // Rebinds only the station row, using the station payload.
            mMultiTypeAdapter.notifyItemChanged(position, WeatherDetailTypeAdapter.ItemType.AIR_QUALITY_POSITION);
        }
    }

    /**
     * 大气质量
     */
    private void showRealTime(AirQualityData data, boolean forceRefresh) {
        mRealTimeWeatherBean = data.getRealAqiBean();
        // Without a realtime bean the title and list stay as they were.
        if (mRealTimeWeatherBean == null) {
            return;
        }
        showAirQuality(mRealTimeWeatherBean, forceRefresh);
    }

    private void showHealth(AirQualityData data) {
        if (data == null) {
            return;
        }
        //健康建议
        HealthItemBean healthItemBean = mMultiTypeAdapter.getHealthItemBean();
        if (healthItemBean != null) {
            // Replaces the advice list on the existing health row, then rebinds just that row.
            healthItemBean.healthAdviceBeanList = data.getHealthAdviceList();
            int position = mMultiTypeAdapter.getPosition(healthItemBean);
            mMultiTypeAdapter.notifyItemChanged(position, WeatherDetailTypeAdapter.ItemType.AIR_QUALITY_HEALTH);
        }
    }


    private void showAirQuality(RealAqiBean bean, boolean forceRefresh) {
        String cityName = bean.cityName;
        // Fallback when the result has no city name. Example: for the located city with detail
        // "X", the title becomes "City X"; with no detail it is just the city name. A followed
        // city uses its stored name. Otherwise the name stays empty.
        if (TextUtils.isEmpty(cityName)) {
            if (!TextUtils.isEmpty(areaCode)) {
                AttentionCityEntity attentionCityEntity = AttentionCityHelper.queryAttentionCityByAreaCode(areaCode);
                if (TextUtils.equals(areaCode, LocationManager.getInstance().getAreaCode())) {
                    //定位城市处理
                    if (TextUtils.isEmpty(LocationManager.getInstance().getLocationDetail())) {
                        cityName = LocationManager.getInstance().getCityName();
                    } else {
                        cityName = String.format("%s %s", LocationManager.getInstance().getCityName(), LocationManager.getInstance().getLocationDetail());
                    }
                } else {
                    if (null != attentionCityEntity) {
                        cityName = attentionCityEntity.getCityName();
                    }
                }

            }
        }
        //同一个城市且标题未变时不重复setText()
        if (!isSameArea) {
            tvTitle.setText(cityName);
        } else if (!TextUtils.equals(tvTitle.getText().toString(), cityName)) {
            tvTitle.setText(cityName);
        }

        if (bean == null) return;

        // The AQI level picks one color resource, used for all three backgrounds.
        int aqiLevelColor = AirLevelColorUtil.getAqiColor(bean.getAirAqi());
        weatherPlaceholderLlyt.setBackgroundColor(getResources().getColor(aqiLevelColor));
        toolBar.setBackgroundColor(getResources().getColor(aqiLevelColor));
        mSmartRefreshLayout.setBackgroundColor(getResources().getColor(aqiLevelColor));
        mCurrentAirQuality = AqiValueUtils.roundAqi(bean.getAirAqi());

        mHaveQualityValue = bean.getAirAqi() > 0;
        // Example: a pull-to-refresh (isSameArea true) with 8 items writes the new bean into item
        // 0 and replaces the news item. A city change clears the list and builds 8 new items.
        if (isSameArea && mList.size() > 0) {
            CommItemBean commItemBean = mList.get(0);
            if (commItemBean instanceof AirQualityItem) {
                ((AirQualityItem) commItemBean).realtimeBean = bean;
            }
            updateNewsItem();
        } else {
            mList.clear();
            assembleDataList();
        }

        //统一设置各item状态
        for (CommItemBean item : mList) {
            item.mHaveQualityValue = mHaveQualityValue;
            item.refresh = forceRefresh;
        }
        //广告单独处理
        if (mList.size() > 5) {
            CommItemBean commItemBean = mList.get(5);
            if (commItemBean instanceof AdItemBean) {
                ((AdItemBean) commItemBean).isShowAd = mHaveQualityValue;
            }
        }

        //首次加载且无空气质量数据时，各item不刷新
        if (!isDataLoad) {
            //第一次请求数据
            if (!mHaveQualityValue) {
                for (CommItemBean item : mList) {
                    item.refresh = false;
                }
            }
            // Later results of the same request skip the rule above until onRefresh or
            // initCurrentData clears the flag.
            isDataLoad = true;
        }
        // The adapter is null once the view has been destroyed.
        if (mMultiTypeAdapter != null) {
            mMultiTypeAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 组装列表数据
     */
    private List<CommItemBean> assembleDataList() {
        //顶部
        addWeatherItem(mList);
        //健康建议
        addHealthItem(mList);
        //广告1
        addAdOneItem(mList);
        //24小时
        add24HoursItem(mList);
        //15天
        add15DaysItem(mList);
        //广告2
        addAdTwoItem(mList);
        //站点
        addAirPositionItem(mList);
        //底部新闻
        addNewsItem(mList);
        // The order sets the positions: 0 top, 1 health, 2 ad, 3 24-hour, 4 15-day, 5 ad, 6
        // station, 7 news. showAirQuality ignores the return value, because mList is changed in
        // place.
        return mList;
    }

    public boolean isAllWaysShowBackIv;


    /**
     * note:设置返回按钮是否一直显示
     */
    public void setIsAllWaysShowBackIv(boolean isAllWaysShowIv) {
        // Read by onDateVisible; when true, the back arrow stays visible even when the date state
        // is hidden.
        isAllWaysShowBackIv = isAllWaysShowIv;
    }

    public void setEnableRefresh(boolean isEnable) {
        // Does nothing until the view is bound.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.setEnableRefresh(isEnable);
        }
    }


    /**
     * 顶部实时空气质量
     */
    private void addWeatherItem(List<CommItemBean> mList) {
        AirQualityItem item = new AirQualityItem();
        // Uses the bean that showRealTime stored just before the rebuild.
        item.realtimeBean = mRealTimeWeatherBean;
        mList.add(item);
    }

    /**
     * 24小时
     */
    private void add24HoursItem(ArrayList<CommItemBean> mList) {
        CommItemBean item = new Hours24ItemBean();
        // This flag is overwritten by the loop in showAirQuality right after the list is built.
        item.mHaveQualityValue = mHaveQualityValue;
        mList.add(item);
    }

    private void add15DaysItem(ArrayList<CommItemBean> mList) {
        CommItemBean item = new Days15ItemBean();
        item.mHaveQualityValue = mHaveQualityValue;
        mList.add(item);
    }

    /**
     * 站点
     */
    private void addAirPositionItem(ArrayList<CommItemBean> mList) {
        CommItemBean item = new PositionItemBean();
        item.mHaveQualityValue = mHaveQualityValue;
        mList.add(item);
    }

    /**
     * 底部新闻
     * 根据开关添加新闻或无新闻item
     */
    private void addNewsItem(ArrayList<CommItemBean> mList) {
        NewsItemBean item = new NewsItemBean();
        BottomNoNewsItemBean noNews = new BottomNoNewsItemBean();
        // The config switch chooses between a news item and a no-news item.
        boolean isNewsSwitch = AppConfigMgr.getSwitchNewsAirQuality();
        setBottomMargin(!isNewsSwitch);
        // Removes only the first news or no-news item found; break stops the loop before a shifted
        // index could be read.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i) instanceof NewsItemBean || mList.get(i) instanceof BottomNoNewsItemBean) {
                mList.remove(i);
                break;
            }
        }

        // The new item is always added at the end. Example: with 8 items and news at index 7, the
        // list stays at 8 items with the new item at index 7.
        if (isNewsSwitch) {
            mList.add(item);
        } else {
            mList.add(noNews);
        }

    }

    //=============================广告位============================================
    private void addAdOneItem(ArrayList<CommItemBean> mList) {
        AdItemBean item = new AdItemBean();
        // The two ad items differ only in adSource, which names their placement.
        item.adSource = "airquality_healthy";
        mList.add(item);
    }

    private void addAdTwoItem(ArrayList<CommItemBean> mList) {
        AdItemBean item = new AdItemBean();
        item.adSource = "airquality_15day";
        mList.add(item);
    }

    public void setBottomMargin(boolean isNewsSwitch) {
        // The cast requires the root view's parent to give it margin layout params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mRootView.getLayoutParams();
        if (layoutParams != null) {
            // Sets the bottom margin to 0 and reapplies the params so the layout updates.
            layoutParams.bottomMargin = 0;
            mRootView.setLayoutParams(layoutParams);
        }
    }

    private void updateNewsItem() {
        if (mList != null) {
            // Goes through addNewsItem, which swaps the existing news item instead of adding a
            // second one.
            addNewsItem(mList);
        }
    }


    /**
     * 健康建议
     */
    private void addHealthItem(ArrayList<CommItemBean> mList) {
        CommItemBean item = new HealthItemBean();
        item.mHaveQualityValue = mHaveQualityValue;
        mList.add(item);
    }

    public void canAdd(ArrayList<CommItemBean> mList) {

    }

    /**
     * Set while the phone-permission dialog flow is active; the dialog's dismiss listener clears
     * it.
     */
    public boolean isShowPhoneByNews = false; //是否正在显示电话权限弹窗

    private void checkPhoneByNews() {
        try {
            // Runs only while READ_PHONE_STATE is missing. The dialog appears at most once for
            // each value of the current date string, because that date is saved as soon as the
            // dialog is shown.
            if (!PermissionHelper.getInstance().hasPermission(this, Manifest.permission.READ_PHONE_STATE)) {
                // The saved boolean for this permission is passed to the dialog.
                boolean isChecked = PreferenceHelper.getInstance().getBoolean(Manifest.permission.READ_PHONE_STATE, false);
                String currDate = DateUtils2.getCurrentDate();
                String zxNeverCurrDate = PreferenceHelper.getInstance().getString("zx_never_cur_date", "");
                Dialog dialog = null;
                if (!isShowPhoneByNews) {
                    isShowPhoneByNews = true;
                    if (!currDate.equals(zxNeverCurrDate)) {
                        AppLog.d("dongNews", "1");
                        dialog = FlashPermissionHelper.getInstance().showInAppPermissionDialog(getActivity(), Manifest.permission.READ_PHONE_STATE
                                , "电话", "资讯", isChecked, null);
                        PreferenceHelper.getInstance().putString("zx_never_cur_date", currDate);
                    }
                    if (dialog != null) {
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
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

    /**
     * 新闻是否显示中
     */
    private boolean isShowNews() {
        // Returns mVisible, which the scroll-state path sets when a type-7 item is first visible.
        return mVisible;
    }

    /**
     * description 从info界面返回
     */
    public boolean onBackDownFromActivity() {
        boolean showNews = isShowNews();
        AppLog.d("ttttt", "空气质量是否显示:" + showNews);
        // When news is showing, the list is reset and a system back statistic is recorded. The
        // return value tells the caller whether news was showing.
        if (showNews) {
            //资讯内容
            if (mRecyclerView != null) {
                mRecyclerView.reset();
                AirqualityPageStatisticUtil.infoBack(PreferenceHelper.getInstance().getString("INFO_TAB_STATISTIC_TYPE", ""), "system");
            }
        }
        return showNews;
    }

}
