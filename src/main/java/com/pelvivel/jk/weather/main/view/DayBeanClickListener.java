package com.pelvivel.jk.weather.main.view;

import android.view.View;

import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;

/**
 * Tap on a day's column of the 15-day card: opens that day's weather detail.
 */
public class DayBeanClickListener implements View.OnClickListener {
    public final Day15ItemView mItemView;
    public final DayWeatherBean mBean;

    public DayBeanClickListener(Day15ItemView itemView, DayWeatherBean bean) {
        mItemView = itemView;
        mBean = bean;
    }

    @Override
    public void onClick(View v) {
        if (mItemView.goWeatherDetailCallback != null) {
            mItemView.goWeatherDetailCallback.goWeatherDetail(mBean.getDate());
        }
    }
}
