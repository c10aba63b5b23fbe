/*
 * Shows a paged list of information items from the presenter, under a header that holds a search
 * box and an optional top banner. initData reads the arguments, sets up the status view, the
 * refresh layout and the list, then asks for page 1. Pages come back through returnInfosData: page
 * 1 replaces the list, later pages are appended, and mCurPageNum advances after every non-empty
 * page. Results from the search screen return through onActivityResult and are shown as page 1
 * without a network call. Whether a keyword was passed in (mBoolLiving) picks the empty-state
 * layout and the statistic page names, and a timer that starts only when search keywords exist is
 * paused, resumed and stopped with visibility and destruction.
 */
package com.pelvivel.jk.weather.modules.hotWeather.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvivel.jk.weather.R;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.pelvivel.jk.weather.main.view.HeaderRecyclerView;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.modules.hotWeather.adapter.BannerTopAdapter;
import com.pelvivel.jk.weather.modules.hotWeather.adapter.HotWeatherAdpater;
import com.pelvivel.jk.weather.modules.hotWeather.mvp.presenter.HotWeatherPresenter;
import com.pelvivel.jk.weather.modules.hotWeather.mvp.ui.activity.HotSearchActivity;
import com.hy.jk.weather.modules.newnews.bean.ChannelListBean;
import com.pelvivel.jk.weather.news.bean.NewChannelListBean;
import com.pelvivel.webpage.utils.NetkUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;
import com.quatatec.statusview.StatusView;
import com.quatatec.statusview.StatusViewBuilder;
import com.zhpan.bannerview.BannerViewPager;

import java.io.Serializable;
import java.util.List;

import unnamed.AdRequestListener;
import unnamed.ActivityLauncher;
import unnamed.AdRequestTimer;
import unnamed.ChannelDataView;
import unnamed.ClickFilter;
import unnamed.DensityUtils;
import unnamed.FragmentComponent;
import unnamed.HotRequestStateListener;
import unnamed.HotScrollListener;
import unnamed.HotWeatherContract;
import com.pelvivel.jk.weather.modules.newnews.bean.InformationBean;
import unnamed.LoadMoreListener;
import unnamed.MessageHandler;
import app.callback4.ScrollListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.ToastUtils;
import unnamed.ViewContract;
import unnamed.ViewUtils2;

