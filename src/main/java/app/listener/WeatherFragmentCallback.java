/*
 * Callbacks that a WeatherFragment's host implements. Fragments pass up real-time weather, title,
 * tip and news-title visibility, background animation, location success, scroll and refresh
 * events. isCurFragment and getFragmentPosition take the fragment itself, so the host can answer
 * whether that fragment is the current one and where it sits.
 */
package app.listener;

import com.hy.jk.weather.main.bean.UpdateBgEntity;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.WeatherFragment;
import com.hy.jk.weather.modules.bean.RealTimeWeatherBean;
import com.hy.jk.weather.modules.home.entitys.AttentionCityEntity;

public interface WeatherFragmentCallback {
    /**
     * 更新实时天气展示
     * @param bean
     */
    void onUpdateRealTime(RealTimeWeatherBean bean);

    void onWeatherTitleChange(boolean show);

    /**
     * 定位成功之后更新数据
     * @param attentionCityEntity
     */
    void updateLocationSuccess(AttentionCityEntity attentionCityEntity);

    void onUpateTitleTips(boolean isShow);

    void onNewsTitleVisible(boolean isShow);

    void onUpdateBackgroundAnim(UpdateBgEntity updateBgEntity);
    boolean isCurFragment(WeatherFragment fragment);

    int getFragmentPosition(WeatherFragment fragment);

    void scrollStateChanged(int scrollState);
    void onScroll(float dy);
    void onAutoRefresh(int notifyCode);
    /**
     * Carries the refreshed city together with whether the data came from cache.
     */
    void onWeatherRefresh(AttentionCityEntity cityEntity, boolean fromCache);
}
