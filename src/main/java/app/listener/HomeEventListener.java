/*
 * Each method has an empty default body, so an implementer overrides only the home-screen events
 * it needs: show and hide, title, living-entity and life-index clicks, page, scroll and
 * video-state changes, retry and city selection.
 */
package app.listener;

import com.comm.common_res.config.bean.ConfigEntity;
import com.hy.jk.weather.main.bean.LivingEntity;
import com.hy.jk.weather.modules.forecast.entities.WeatherVideoBean;

public interface HomeEventListener {
    default void onShow(){}
    default void onHide(){}
    default void onTitleChanged(String title){}
    default void onLivingSelected(LivingEntity living){}
    default void onPageChanged(int position){}
    default void onRetry(){}
    default void onVideoStateChanged(WeatherVideoBean bean,boolean show){}
    default void onScrollStateChanged(int state){}
    /**
     * 点击生活指数
     * @param livingItem
     */
    default void onClickLivingOperateItem(ConfigEntity.AttributeMapBean livingItem){}

    default void onCitySelected(String locationCity){}
}