public class HotInfosFragment extends AppBaseFragment<HotWeatherPresenter> implements HotWeatherContract.HotWeatherView, ChannelDataView, ViewContract, OnRefreshListener, OnLoadMoreListener,
                                                                                     View.OnClickListener {
    @BindView(R.id.statusView)
    public StatusView statusView;
    @BindView(R.id.ll_no_search_hint)
    public LinearLayout noSearchHint;
    @BindView(R.id.iv_no_search)
    public ImageView noDataIv;
    @BindView(R.id.tv_no_search_city_hint1)
    public TextView noDataTv;
    @BindView(R.id.recyclerView)
    public HeaderRecyclerView mRecyclerView;
    @BindView(R.id.root_view)
    public LinearLayout rootView;
    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_title)
    public TextView titleTv;
    @BindView(R.id.backTop)
    public ImageView backTop;
    @BindView(R.id.news_recommends_refresh_tips)
    public TextView refreshTipsTv;
    public HotWeatherAdpater adpater;
    public TextView tvSearch;
    public BannerViewPager mBannerViewPager;
    public LinearLayout rlySerach;
    public ImageView searchClear;
    public String mKeyWord;
    public String mNewsType = "";
    public String mTab;
    /**
     * Set in initData to true exactly when the arguments carried a non-empty keyword; it must be
     * known before initRecyclerView, which hands it to the adapter.
     */
    public boolean mBoolLiving;//是否生活指数
    public int mNewState;
    public HotRequestStateListener mHotRequstStateClick;
    public List<NewChannelListBean.SearchKeywordsVOSBean> searchKeywordsVOS;
    public List<NewChannelListBean.TabColumnVOListBean> mBarTop;
    /**
     * Number of the next page to ask for. requestInfoData(true, …) resets it to 1, and
     * returnInfosData increments it after each non-empty page. For example, after a 10-item first
     * page it becomes 2, so the next page that returns is appended rather than replacing the list.
     */
    public int mCurPageNum = 1;
    /**
     * Items per page passed to the presenter with every request.
     */
    public int pageSize = 10;
    public boolean isResume;
    public boolean isPaused;
    /**
     * showFinishTips posts MSG_HIDE to this handler DELAY_TIME (2000 ms) after a page-1 result.
     */
    public Handler mHandler = new MessageHandler(this);
    public static final int DELAY_TIME = 2000;
    public static final int MSG_HIDE = 123;
    /**
     * Created at most once, in setKeyWordText, and only when search keywords are present.
     */
    public AdRequestTimer mAdRequestTimeHelper;
    public boolean mIsRefresh;
    public ScrollListener mNewsScrollListener = null;

    /**
     * The adapter null check makes this run once, so a second call adds neither a second header
     * nor a second scroll listener. The header is inflated against the list with attachToRoot
     * false, so its layout params apply while the list still owns it.
     */
    private void initRecyclerView() {
        if (adpater == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            adpater = new HotWeatherAdpater(getActivity(), mTab);
            adpater.setIsLiving(mBoolLiving);
            View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.search_xd_hot_item, mRecyclerView, false);
            tvSearch = headerView.findViewById(R.id.tv_search_city_content);
            mBannerViewPager = headerView.findViewById(R.id.banner_view);
            rlySerach = headerView.findViewById(R.id.rlySerach);
            searchClear = headerView.findViewById(R.id.iv_search_city_clear);
            searchClear.setOnClickListener(this);
            tvSearch.setOnClickListener(this);
            rlySerach.setOnClickListener(this);
            mRecyclerView.addHeaderView(headerView);
            mRecyclerView.setAdapter(adpater);
            mRecyclerView.addOnScrollListener(new HotScrollListener(this));
            // setBanrTop runs for every tab whose code is "1", and each call rebuilds the banner,
            // so the last match wins. If the list is non-empty but nothing matches, the banner
            // keeps the visibility its layout gives it.
            if (mBarTop != null && mBarTop.size() > 0) {
                for (NewChannelListBean.TabColumnVOListBean vo : mBarTop) {
                    if (TextUtils.equals(vo.getTabCode(), "1")) {
                        setBanrTop(vo.getColumnConfigVOList());
                    }
                }

            } else {
                mBannerViewPager.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Pull-to-refresh is turned off and load-more is turned on. Load-more events go to
     * LoadMoreListener, not to this fragment's empty onLoadMore.
     */
    private void initRefreshView() {
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));
    }

    private void initStatusView() {
        // The empty-view retry only filters fast clicks and starts no request. The error-view
        // retry reloads page 1, and that reload re-runs the network check first.
        statusView.config(new StatusViewBuilder.Builder().setOnEmptyRetryClickListener(v -> {
            if (ClickFilter.isFastClick()) {
                return;
            }
        }).setOnErrorRetryClickListener(v -> {
            if (ClickFilter.isFastClick()) {
                return;
            }
            requestInfoData(true, true);
        }).build());
    }

    /**
     * 网络状态是否可用
     */
    private boolean isNetworkAvailable() {
        // This check also changes views. When offline with items already listed, it keeps the list
        // and shows a toast. When offline with nothing listed, it swaps the refresh layout for the
        // error view. When online, it restores the list and hides the status view.
        if (!NetkUtils.isConnected(getActivity())) {
            if (adpater != null && adpater.getItemCount() > 0) {
                ToastUtils.show(mContext.getResources().getString(R.string.current_network_exception_please_check_netwrok_hint));
            } else {
                statusView.showErrorView();
                statusView.setVisibility(View.VISIBLE);
                mSmartRefreshLayout.setVisibility(View.GONE);
            }
            return false;
        }
        statusView.setVisibility(View.GONE);
        mSmartRefreshLayout.setVisibility(View.VISIBLE);
        return true;
    }

    /**
     * Empty strings stored here are ignored by initData's isEmpty checks, so an empty keyword
     * leaves mKeyWord null and mBoolLiving false.
     */
    public static HotInfosFragment newInstance(String newsType, String keyWord) {
        HotInfosFragment fragment = new HotInfosFragment();
        Bundle args = new Bundle();
        args.putString("newsType", newsType);
        args.putString("keyWord", keyWord);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Null lists and an empty tab are left out of the bundle. The casts to Serializable throw
     * ClassCastException if the list implementations passed in are not serializable.
     */
    public static HotInfosFragment newInstance(String tab, List<NewChannelListBean.SearchKeywordsVOSBean> searchKeywordsVOSBeans, List<NewChannelListBean
            .TabColumnVOListBean> barTop) {
        HotInfosFragment fragment = new HotInfosFragment();
        Bundle args = new Bundle();
        if (searchKeywordsVOSBeans != null) {
            args.putSerializable("searchKeywordsVOS", (Serializable) searchKeywordsVOSBeans);
        }
        if (barTop != null) {
            args.putSerializable("barTop", (Serializable) barTop);
        }
        if (!TextUtils.isEmpty(tab)) {
            args.putString("tab", tab);
        }
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @param refresh     是否直接刷新
     * @param requestData 是否请求远程数据
     */
    public final void requestInfoData(boolean refresh, boolean requestData) {
        // The offline check comes first, so when offline neither the page reset nor the request
        // happens.
        if (!isNetworkAvailable()) {
            return;
        }

        // A refresh scrolls to the top, clears the no-more-data state left by a previous final
        // page, and restarts paging at page 1. Passing requestData false, as setSearchText does,
        // performs only this reset.
        if (refresh) {
            if (mRecyclerView != null) {
                if (!mRecyclerView.isScrollTop()) {
                    mRecyclerView.scrollToPosition(0);
                }

            }
            mSmartRefreshLayout.resetNoMoreData();
            mSmartRefreshLayout.setEnableLoadMore(true);
            mCurPageNum = 1;
        }

        if (requestData) {
            // Asks with the current keyword, type and page; the reply arrives in returnInfosData.
            mPresenter.requestInformationData(mKeyWord, mNewsType, mCurPageNum, pageSize);
        }
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        // Builds the dependency component for this fragment and injects its fields.
        FragmentComponent.builder().appComponent(appComponent).fragment(this).build().inject(this);
    }

    @Override
    public void lazyFetchData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hot_infos;
    }

    @Override
    public void setupView(View view) {
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void initCurrentData(List<NewChannelListBean.SearchKeywordsVOSBean> searchKeywordsVOSBeans, List<NewChannelListBean
            .TabColumnVOListBean> barTop) {
        // Replaces the keyword and banner lists, then reloads page 1. The header banner is not
        // rebuilt, because initRecyclerView does not run again.
        super.initCurrentData();
        searchKeywordsVOS = searchKeywordsVOSBeans;
        mBarTop = barTop;
        requestInfoData(true, true);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // An empty argument never overrides a field, so mNewsType keeps its "" default when no
        // type is given.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (!TextUtils.isEmpty(bundle.getString("newsType"))) {
                mNewsType = bundle.getString("newsType");
            }
            if (!TextUtils.isEmpty(bundle.getString("keyWord"))) {
                mKeyWord = bundle.getString("keyWord");
            }
            if (!TextUtils.isEmpty(bundle.getString("tab"))) {
                mTab = bundle.getString("tab");
            }
            if (bundle.getSerializable("searchKeywordsVOS") != null) {
                searchKeywordsVOS = (List<NewChannelListBean.SearchKeywordsVOSBean>) bundle.getSerializable("searchKeywordsVOS");
            }
            if (bundle.getSerializable("barTop") != null) {
                mBarTop = (List<NewChannelListBean.TabColumnVOListBean>) bundle.getSerializable("barTop");
            }
        }
        mBoolLiving = !TextUtils.isEmpty(mKeyWord);
        // The status view, the refresh layout and the list must be set up before the first
        // request, whose result and network check touch all three.
        initStatusView();
        initRefreshView();
        initRecyclerView();
        if (mBoolLiving) {
            NPStatisticHelper.hotnewsShow("lifedetail");
        } else {
            NPStatisticHelper.hotnewsShow("weatherhot");
        }
        requestInfoData(true, true);
        setKeyWordText();
    }

    /**
     * Resource dimensions are truncated to int pixels, and the banner is made visible before it is
     * created with the given column list.
     */
    private void setBanrTop(List<NewChannelListBean.TabColumnVOListBean.ColumnConfigVOListBean> listBeans) {
        int normalIndicatorWidth = (int) mContext.getResources().getDimension(R.dimen.home_top_banner_normal_indicator_width);
        int checkedIndicatorWidth = (int) mContext.getResources().getDimension(R.dimen.home_top_banner_selected_indicator_width);
        int indicatorSpace = (int) mContext.getResources().getDimension(R.dimen.home_top_banner_indicator_space);
        int indicatorRadius = (int) mContext.getResources().getDimension(R.dimen.home_top_banner_indicator_radius);
        mBannerViewPager.setVisibility(View.VISIBLE);
        mBannerViewPager
                .setAutoPlay(true)
                .setRoundCorner(DensityUtils.dp2px(getActivity(), 3))
                .setIndicatorStyle(0)
                .setIndicatorSlideMode(4)
                .setIndicatorSliderColor(mContext.getResources().getColor(R.color.hot_banner_normal_indicator_color), mContext.getResources().getColor(R.color
                        .hot_banner_selected_indicator_color))
                .setIndicatorSliderGap(indicatorSpace)
                .setIndicatorSliderWidth(normalIndicatorWidth, checkedIndicatorWidth)
                .setIndicatorGravity(4)
                .setIndicatorMargin(0, 0, DensityUtils.dp2px(getActivity(), 8), DensityUtils.dp2px(getActivity(), 8))
                .setIndicatorSliderRadius(indicatorRadius)
                .setAdapter(new BannerTopAdapter())
                .create(listBeans);
    }

    /**
     * The mAdRequestTimeHelper null check starts the timer only once, even though initData may run
     * again. onHiddenChanged stops and resumes it, and onDestroy stops it.
     */
    private void setKeyWordText() {
        if (mAdRequestTimeHelper == null && searchKeywordsVOS != null) {
            mAdRequestTimeHelper = new AdRequestTimer(2, 2);
            mAdRequestTimeHelper.setListener(new AdRequestListener(this));
            mAdRequestTimeHelper.start();
        }
    }

    @Override
    public void returnHotVideoData(List<WeatherVideoBean> list, boolean success) {

    }

    @Override
    public void returnYDTabListData(ChannelListBean channelListBean, boolean success, boolean cache) {

    }

    /**
     * Results that arrive after the fragment is detached are dropped. finishLoadMore runs on every
     * result, so the load-more spinner always ends. A non-empty page is shown even when success is
     * false, and only success reaches finishRefresh. Example: page 1 brings 10 items, so the list
     * is replaced, the tip reports 10 and mCurPageNum becomes 2; then an empty page 2 marks no
     * more data. An empty page 1 shows the empty state instead.
     */
    @Override
    public void returnInfosData(List<InformationBean> informationBeans, boolean success) {
        if (isDetached()) {
            return;
        }
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishLoadMore();
            if (informationBeans != null && !informationBeans.isEmpty()) {
                showNoData(View.GONE);
                mSmartRefreshLayout.finishRefresh(success);
                titleTv.setVisibility(!mBoolLiving ? View.GONE : View.VISIBLE);
                if (mCurPageNum > 1) {
                    adpater.addData(informationBeans);
                } else {
                    adpater.replace(informationBeans);
                    showFinishTips(informationBeans.size());
                }
                adpater.notifyDataSetChanged();
                mCurPageNum++;
            } else if (mCurPageNum > 1) {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                showNoData(View.VISIBLE);
            }

        }
    }

    @Override
    public void returnTabListData(NewChannelListBean newChannelListBean, boolean success) {

    }

    @Override
    public void setBottomMargin(boolean isNeedSet) {
    }

    /**
     * The return type compiles only because HeaderRecyclerView is a ChildRecyclerView.
     */
    public ChildRecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Load-more is handled by the LoadMoreListener installed in initRefreshView.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    /**
     * Reachable only if pull-to-refresh is enabled again, since initRefreshView turns it off; it
     * reloads page 1.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestInfoData(true, true);
    }


    /**
     * Called by the click listener that the view binding attaches to backTop.
     */
    @OnClick(R.id.backTop)
    public void setOnclick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.backTop) {
            gotoTop();

        }
    }

    /**
     * Fast repeat taps are ignored. Otherwise two click events are logged, then requestInfoData
     * scrolls to the top and reloads page 1.
     */
    public void gotoTop() {
        if (ClickFilter.isFastClick()) {
            return;
        }
        NPStatisticHelper.infoClick("weatherhot", "刷新按钮", "2");
        NPStatisticHelper.weatherHotClick(!mBoolLiving, "刷新按钮", "2");
        requestInfoData(true, true);
    }

    @Override
    public void showLoading() {
        ActivityLauncher.showLoading(this);
    }

    @Override
    public void hideLoading() {
        ActivityLauncher.hideLoading(this);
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
        ActivityLauncher.killMyself(this);
    }


    /**
     * Request code 10002 matches the search launch in onClick. mKeyWord is overwritten whenever
     * data comes back, even if it carries no result list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == 10002) {
            List<InformationBean> mDatas = (List<InformationBean>) data.getSerializableExtra("HOT_SEARCH_RESULT_DATA");
            mKeyWord = data.getStringExtra("HOT_SEARCH_KEY");
            if (mDatas != null) {
                setSearchText(mKeyWord, mDatas);
            }
        }
    }

    @Override
    public void updateNetwork(boolean hasNetwork, boolean isWifi) {


    }


    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Clearing the search hides the clear button, empties the keyword and reloads page 1
        // without a keyword.
        if (viewId == R.id.iv_search_city_clear) {
            searchClear.setVisibility(View.GONE);
            tvSearch.setText("");
            mKeyWord = "";
            requestInfoData(true, true);
        } else if (viewId == R.id.rlySerach || viewId == R.id.tv_search_city_content) {
            // The search screen receives the hot keywords when they exist, and its result returns
            // through onActivityResult with code 10002.
            Intent intent = new Intent(getActivity(), HotSearchActivity.class);
            if (searchKeywordsVOS != null) {
                intent.putExtra("HOTSEARCHKEYS", (Serializable) searchKeywordsVOS);
            }
            intent.putExtra("SOURCE_TYPE_KEY", "SOURCE_TYPE_INFOS");
            startActivityForResult(intent, 10002);
            NPStatisticHelper.weatherHotClick(!mBoolLiving, "搜索", "3");
        }

    }

    /**
     * In keyword mode, an empty result hides the refresh layout, the root view and the title
     * instead of showing the hint. Otherwise the list is cleared when the hint is shown, and the
     * hint's text and image depend on whether a keyword is set.
     */
    private void showNoData(int state) {
        if (mBoolLiving) {
            mSmartRefreshLayout.setVisibility(state == View.VISIBLE ? View.GONE : View.VISIBLE);
            rootView.setVisibility(state == View.VISIBLE ? View.GONE : View.VISIBLE);
            titleTv.setVisibility(state == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else {
            if (state == View.VISIBLE) {
                adpater.clear();
            }
            noSearchHint.setVisibility(state);
            if (TextUtils.isEmpty(mKeyWord)) {
                noDataTv.setText(R.string.hot_no_data_tip);
                noDataIv.setImageResource(R.mipmap.no_data_pic);
            } else {
                noDataTv.setText(R.string.hot_no_data_first);
                noDataIv.setImageResource(R.drawable.no_search_city_hint_icon);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        isPaused = false;
        // Only the non-keyword mode rechecks the network on resume, which may swap in the error
        // view.
        if (!mBoolLiving) {
            isNetworkAvailable();
        }
        NPStatisticHelper.onViewPageStart(mBoolLiving ? "lifedetail" : "weatherhot");
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
        // The page name logged here matches the one logged in onResume, so each start is paired
        // with an end.
        NPStatisticHelper.onViewPageEnd(mBoolLiving ? "lifedetail" : "weatherhot", "home_page");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdRequestTimeHelper != null) {
            mAdRequestTimeHelper.stop();
        }
    }

    @Override
    public void setHotRequstStateClick(HotRequestStateListener listener) {
        mHotRequstStateClick = listener;
    }

    public void setOnNewsScrollListener(ScrollListener scrollListener) {
        mNewsScrollListener = scrollListener;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The timer pauses while the fragment is hidden and resumes when it is shown again.
        if (hidden) {
            if (mAdRequestTimeHelper != null) {
                mAdRequestTimeHelper.stop();
            }
        } else {
            if (mAdRequestTimeHelper != null) {
                mAdRequestTimeHelper.resume();
            }
        }
    }

    /**
     * backTop gets the given visibility, and the listener is told the list is at the top exactly
     * when that visibility is GONE.
     */
    private void setResult(int result) {
        if (backTop != null) {
            backTop.setVisibility(result);
        }
        if (mHotRequstStateClick != null) {
            mHotRequstStateClick.requstIsTop(result == View.GONE);
        }
    }

    /**
     * An empty keyword leaves the search box text and the clear button as they are, but the
     * results are still shown.
     */
    public void setSearchText(String keyword, List<InformationBean> mDatas) {
        if (!TextUtils.isEmpty(keyword)) {
            tvSearch.setText(keyword);
            searchClear.setVisibility(View.VISIBLE);
        }
        if (mDatas != null) {
            // Resets paging and scrolls to the top without a network request, so the search
            // results below replace the list as page 1. When offline, only the page number is reset
            // here, so the results still replace the list.
            requestInfoData(true, false);
            mCurPageNum = 1;
            returnInfosData(mDatas, true);
        }
    }

    /**
     * True only while the hint is bound and visible. Keyword mode never changes the hint, so there
     * it keeps whatever visibility the layout gives it.
     */
    public boolean getIsNoData() {
        return noSearchHint != null && noSearchHint.getVisibility() == View.VISIBLE;
    }

    /**
     * The count is formatted into the tip, and a size of 0 uses the failure text instead. If the
     * tip view is not visible, no hide message is scheduled. Otherwise any pending MSG_HIDE is
     * removed first, so only one is queued, due 2000 ms later.
     */
    private void showFinishTips(int size) {
        if (refreshTipsTv == null) {
            return;
        }
        String tip = String.format(getActivity().getResources().getString(R.string.comm_refresh_tips), "" + size);
        if (size == 0) {
            tip = getActivity().getResources().getString(R.string.water_refresh_failed);
        }

        refreshTipsTv.setText(tip);
        if (!ViewUtils2.isVisible(refreshTipsTv)) {
            return;
        }
        mHandler.removeMessages(MSG_HIDE);

        mHandler.sendEmptyMessageDelayed(MSG_HIDE, DELAY_TIME);
    }

}
