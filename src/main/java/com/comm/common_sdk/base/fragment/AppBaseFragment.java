/*
 * Base fragment that loads its data lazily, once per view lifetime. onViewCreated marks the view
 * prepared, and each onResume calls lazyFetchData only when enableLazyFetch allows it.
 * onDestroyView clears all three flags so that a recreated view loads again. Calling resetDataInfo
 * or setting forceUpdate makes the next resume fetch again. initView builds the root view from
 * getLayoutId, or from getBindView when that id is 0, then hands it to setupView.
 */
package com.comm.common_sdk.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

import javax.inject.Inject;

public abstract class AppBaseFragment<P extends IPresenter> extends BaseFragment<P> {
    private boolean isViewPrepared;
    /**
     * True once lazyFetchData has run for the current view. It is public, so other code can read
     * or clear it.
     */
    public boolean hasFetchData;
    @Inject
    @Nullable
    public P mPresenter;
    //跟随设置中改变异步请求的数据是否刷新
    public boolean forceUpdate = false;

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }


    /**
     * 重置hasFetchData，下次显示，重新刷新
     */
    public void resetDataInfo() {
        hasFetchData = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyFetchDataIfPrepared();
    }

    /**
     * 获取页面配置
     *
     * @param inflater
     * @param container
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int resId = getLayoutId();
        View rootView;
        // A layout id of 0 selects getBindView, which returns null unless overridden, so setupView
        // may then receive null.
        if (resId == 0) {
            rootView = getBindView(inflater, container);
        } else {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        setupView(rootView);
        return rootView;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hasFetchData = false;
        isViewPrepared = false;
        forceUpdate = false;
    }

    /**
     * 列表回到顶部；有列表的页面覆盖它
     */
    public void gotoTop() {
    }

    /**
     * 视图已就绪且尚未加载数据，或需要强制刷新时返回 true
     */
    public boolean enableLazyFetch() {
        // On the first resume after onViewCreated this is (!false && true), which is true. A
        // second resume gives false unless forceUpdate was set. forceUpdate alone is enough even
        // before the view is prepared.
        return (!hasFetchData && isViewPrepared) || forceUpdate;
    }

    /**
     * 视图已就绪且尚未加载数据，或需要强制刷新时返回 true
     */
    public boolean enableLazyFetchForNetwork() {
        return (!hasFetchData && isViewPrepared) || forceUpdate;
    }


    private void lazyFetchDataIfPrepared() {
        if (enableLazyFetch()) {
            // The flags are set before lazyFetchData runs. A fetch that itself sets forceUpdate
            // therefore schedules another one, and a fetch that throws still counts as done.
            hasFetchData = true;
            forceUpdate = false;
            lazyFetchData();
        }
    }

    /**
     * 实现懒加载后，新的方法
     */
    public abstract void lazyFetchData();

    /**
     * 网络变化
     */
    public abstract void updateNetwork(boolean hasNetwork, boolean isWifi);

    /**
     * view初始化
     */
    public abstract void setupView(@Nullable View v);


    /**
     * 获取布局Id
     */
    public abstract int getLayoutId();


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewPrepared = true;
    }


    /**
     * 布局Id为0时提供页面根视图
     */
    public View getBindView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return null;
    }

    /**
     * 数据初始化
     */
    public void initCurrentData() {
    }

    public void initCurrentData(int activePage) {
    }

    public String getCurrentPageId() {
        return "page";
    }

    /**
     * 统计单个fragment的ResumeTime
     */
    public void onStatisticResume(String pageId) {
    }


    public void forceUpdate() {
    }
}
