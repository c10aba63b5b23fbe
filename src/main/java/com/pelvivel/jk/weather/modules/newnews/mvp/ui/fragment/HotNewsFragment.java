/*
 * Hosts the hot-news screen: a tab strip over a pager of news channel pages, inside a
 * pull-to-refresh layout and covered by a status view for loading, empty and network-error states.
 * initData builds the pager adapter and then asks NewsMapper for the channel list. Only a
 * non-empty result hides the status view and attaches the adapter, the tabs, both page listeners
 * and the initial recycler view. Pull-to-refresh is passed to the visible child page, and the
 * spinner is ended through this fragment's onRefresh(boolean) callback. onResume and onPause
 * report page statistics, and onResume restyles the top background from the current real-time
 * weather.
 */
package com.pelvivel.jk.weather.modules.newnews.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.widget.empty.JkStatusView;
import com.comm.widget.popup.SelectPopup;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.comm.xn.libary.utils.XNNetworkUtils;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.fission.R2;
import com.pelvivel.jk.weather.modules.newnews.NewsDefaultFrameLayout;
import com.pelvivel.jk.weather.modules.newnews.adapter.HotNewsPagerAdapter;
import com.pelvivel.jk.weather.modules.newnews.bean.ChannelListBean;
import com.hy.jk.weather.modules.newnews.bean.NewsTabChannelBean;
import com.pelvivel.jk.weather.modules.newnews.mvp.presenter.HotNewsPresenter;
import com.pelvivel.jk.weather.modules.widget.tablayout2.SmartTabLayout2;
import com.pelvivel.jk.weather.modules.widget.viewpager2.CustomerViewPager2;
import com.hy.jk.weather.statistics.PageIdInstance;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.statistics.ErrorPageStatisticUtil;
import com.quatatec.statistics.HomePageStatisticUtil;
import com.quatatec.statistics.NPStatisticHelper;
import com.quatatec.statistics.bean.MainTabItem;
import com.quatatec.statistics.xnplus.NPStatistic;
import com.quatatec.weatherservice.data.RealTimeWeatherModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.DaggerHotNewsComponent;
import unnamed.HotNewsContract;
import unnamed.InfoStatisticHelper;
import unnamed.NewsMapper;
import app.callback4.ScrollListener;
import unnamed.NewsTabView;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.LogUtils2;
import unnamed.DensityUtils;
import unnamed.ClickUtils3;
import unnamed.PreferenceHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.quatatec.statusview.StatusViewBuilder;
import unnamed.NetworkChecker;
import unnamed.ToastUtils;
import unnamed.WeatherHelper;
import unnamed.TabChangeHelper;
import unnamed.TabAnimationHelper;
import unnamed.PopupItemListener;
import unnamed.WeatherBackgroundHelper;
import unnamed.TabStatusListener;

public class HotNewsFragment extends AppBaseFragment<HotNewsPresenter> implements HotNewsContract.View, ScrollListener {

    public static final String TAG = NewsDefaultFrameLayout.class.getSimpleName();

    @BindView(R2.id.weather_news_viewpager)
    public CustomerViewPager2 mViewPager;
    @BindView(R2.id.view_shadow)
    public View mShadowView;
    @BindView(R2.id.weather_news_tablayout)
    public SmartTabLayout2 mSmartTabLayout;
    @BindView(R2.id.weather_news_empty)
    public View emptyView;
    /**
     * This status view serves as the loading, no-data and network-error screen, and its two retry
     * buttons fetch the channel list again.
     */
    @BindView(R2.id.comm_loading_statusview)
    public JkStatusView noNetWork;//网络状态
    @BindView(R2.id.rel_root_news)
    public FrameLayout relRootNews;
    @BindView(R2.id.top_bg_view)
    public View topBgView;
    @BindView(R2.id.shape_view)
    public View moreShapeView;
    @BindView(R2.id.fragment_hotnews_smartlayout)
    public SmartRefreshLayout smartRefreshLayout;

    /**
     * The adapter is created once in initView but is attached to mViewPager only after channels
     * arrive; it is also asked for the current child page and its recycler view.
     */
    public HotNewsPagerAdapter mNewsPagerAdapter;
    public ChannelListBean channelListBean;
    /**
     * Starts as an empty list in initView and is replaced by the mapped channels on success, so
     * setCurrentItem and showTabDialog go over an empty list until then.
     */
    public List<ChannelListBean.ChannelsBean> tabChannelList;//频道数据
    public int mInfoType;


