/*
 * Declares the MVP contract for the weather home screen: Model covers attention-city storage and
 * remote requests, and View lists the UI callbacks a presenter drives. Model methods returning
 * Observable are streams the presenter subscribes to, while updateTableLocation,
 * requestDeleteOneAttentionCity and the two list queries return their results directly on the
 * calling thread. View extends WeatherContract2.View and adds access to the city list, permission
 * and location prompts, configuration-driven sections, and completion callbacks such as
 * updateTableLocationComplete and deleteOneAttentionCityComplete that take the WeatherCity those
 * synchronous Model calls return.
 */
package com.pelvivel.jk.weather.main.mvp.contract;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.mvp.IModel;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.comm.common_sdk.base.response.WeatherResponseContent;
import com.comm.common_res.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.db.entity.LocationCityInfo;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherEntity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherModel;
import com.pelvivel.jk.weather.modules.home.entitys.DeployData;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;
import unnamed.WeatherContract2;

public interface WeatherContract {

    interface Model extends IModel {
        Observable<List<WeatherCity>> queryAttentionCityAreaCode();

        Observable<BaseResponse<String>> requestConfigData(RequestBody requestBody);

        /**
         * Returns synchronously, unlike the Observable calls, so a caller on the main thread
         * blocks until it finishes.
         */
        WeatherCity updateTableLocation(LocationCityInfo city);

        Observable<BaseResponse<List<WeatherResponseContent>>> getAttentionCityInfo(String city);


        void saveOrUpdateAttentionCityWeather(List<AttentionCityWeatherEntity> list);

        Observable<BaseResponse<String>> uploadPositionCity(RequestBody requestBody);

        /**
         * Also synchronous; its WeatherCity result matches the argument type of
         * View.deleteOneAttentionCityComplete.
         */
        WeatherCity requestDeleteOneAttentionCity(AttentionCityWeatherEntity weatherEntity);

        List<AttentionCityWeatherModel> getSortCacheAttentionCityDatas();

        List<AttentionCityWeatherEntity> querySortAttentionCityWeatherEntitys();
    }

    interface View extends WeatherContract2.View {
        void setCity(List<WeatherCity> cities);

        List<WeatherCity> getCity();

        void showHomeMidDeploy(DeployData entityDeployData);

        /**
         * Together with getRxPermissions, this gives a presenter the Activity and permission
         * helper it needs to request runtime permissions through the View.
         */
        Activity getActivity();

        void tableScreenOperate();

        RxPermissions getRxPermissions();

        void showPermissionWarning(String msg);

        void showLocationWarning(String msg);

        void showHomeTopRightDeploy(ConfigEntity.AttributeMapBean attributeMapBean);
        void showCmGames(ConfigEntity.AttributeMapBean attributeMapBean);

        void updateTableLocationComplete(WeatherCity cityInfo);

        void goToSelectCity();

        void deleteOneAttentionCityComplete(WeatherCity weatherCity);

        void setAttentionCityData(List<AttentionCityWeatherEntity> list);

        void hideLocationLoading();

        void showLocationLoading();

        void hidePermissionWarning(String msg);
    }
}
