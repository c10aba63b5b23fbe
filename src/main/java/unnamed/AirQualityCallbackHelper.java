package unnamed;

import com.comm.common_res.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.main.bean.LivingEntity;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;

/**
 * The default bodies of FragmentCallback's callbacks that the air quality page does not handle:
 * none needs an action there.
 */
public class AirQualityCallbackHelper {
    public static void onClickLivingItem(FragmentCallback callback, LivingEntity item) {
    }

    public static void onWeatherVideo(FragmentCallback callback, WeatherVideoBean entity, boolean isExposure) {
    }

    public static void onClickUrl(FragmentCallback callback, String url) {
    }

    public static void onClickText(FragmentCallback callback, String text) {
    }

    public static void onClickLivingOperateItem(FragmentCallback callback, ConfigEntity.AttributeMapBean item) {
    }

    public static void onClick(FragmentCallback callback) {
    }

    public static void onItemAction(FragmentCallback callback) {
    }

    public static void onClickType(FragmentCallback callback, int type) {
    }
}
