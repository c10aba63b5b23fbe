package com.pelvivel.jk.weather.modules.news.mvp.ui.fragments;

import android.os.Bundle;

import com.hy.jk.weather.main.bean.TabBean;
import com.pelvivel.jk.weather.modules.newnews.bean.NewsJumpParamsBean;

/**
 * A news tab of the home page: the news channel page of the tab's channel.
 */
public class InfosFragment extends com.pelvivel.jk.weather.modules.newnews.mvp.ui.fragment.InfosFragment {

    public static InfosFragment newInstance(TabBean tabBean) {
        NewsJumpParamsBean params = new NewsJumpParamsBean();
        params.channelID = String.valueOf(tabBean.channelId);
        params.channelName = tabBean.name;
        InfosFragment fragment = new InfosFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("params", params);
        fragment.setArguments(bundle);
        return fragment;
    }
}
