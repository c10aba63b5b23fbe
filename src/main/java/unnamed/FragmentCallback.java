package unnamed;

import com.comm.common_res.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.main.bean.LivingEntity;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;

/**
 * What the home page's items hand on to their fragment. Every callback is optional; the items'
 * own names for the click callbacks lead to the fragment's.
 */
public interface FragmentCallback {
    default void onScrollStateChanged(int newState) {
    }

    default void onClickTabForMore() {
    }

    default void onClickLivingItem(LivingEntity livingEntity) {
    }

    default void onClickLivingOperateItem(ConfigEntity.AttributeMapBean item) {
    }

    default void onWeatherVideo(WeatherVideoBean entity, boolean isExposure) {
    }

    default void onClickUrl(String url) {
    }

    default void onClickText(String text) {
    }

    default void onClick() {
    }

    default void onItemAction() {
    }

    default void onClickType(int type) {
    }

    default void onClickLifeIndexEdit() {
    }

    default void onClickWeatherVideo(WeatherVideoBean bean, boolean newTab) {
    }

    default void onClickHomeItem() {
    }

    default void onClickVoice(String cityCode) {
    }

    default void onClickMinutelyRain(String cityCode) {
    }

    default void onFloatViewHeightChanged(int height) {
    }

    default void onBottomLineChanged(int height) {
        onFloatViewHeightChanged(height);
    }

    default void onVoiceClick(String cityCode) {
        onClickVoice(cityCode);
    }

    default void onRainClick(String cityCode) {
        onClickMinutelyRain(cityCode);
    }

    default void onItemClick(WeatherVideoBean bean, boolean newTab) {
        onClickWeatherVideo(bean, newTab);
    }
}
