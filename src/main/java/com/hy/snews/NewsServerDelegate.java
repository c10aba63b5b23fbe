package com.hy.snews;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.callback6.Callback2;
import app.callback6.ScrollListener;
import app.callback6.StateListener;

/**
 * 资讯业务接口
 */
public interface NewsServerDelegate extends IProvider{

    /**
     * 构建fragment样式的view
     */
    public FrameLayout createFragmentView(Fragment fragment, String channelId, int containerId, String relativeBottomId, boolean isNeedDownButton);

    /**
     * 构建Activity样式的view
     */
    public FrameLayout createActivityView(FragmentActivity activity, String channelId, int containerId, String relativeBottomId, boolean isNeedDownButton);

    /**
     * 构建默认资讯的view
     */
    public FrameLayout createView(Context activity, String channelId, String lat, String lon, String relativeBottomId, String provinceCity,Lifecycle lifecycle);

    /**
     * 构建指定标签的资讯view
     */
    public FrameLayout createNewsView(Context activity, String channelId, String lat, String lon, String provinceCity, String relativeBottomId, Lifecycle lifecycle, Callback2 back);

    /**
     * 控制资讯是否可见
     */
    public void setVisible(String channelId, boolean isVisivle);

    /**
     * 控制资讯是否可滑动
     */
    public void setEnabled(String channelId, boolean isEnabled);

    /**
     * 滑动监听
     */
    public void setListener(String channelId, ScrollListener scrollListener);

    /**
     * 资讯数据接口
     */
    public void setData(String channelId, StateListener dataListener);

    /**
     * 获取可滑动的view
     */
    public RecyclerView getRecyclerView(String channelId);

    /**
     * 触发slide事件
     */
    public void sendEvent(String channelId, int state, String offset);


}
