package unnamed;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.jk.weather.base.response.AttentionResponse;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * The home page's cities: the attention list with today's weather, deleting cities, and the
 * located city (its area code and position upload).
 */
public interface WeatherContract2 {
    interface View extends IView {
        Activity getParentActivity();

        void noAttentionCity();

        void setAttentionCity(List<AttentionCityEntity> cities);

        void refreshAttentionCitys(List<AttentionCityEntity> cities);

        void deleteAttentionCityComplete(AttentionCityEntity city);

        void deleteAttentionCitysComplete(Map<String, AttentionCityEntity> cities);

        void updateLocationSuccess(AttentionCityEntity city);

        void updateLocationFailure();

        RxPermissions getRxPermissions();

        void showPermissionWarning(String msg);

        void hidePermissionWarning(String msg);
    }

    interface Model extends IModel {
        Observable<BaseResponse2<String>> getAreaCode(String longitude, String latitude);

        /** areaCodeIds: comma separated */
        Observable<BaseResponse2<AttentionResponse>> getAttentionCityInfo(String areaCodeIds);

        Observable<BaseResponse2<String>> uploadPositionCity(RequestBody requestBody);

        Observable<BaseResponse2<UserInfo>> requestUserInfo();

        void saveOrUpdateAttentionCityWeather(List<AttentionCityEntity> attentionList);

        List<AttentionCityEntity> querySortAttentionCityWeatherEntitys();

        List<AttentionCityEntity> getSortCacheAttentionCityDatas();

        void requestDeleteOneAttentionCity(AttentionCityEntity city);
    }
}
