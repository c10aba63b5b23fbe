/*
 * Fragment for the hot-weather video tab that implements the hot-weather view contract, a generic
 * view contract and a click listener. Its ButterKnife-bound fields hold the status view, refresh
 * layout, video list, back-to-top button and empty-search hint, and getRecyclerView hands the list
 * to callers as a ChildRecyclerView. Every contract callback, lifecycle hook and click handler
 * here has an empty body, so presenter results, network changes and clicks leave the views and
 * flags as they were.
 */
package com.pelvivel.jk.weather.modules.hotWeather.mvp.ui.fragment;

import android.animation.ValueAnimator;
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.hy.jk.weather.main.event.HotEvent;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.pelvivel.jk.weather.main.view.HeaderRecyclerView;
import com.pelvivel.jk.weather.modules.forecast.adapter.WeatherVideoAdapter;
import com.pelvivel.jk.weather.modules.forecast.adapter.holder.BaseVideoHolder;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.modules.hotWeather.adapter.BannerTopAdapter;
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

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.ActivityLauncher;
import unnamed.AdRequestTimer;
import unnamed.ChildScrollListener;
import unnamed.ClickFilter;
import unnamed.DensityUtils;
import unnamed.FragmentComponent;
import unnamed.HotRequestStateListener;
import unnamed.HotWeatherContract;
import com.pelvivel.jk.weather.modules.newnews.bean.InformationBean;
import unnamed.LoadMoreListener;
import unnamed.LottieHelper;
import app.callback4.ScrollListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.ToastUtils;
import unnamed.ViewContract;
import unnamed.ViewUtils2;

/**
 * 描述： 视频
 */
public class HotVideoFragment extends AppBaseFragment<HotWeatherPresenter> implements HotWeatherContract.HotWeatherView, ViewContract, View.OnClickListener {
    /**
     * ButterKnife assigns these public fields from the matching view ids when the view is bound;
     * until then each one holds null.
     */
    @BindView(R.id.statusView)
    public StatusView statusView;
    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.video_recycler_view)
    public HeaderRecyclerView mRecyclerView;
    @BindView(R.id.backTop)
    public ImageView backTop;
    @BindView(R.id.news_recommends_refresh_tips)
    public TextView refreshTipsTv;

    /**
     * Views for the empty-result hint: an image, a message line and the layout that encloses them.
     */
    @BindView(R.id.iv_no_search)
    public ImageView noDataIv;
    @BindView(R.id.tv_no_search_city_hint1)
    public TextView noDataTv;
    @BindView(R.id.ll_no_search_hint)
    public LinearLayout noSearchHint;

    public int changeHeight;

    /**
     * 视频列表适配器
     */
    public WeatherVideoAdapter videoAdapter;
    public TextView tvSearch;
    public ImageView searchClear;
    public LinearLayout rlySerach;

    public boolean mIsRefresh;
    public boolean mIsLoadData;
    public boolean mHasMoreData = false;
    public boolean isLoadMore;

    /**
     * Nothing is injected here, and the AppComponent argument is ignored.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    /**
     * Returns 0 instead of a layout resource id; Android resource ids are never 0, so this names
     * no layout.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * initData and setupView leave the bound views untouched, so no adapter or listener is
     * attached to the list here.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Presenter result for the video list; both the list and the success flag are ignored, so
     * mHasMoreData and videoAdapter keep their current values.
     */
    @Override
    public void returnHotVideoData(List<WeatherVideoBean> list, boolean success) {
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * The tab and information callbacks of the shared contract deliver channel and news data; each
     * one here ignores its arguments, including the cache flag.
     */
    @Override
    public void returnYDTabListData(ChannelListBean channelListBean, boolean success, boolean cache) {
    }

    @Override
    public void returnInfosData(List<InformationBean> informationBeans, boolean success) {
    }

    @Override
    public void returnTabListData(NewChannelListBean newChannelListBean, boolean success) {
    }

    @Override
    public void setBottomMargin(boolean isNeedSet) {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    /**
     * Lazy loading starts no request, so mIsLoadData keeps its initial false.
     */
    @Override
    public void lazyFetchData() {
    }

    /**
     * A change in network state triggers no reload and no status view update.
     */
    @Override
    public void updateNetwork(boolean hasNetwork, boolean isWifi) {
    }

    @Override
    public void setupView(View view) {
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    /**
     * Returns the bound HeaderRecyclerView widened to ChildRecyclerView; callers get null before
     * binding.
     */
    public ChildRecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public unnamed.HotRequestStateListener mHotRequstStateClickUnused;
}