    /**
     * Holds the selected page's recycler view and is set by initSetData and on each pager
     * selection; getCurrentChildRecyclerView does not read it and looks the current page up again.
     */
    public ChildRecyclerView mCurrentRecyclerView = null;

    public Unbinder unbinder;
    /**
     * This page id goes to HomePageStatisticUtil and the adapter in initView, and it is separate
     * from the "hotweather_page" id used by onResume, onPause and getCurrentPageId.
     */
    public String currentPageId = "home_page";

    public String secretKey = "";
    public int requestCount = 0;
    /**
     * Page source read from WeatherHelper in onResume and passed back in onPause when the page
     * view ends.
     */
    public String mSourcePage = "";

    public static HotNewsFragment newInstance() {

        return new HotNewsFragment();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_hot_news;
    }

    /**
     * Opens the channel picker and is visible only when there are more than five channels.
     */
    @BindView(R2.id.tab_more_rl)
    public LinearLayout tabMoreRl;


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component with this fragment as the contract view and injects this
        // fragment's dependencies.
        DaggerHotNewsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife.bind finds HotNewsFragment_ViewBinding for this class and fills every
        // @BindView field from view; the returned Unbinder is what can null those fields again.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initView sets up the adapter and status view and starts the channel request before the
        // more button is given its picker handler.
        initView();

