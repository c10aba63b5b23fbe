package unnamed;

import com.pelvivel.jk.weather.main.bean.UpdateBgEntity;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

/**
 * The home page: the view of its cities' presenter, and what its city pages ask of it (the
 * background, the status bar, the notification, the permissions and the city list).
 */
public interface MainContract {
    interface WeatherView extends WeatherContract2.View {
        List<AttentionCityEntity> getCity();

        RxPermissions getRxPermissions();

        void goToSelectCity();

        void onSelectedCity();

        void showPermissionWarning(String reason);

        void hidePermissionWarning(String reason);

        void onLocationSuccess(AttentionCityEntity city);

        void onPageSelected(int position);

        void onScrollStateChanged(int state);

        /** isHomeShowRequest: the home page asked for it when shown */
        void onRefreshData(boolean isHomeShowRequest);

        void onWeatherRefresh(boolean refreshFinish);

        void updateBackground(UpdateBgEntity entity);

        void updateBackgroundByViewpager(UpdateBgEntity entity);

        void updateRealTimeBean(RealTimeWeatherBean bean);

        void updateNotification(RealTimeWeatherBean bean);

        void updateStatusBar(boolean whiteBg);

        void updateTitleBarColor(String msg, boolean isHaveCity);
    }
}
