package com.pelvivel.jk.weather.modules.newnews.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.modules.forecast.adapter.holder.BaseVideoHolder;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.modules.forecast.mvp.model.WeatherForecastModel;
import com.pelvivel.jk.weather.modules.forecast.mvp.presenter.WeatherForecastPresenter;
import com.pelvivel.jk.weather.modules.newnews.adapter.HotNewsInfoVideoAdapter;
import com.quatatec.adengine.widget.AdRelativeLayoutContainer;
import com.quatatec.statusview.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import app.callback4.ScrollListener;
import unnamed.VideoUrlCallback;
import unnamed.WeatherForecastContract;

/**
 * The short video channel of the news tabs: the weather video list with ad slots, pulled down to
 * refresh and up for the next page. Videos play only while the news is what the host shows.
 */
public class HotInFosVideoFragment extends AppBaseFragment<WeatherForecastPresenter> implements WeatherForecastContract.ForecastView {
    public StatusView statusView;
    public ChildRecyclerView mRecyclerView;
    public SmartRefreshLayout mSmartRefreshLayout;
    public ImageView refreshIV;
    public AdRelativeLayoutContainer videoContainer;

    public ScrollListener mNewsScrollListener;
    public boolean isWeatherHot;
    public HotNewsInfoVideoAdapter mAdapter;
    public int mPage = 1;

    public static HotInFosVideoFragment newInstance(String channelName) {
        return withChannel(new HotInFosVideoFragment(), channelName);
    }

    public static <T extends HotInFosVideoFragment> T withChannel(T fragment, String channelName) {
        Bundle bundle = new Bundle();
        bundle.putString("channelName", channelName);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnNewsScrollListener(ScrollListener listener) {
        this.mNewsScrollListener = listener;
    }

    /**
     * In the weather page's hot news the page is refreshed by its host, not pulled down.
     */
    public void setIsWeatherHot(boolean isWeatherHot) {
        this.isWeatherHot = isWeatherHot;
    }

    public ChildRecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * The host's list shows the news (or has left it): videos play (or pause).
     */
    public void lastViewHolderIsNews(boolean isNews) {
        if (isNews && mAdapter != null) {
            mAdapter.autoPlayVideo();
        } else if (!isNews && BaseVideoHolder.sCurVideoPlayHolder != null) {
            BaseVideoHolder.sCurVideoPlayHolder.onPauseAuto();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_info_video;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        WeatherForecastModel model = new WeatherForecastModel(appComponent.repositoryManager());
        model.mGson = appComponent.gson();
        mPresenter = new WeatherForecastPresenter(model, this);
        mPresenter.mErrorHandler = appComponent.rxErrorHandler();
        mPresenter.mAppManager = appComponent.appManager();
        mPresenter.mApplication = appComponent.application();
        BaseFragment_MembersInjector.injectMPresenter(this, mPresenter);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mAdapter = new HotNewsInfoVideoAdapter(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                if (mNewsScrollListener != null) {
                    mNewsScrollListener.onScrollStateChanged(view, newState);
                }
            }
        });
        mSmartRefreshLayout.setEnableRefresh(!isWeatherHot);
        mSmartRefreshLayout.setOnRefreshListener(layout -> refreshData());
        mSmartRefreshLayout.setOnLoadMoreListener(layout -> mPresenter.requestVideoData(false, mPage + 1));
        statusView.showLoadingView();
        refreshData();
    }

    public void refreshData() {
        if (mPresenter != null) {
            mPage = 1;
            mPresenter.requestVideoData(true, 1);
        }
    }

    @Override
    public void onLoadDataFinish(boolean isRefresh, List<WeatherVideoBean> data) {
        if (mSmartRefreshLayout == null) {
            return;
        }
        boolean success = data != null;
        if (success && isRefresh) {
            mAdapter.replace(data);
        } else if (success) {
            mAdapter.addData(data);
            mPage++;
        }
        mSmartRefreshLayout.finishRefresh(success);
        mSmartRefreshLayout.finishLoadMore(success);
        if (mAdapter.getItemCount() > 0) {
            statusView.setVisibility(View.GONE);
        } else if (success) {
            statusView.showEmptyView();
        } else {
            statusView.showErrorView();
        }
        if (isRefresh && mNewsScrollListener != null) {
            mNewsScrollListener.onRefresh(success);
        }
    }

    @Override
    public void requestVideoUrl(String vId, VideoUrlCallback videoUrlCallback) {
        if (mPresenter != null) {
            mPresenter.requestVideoUrl(vId, videoUrlCallback);
        }
    }

    @Override
    public void onDestroyView() {
        if (mAdapter != null) {
            mAdapter.onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void lazyFetchData() {
    }

    @Override
    public void updateNetwork(boolean hasNetwork, boolean isWifi) {
    }

    @Override
    public void setupView(@Nullable View view) {
    }
}
