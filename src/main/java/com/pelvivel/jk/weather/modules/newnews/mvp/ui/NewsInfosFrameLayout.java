package com.pelvivel.jk.weather.modules.newnews.mvp.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.comm.widget.recyclerview.ChildRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.modules.newnews.adapter.YdInfoStreamAdapter;
import com.pelvivel.jk.weather.modules.newnews.bean.InfoItemBean;
import com.pelvivel.jk.weather.modules.newnews.bean.InfoStreamAd;
import com.pelvivel.jk.weather.modules.newnews.bean.NewsJumpParamsBean;
import com.pelvivel.jk.weather.modules.newnews.mvp.presenter.NewsPresenter;
import com.quatatec.snews.listener.OnDataLoadListener;
import com.quatatec.snews.listener.SingleNewsRequestListener;
import com.quatatec.statusview.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import unnamed.NewsContract;
import unnamed.PreferenceHelper;

/**
 * One news channel as a plain view, for hosts that show a single channel: its list, pulled up for
 * the next page, with the presenter's feed ads put in between.
 */
public class NewsInfosFrameLayout extends FrameLayout implements NewsContract.View {
    public static final int PAGE_SIZE = 10;

    public TextView refreshTipsTv;
    public ImageView srlClassicsIcon;
    public TextView srlClassicsTitle;
    public RelativeLayout srlClassicsCenter;
    public RelativeLayout newsRecommendsRefreshTipsLlyt;
    public ChildRecyclerView mRecyclerview;
    public TextView tv15dayWeather;
    public RelativeLayout rlInfoStreamLayout;
    public StatusView mStatusView;
    public SmartRefreshLayout smartRefreshLayout;
    public ImageView refreshIV;

    public final NewsJumpParamsBean mParams;
    public final NewsPresenter mPresenter;
    public final YdInfoStreamAdapter mAdapter;
    public OnDataLoadListener mOnDataLoadListener;
    public SingleNewsRequestListener mSingleNewsRequestListener;
    public int mPage = 1;

    public NewsInfosFrameLayout(Context context, NewsJumpParamsBean params) {
        super(context);
        mParams = params;
        LayoutInflater.from(context).inflate(R.layout.layout_news_infos, this, true);
        ButterKnife.bind(this);
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        mPresenter = new NewsPresenter(null, this);
        mPresenter.mAppManager = appComponent.appManager();
        mPresenter.mApplication = appComponent.application();
        mAdapter = new YdInfoStreamAdapter(getActivity());
        mRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerview.setAdapter(mAdapter);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(layout -> requestNews(mPage + 1));
        newsRecommendsRefreshTipsLlyt.setVisibility(params.isFirstShowRemind ? View.VISIBLE : View.GONE);
        mStatusView.showLoadingView();
        requestNews(1);
    }

    public void requestNews(int page) {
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

    public ChildRecyclerView getRecyclerView() {
        return mRecyclerview;
    }

    public void setOnDataLoadListener(OnDataLoadListener onDataLoadListener) {
        this.mOnDataLoadListener = onDataLoadListener;
    }

    public void setSingleNewsRequestListener(SingleNewsRequestListener singleNewsRequestListener) {
        this.mSingleNewsRequestListener = singleNewsRequestListener;
    }

    @Override
    public void getNewsList(String queryKey, List<InfoItemBean> newsList) {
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
        smartRefreshLayout.finishLoadMore(success);
        if (mAdapter.getItemCount() > 0) {
            mStatusView.setVisibility(View.GONE);
        } else if (success) {
            mStatusView.showEmptyView();
        } else {
            mStatusView.showErrorView();
        }
    }

    @Override
    public void insertAd(InfoStreamAd infoStreamAd) {
        mAdapter.insertAd(infoStreamAd);
    }

    @Override
    public void insertHotWeatherFirstAd(InfoStreamAd infoStreamAd) {
        mAdapter.insertAd(infoStreamAd);
    }

    @Override
    public void closeAd(InfoStreamAd infoStreamAd) {
        mAdapter.removeItem(mAdapter.mList.indexOf(infoStreamAd));
    }

    @Override
    public Activity getActivity() {
        return getContext() instanceof Activity ? (Activity) getContext() : null;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
