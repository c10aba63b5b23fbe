package com.pelvivel.jk.weather.modules.newnews.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;

import java.util.List;

/**
 * The video channel of the news list page: the hot news video channel with the "refreshed" tip
 * over the list after each refresh.
 */
public class InFosVideoFragment extends HotInFosVideoFragment {
    public TextView refreshTipsTv;
    public ImageView srlClassicsIcon;
    public RelativeLayout srlClassicsCenter;

    @Override
    public void onLoadDataFinish(boolean isRefresh, List<WeatherVideoBean> data) {
        super.onLoadDataFinish(isRefresh, data);
        if (isRefresh && refreshTipsTv != null) {
            refreshTipsTv.setVisibility(data != null && !data.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