        tabMoreRl.setOnClickListener(v -> showTabDialog());
    }


    private void initView() {
        tabChannelList = new ArrayList<>();
        mShadowView.setVisibility(View.GONE);
        LogUtils2.e("dkk", "info--->>> 初始化信息流数据");
        mNewsPagerAdapter = new HotNewsPagerAdapter(this);
        mNewsPagerAdapter.setOnNewsScrollListener(this);
        mNewsPagerAdapter.setIsWeatherHotNes();
        HomePageStatisticUtil.setCurrentPageId(currentPageId);
        mNewsPagerAdapter.setCurrentPageId(currentPageId);

        noNetWork.setConfig(new StatusViewBuilder.Builder()
                .setOnEmptyRetryClickListener(v -> {
                    // Fast repeated taps are dropped; otherwise the retry is reported with its
                    // cause ("nodata" here, "neterror" below) and the channel list is requested
                    // again.
                    if (ClickUtils3.isFastClick()) return;
                    ErrorPageStatisticUtil.errorRetry("home_page", "nodata");// 重新加载
                    requestTabList();
                })

                .setOnErrorRetryClickListener(v -> {
                    if (ClickUtils3.isFastClick()) return;
                    ErrorPageStatisticUtil.errorRetry("home_page", "neterror");// 重新加载
                    requestTabList();
                })
                .build());
        // The status view is shown before the request so the screen stays covered until channels
        // arrive; when offline, isNetworkAvailable resets it and makes sure it is visible.
        noNetWork.show();


        isNetworkAvailable();

        requestTabList();

        smartRefreshLayout.setEnableRefresh(true);
        // Pull-to-refresh is forwarded only to the page now shown, and only for the three listed
        // page types. For those the spinner is finished in onRefresh(boolean); otherwise here.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                int mViewPagerCurrentPos = mViewPager.getCurrentItem();
                Fragment fragment = mNewsPagerAdapter.getCurFragment(mViewPagerCurrentPos);
                if (fragment instanceof InfosFragment) {
                    ((InfosFragment) fragment).refreshData();
                } else if (fragment instanceof InFosVideoFragment) {
                    ((InFosVideoFragment) fragment).refreshData();
                } else if (fragment instanceof HotInFosVideoFragment) {
                    ((HotInFosVideoFragment) fragment).refreshData();
                } else {
                    refreshLayout.finishRefresh(false);
                }
            }
        });


    }

    /**
     * Acts only when offline; when connected it leaves the status view as initView left it.
     */
    private void isNetworkAvailable() {
        boolean isAvailable = XNNetworkUtils.isNetworkConnected();
        if (!isAvailable) {
            noNetWork.reset();
            noNetWork.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 获取频道列表
     */
    private void requestTabList() {
        // Without a connection only a toast appears and the loader is not called, so the status
        // view keeps its current state until a retry button calls this again.
        if (!NetworkChecker.isNetworkConnected(getContext())) {
            ToastUtils.showCenterToast(getContext().getResources().getString(R.string.comm_network_error_tips));
            return;
        }

        NewsMapper.getInstance().loadChannels(new NewsTabView() {

            @Override
            public void showChannels(List<NewsTabChannelBean> channelBeans) {

                // noNetWork becomes null once the bindings are cleared, so a result arriving after
                // the view is gone is dropped.
                if (noNetWork == null) return;
                List<ChannelListBean.ChannelsBean> channels = NewsMapper.getInstance().buildChannels(mContext, channelBeans, false);

                // Null or empty mapped channels show the no-data state, and the pager, tabs and
                // listeners stay unset.
                if (channels == null || channels.size() == 0) {
                    noNetWork.showNoData(true);
                    return;
                }
                tabChannelList = channels;
                dealSuccessData();
            }

            @Override
            public void showLoading() {
                if (noNetWork == null) return;
                // The loader's loading callback shows no spinner: it picks the network-error state
                // when offline and the no-data state otherwise.
                if (!NetworkChecker.isNetworkConnected(getContext())) {//网络不可用
                    noNetWork.showNetError(true);
                } else {
                    noNetWork.showNoData(true);
                }
            }
        });
    }

    private void dealSuccessData() {
        noNetWork.setVisibility(View.GONE);

        // The order is adapter, then data, then tab layout, so when setViewPager runs the pager
        // already holds every channel.
        mViewPager.setAdapter(mNewsPagerAdapter);
        //刷新adapter数据
        mNewsPagerAdapter.replace(tabChannelList);
        mSmartTabLayout.setViewPager(mViewPager);
        mSmartTabLayout.setHorizontalFadingEdgeEnabled(true);
        mSmartTabLayout.setFadingEdgeLength(DensityUtils.dp2px(mContext, 20.0F));
        // For example, six channels show the more button, while five or fewer hide it.
        if (tabChannelList != null && tabChannelList.size() > 5) {
            tabMoreRl.setVisibility(View.VISIBLE);
        } else {
            tabMoreRl.setVisibility(View.GONE);
        }
        // initListener attaches the pager's listener and initSetData attaches the tab layout's,
        // then initSetData picks up the current page's recycler view.
        initListener();

        initSetData();

    }

    private void initSetData() {
        // Setting the current index again keeps the pager where it is, and the recycler view is
        // read for that index here because the pager listener updates it only on later selections.
        int currentItem = mViewPager.getCurrentItem();
        mViewPager.setCurrentItem(currentItem);
        mCurrentRecyclerView = mNewsPagerAdapter.getChildRecyclerView(currentItem);


        mSmartTabLayout.setOnPageChangeListener(new CustomerViewPager2.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                View tabAt = mSmartTabLayout.getTabAt(position);
                View view = tabAt.findViewById(R.id.layout_bg_animation);
                TabAnimationHelper.playAnimation(view);
                CharSequence pageTitle = mNewsPagerAdapter.getPageTitle(position);

                // The statistic type is read and stored under "INFO_TAB_PRE_STATISTIC_TYPE" before
                // this method updates the tab title and index, and an empty type is stored as
                // "推荐".
                String type = InfoStatisticHelper.getStatisticType();

                if (TextUtils.isEmpty(type)) {
                    type = "推荐";
                }
                PreferenceHelper.getInstance().putString("INFO_TAB_PRE_STATISTIC_TYPE", type);


                // Title and index are updated together and only for a non-empty page title, so a
                // blank title leaves both at their previous values.
                if (!TextUtils.isEmpty(pageTitle)) {
                    InfoStatisticHelper.setTabTitle(pageTitle.toString());
                    InfoStatisticHelper.setTabIndex(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    public void initListener() {

        mViewPager.setOnPageChangeListener(new CustomerViewPager2.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps mCurrentRecyclerView on the page now selected, then reports a slide event
                // with the current page id, the statistic type and the channel type.
                if (mNewsPagerAdapter != null) {
                    mCurrentRecyclerView = mNewsPagerAdapter.getChildRecyclerView(position);
                }
                String type = InfoStatisticHelper.getStatisticType();
                String channelType = InfoStatisticHelper.getChannelType();

                NPStatisticHelper.infoSlide(PageIdInstance.getInstance().getPageId(), type, channelType);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void killMyself() {

    }

    @Override
    public void lazyFetchData() {//懒加载

    }


    @Override
    public void onResume() {
        super.onResume();

        // Starts the page-view statistic that onPause ends, and saves the incoming page source for
        // that end call before the weather helper's page id is changed.
        NPStatistic.onViewPageStart("hotweather_page");
        PageIdInstance.getInstance().setPageId("hotweather_page");
        mSourcePage = WeatherHelper.Companion.getInstance().getPageSource();
        WeatherHelper.Companion.getInstance().setPageId("home_page");
        RealTimeWeatherModel realTimeWeather = WeatherHelper.Companion.getInstance().getRealTimeWeather();

        // Each background is set only when real-time weather is present and the view is still
        // bound; the top view also depends on whether it is night, and the more-button shape
        // depends only on the sky condition.
        if (realTimeWeather != null && topBgView != null) {
            topBgView.setBackground(WeatherBackgroundHelper.getBackground(realTimeWeather.getSkycon(), realTimeWeather.isNight()));
        }
        if (realTimeWeather != null && moreShapeView != null) {

            moreShapeView.setBackground(WeatherBackgroundHelper.getBackground(realTimeWeather.getSkycon()));
        }

        // Runs on every resume so that a pending request to open the video channel is carried out.
        setCurrentItem();

    }
    private void setCurrentItem() {
        // A true "pageVideo" flag moves the pager to the channel named "视频" and clears the flag;
        // for example, with channels 推荐, 视频, 热点 the pager goes to index 1. With no such channel
        // the flag stays set and is tried again on the next resume.
        boolean isSetPage = PreferenceHelper.getInstance().getBoolean("pageVideo", false);
        if(isSetPage){
            for (int i = 0; i < tabChannelList.size(); i++) {
                ChannelListBean.ChannelsBean channelsBean = tabChannelList.get(i);
                if(TextUtils.equals("视频", channelsBean.getChannel_name())){
                    mViewPager.setCurrentItem(i);
                    PreferenceHelper.getInstance().putBoolean("pageVideo", false);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        NPStatistic.onViewPageEnd("hotweather_page", mSourcePage);
    }


    @Override
    public void onStatisticResume(String source) {
        // Writes the source into the shared HOT_NEWS_TAB item's pageId before reporting the tab
        // click, so the report carries that source.
        MainTabItem.HOT_NEWS_TAB.pageId = source;
        NPStatisticHelper.tabClick(MainTabItem.HOT_NEWS_TAB);

    }


    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

    }

    @Override
    public void onScrolled(float alpha) {

    }

    @Override
    public void onRefresh(boolean isSuccess) {
        // Ends the pull-to-refresh spinner with the result reported through the ScrollListener
        // registered on the adapter, and is skipped once the layout field is cleared.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh(isSuccess);
        }

    }


    @Override
    public String getCurrentPageId() {
        return "hotweather_page";
    }


    private void showTabDialog() {
        // The popup lists the channel titles with the current page preselected; choosing an entry
        // moves the pager to that index, and -1 means nothing was chosen.
        int mViewPagerCurrentPos = mViewPager.getCurrentItem();
        List<String> channelTitles = NewsMapper.getInstance().getChannelTitles(tabChannelList);

        new SelectPopup(mContext, channelTitles, mViewPagerCurrentPos, new PopupItemListener() {
            @Override
            public void onItemSelected(String item, int position) {
                if (position == -1) return;
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(position);
                }

            }
        }).setShowPopupWindow(tabMoreRl);


    }



    @Override
    public void updateNetwork(boolean connect, boolean wifi) {

    }


    @Override
    public void onTabChanged(int newTab, int oldTab) {//tab切换

        TabChangeHelper.notifyTabChanged(this, newTab, oldTab);
    }


    public ChildRecyclerView getCurrentChildRecyclerView() {
        // Returns null before the pager is bound or the adapter is built; otherwise it asks the
        // adapter for the recycler view at the current index.
        if (mViewPager == null || mNewsPagerAdapter == null) {
            return null;
        }
        int currentItem = mViewPager.getCurrentItem();
        return mNewsPagerAdapter.getChildRecyclerView(currentItem);
    }

    @Override
    public void setupView(@Nullable View view) {

    }
    public TabStatusListener getCurrentTabStatus() {
        // The returned listener shows the shadow for true and hides it for false, and does nothing
        // once the shadow view is cleared.
        return show -> {
            if (mShadowView != null)
                mShadowView.setVisibility(show?View.VISIBLE:View.GONE);
        };
    }
}
