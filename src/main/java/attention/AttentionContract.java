/*
 * Defines the view and model contracts for the followed-cities screen in an MVP setup. The model
 * supplies city info, sorted cached city lists, location upload, area-code lookup and user info,
 * most of them as Observables of BaseResponse. The view receives refreshed city lists, location
 * success or failure, and deletion results. It can show or hide a permission warning by picture
 * URL. Deletions are reported either as a single entity or as a map of entities keyed by string.
 */
package attention;

import android.app.Activity;

import com.comm.common_sdk.base.response.BaseResponse;
import com.hy.jk.weather.base.response.AttentionResponse;
import com.hy.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import stats.StatsReporter;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface AttentionContract {

    interface AttentionView extends IView {

        Activity getParentActivity();

        List<AttentionCityEntity> getCity();

        void refreshAttentionCitys(List<AttentionCityEntity> listCity);

        void goToSelectCity();

        void noAttentionCity();

        void updateLocationSuccess(AttentionCityEntity attentionEntity);

        void updateLocationFailure();

        void setAttentionCity(List<AttentionCityEntity> cityEntityList);

        void deleteAttentionCityComplete(AttentionCityEntity entity);

        void deleteAttentionCitysComplete(Map<String, AttentionCityEntity> attentionCityWeatherEntityList);

        void showPermissionWarning(String picUrl);

        void hidePermissionWarning(String picUrl);

        /**
         * Exposes the view's own RxPermissions instance, so permission prompts are requested
         * through the screen that hosts them.
         */
        RxPermissions getRxPermissions();

    }

    interface AttentionModel extends IModel {

        Observable<BaseResponse<AttentionResponse>> getAttentionCityInfo(String countyCode);

        List<AttentionCityEntity> getSortCacheAttentionCityDatas();

        Observable<BaseResponse<String>> uploadPositionCity(RequestBody requestBody);

        void requestDeleteOneAttentionCity(AttentionCityEntity attentionCityWeather);

        /**
         * Coordinates arrive as strings, so any number formatting is left to the caller and to the
         * implementation.
         */
        Observable<BaseResponse<String>> getAreaCode(String longitude, String latitude);

        /**
         * 获取显示 城市天气的数据
         */
        List<AttentionCityEntity> querySortAttentionCityWeatherEntitys();

        /**
         * 存储天气数据
         */
        void saveOrUpdateAttentionCityWeather(List<AttentionCityEntity> attentionCityEntity);

        Observable<BaseResponse<StatsReporter>> requestUserInfo();
    }
}
