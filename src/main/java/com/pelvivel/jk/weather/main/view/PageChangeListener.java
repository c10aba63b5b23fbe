package com.pelvivel.jk.weather.main.view;

import androidx.viewpager.widget.ViewPager;

import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;

/**
 * Paging between the city pages of MainWeatherView: keeps the current page, its title and dots,
 * and the background of its city's real-time weather.
 */
public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final MainWeatherView mView;

    public PageChangeListener(MainWeatherView view) {
        mView = view;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mView.mCurrentPageIndex = position;
        if (position >= mView.mCityList.size()) {
            return;
        }
        WeatherCity city = mView.mCityList.get(position);
        mView.updateTitleUI(city, position);
        for (RealTimeWeatherBean bean : mView.mRealTimeList) {
            if (bean != null && city.getAreaCode() != null && city.getAreaCode().equals(bean.getAreaCode())) {
                mView.mTargetBean = bean;
                mView.updateBackgroud(position == 0);
                break;
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
