package com.pelvivel.jk.weather.modules.newnews.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.widget.AdFrameLayoutContainer;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.modules.newnews.adapter.YdInfoStreamAdapter;
import com.pelvivel.jk.weather.modules.newnews.bean.InfoItemBean;
import com.pelvivel.jk.weather.modules.newnews.bean.InfoStreamAd;
import com.pelvivel.jk.weather.modules.newnews.bean.NewsJumpParamsBean;
import com.pelvivel.jk.weather.modules.newnews.mvp.presenter.NewsPresenter;
import com.quatatec.statusview.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import unnamed.NewsContract;
import app.callback4.ScrollListener;
import unnamed.PreferenceHelper;

/**
 * One news channel of the news tabs: its list, pulled down to refresh and up for the next page,
 * with the presenter's feed ads put in between. Baidu channels load from the Baidu content union,
 * the others from Yidian.
 */
public class InfosFragment extends AppBaseFragment<NewsPresenter> implements NewsContract.View {
    public static final int PAGE_SIZE = 10;

    public ChildRecyclerView recyclerView;
    public SmartRefreshLayout smartRefreshLayout;
    public View noMoreDataView;
    public RelativeLayout rl_info_stream_layout;
    public TextView refreshTipsTv;
    public ImageView srlClassicsIcon;
    public RelativeLayout srlClassicsCenter;
    public ImageView refreshIV;
    public StatusView mStatusView;
    public AdFrameLayoutContainer mFrameLayoutContainer;

    public NewsJumpParamsBean mParams;
    public ScrollListener mNewsScrollListener;
    public YdInfoStreamAdapter mAdapter;
    public int mPage = 1;

    public static InfosFragment newInstance(NewsJumpParamsBean params) {
        InfosFragment fragment = new InfosFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("params", params);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnNewsScrollListener(ScrollListener listener) {
        this.mNewsScrollListener = listener;
    }

    public ChildRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_infos;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        mPresenter = new NewsPresenter(null, this);
        mPresenter.mAppManager = appComponent.appManager();
        mPresenter.mApplication = appComponent.application();
        BaseFragment_MembersInjector.injectMPresenter(this, mPresenter);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mParams = getArguments() == null ? null : (NewsJumpParamsBean) getArguments().getSerializable("params");
        if (mParams == null) {
            mParams = new NewsJumpParamsBean();
        }
        mAdapter = new YdInfoStreamAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                if (mNewsScrollListener != null) {
                    mNewsScrollListener.onScrollStateChanged(view, newState);
                }
            }
        });
        smartRefreshLayout.setEnableRefresh(!mParams.disableRefresh);
        smartRefreshLayout.setOnRefreshListener(layout -> refreshData());
        smartRefreshLayout.setOnLoadMoreListener(layout -> requestNews(mPage + 1));
        mStatusView.showLoadingView();
        refreshData();
    }

    public void refreshData() {
        requestNews(1);
    }

    /**
     * page 1 replaces the list (a refresh), a later page is added to it.
     */
    public void requestNews(int page) {
        if (mPresenter == null) {
            return;
        }
        mPage = page;
        if (TextUtils.equals(mParams.source, "baidu")) {
            mPresenter.requestBaiduInfo(page, mParams.channelName);
            return;
        }
        try {
            mPresenter.requestYdInfo(String.valueOf(System.currentTimeMillis() / 1000), page == 1 ? 1 : 2,
                    mParams.channelID, PreferenceHelper.getInstance().getString("ydinfo_areacode", ""));
        } catch (Exception e) {
            cancelLoading(false);
        }
    }

    @Override
    public void getNewsList(String queryKey, List<InfoItemBean> newsList) {
        if (mAdapter == null) {
            return;
        }
        if (mPage == 1) {
            mAdapter.replace(newsList);
        } else {
            mAdapter.addData(newsList);
        }
        cancelLoading(true);
        mPresenter.loadADForSwitch(mPage, PAGE_SIZE, mParams.channelID, mParams.currentNewsFlag);
    }

    @Override
    public void cancelLoading(boolean success) {
        if (smartRefreshLayout == null) {
            return;
        }
        smartRefreshLayout.finishRefresh(success);
        smartRefreshLayout.finishLoadMore(success);
        if (mAdapter.getItemCount() > 0) {
            mStatusView.setVisibility(View.GONE);
        } else if (success) {
            mStatusView.showEmptyView();
        } else {
            mStatusView.showErrorView();
        }
        if (mNewsScrollListener != null) {
            mNewsScrollListener.onRefresh(success);
        }
    }

    @Override
    public void insertAd(InfoStreamAd infoStreamAd) {
        if (mAdapter != null) {
            mAdapter.insertAd(infoStreamAd);
        }
    }

    @Override
    public void insertHotWeatherFirstAd(InfoStreamAd infoStreamAd) {
        insertAd(infoStreamAd);
    }

    @Override
    public void closeAd(InfoStreamAd infoStreamAd) {
        if (mAdapter != null) {
            mAdapter.removeItem(mAdapter.mList.indexOf(infoStreamAd));
        }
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
