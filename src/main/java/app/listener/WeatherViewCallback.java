/*
 * View-level callbacks for the weather screen: real-time data, status bar, background by weather
 * id or by entity, notification, location success, drawer, paging, scroll and refresh. Unlike
 * WeatherFragmentCallback, every method here is void and none takes a fragment.
 */
package app.listener;

import com.hy.jk.weather.main.bean.UpdateBgEntity;
import com.hy.jk.weather.modules.bean.RealTimeWeatherBean;
import com.hy.jk.weather.modules.home.entitys.AttentionCityEntity;

public interface WeatherViewCallback {
    /**
     * 实时天气信息更新
     * @param bean
     */
    void updateRealTimeBean(RealTimeWeatherBean bean);
    void updateStatusBar(boolean change);
    void operateBackgroudAnim(int weather_id);
    void updateBackground(UpdateBgEntity updateBgEntity);
    void updateNotification(RealTimeWeatherBean realTimeWeatherBean);
    /**
     * 定位成功时更新
     * @param attentionCityEntity
     */
    void onLocationSuccess(AttentionCityEntity attentionCityEntity);
    void updateBackgroundByViewpager(UpdateBgEntity updateBgEntity);

    void operateDrawer(boolean open,int lineCount);

    void onScrollStateChanged(int scrollState);
    void onPageSelected(int position);

    void onRefreshData(boolean isRealTime);

    void onWeatherRefresh(boolean fromCache);
}
