package unnamed;

import com.pelvivel.jk.weather.main.bean.UpdateBgEntity;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.WeatherFragment;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

/**
 * What a city's weather page reports to the home screen: its place among the pages, scrolling,
 * refreshes, the background and the weather now.
 */
public interface ChildScrollListener {
    int getFragmentPosition(WeatherFragment fragment);

    boolean isCurFragment(WeatherFragment fragment);

    /** state 2: an auto refresh starts, 1: its locating starts or its data has arrived */
    void onAutoRefresh(int state);

    void onNewsTitleVisible(boolean visible);

    void onScroll(float alpha);

    void onUpateTitleTips(boolean refresh);

    void onUpdateBackgroundAnim(UpdateBgEntity entity);

    void onUpdateRealTime(RealTimeWeatherBean bean);

    void onWeatherRefresh(AttentionCityEntity city, boolean refresh);

    void onWeatherTitleChange(boolean isChange);

    void scrollStateChanged(int newState);

    void updateLocationSuccess(AttentionCityEntity city);
}
