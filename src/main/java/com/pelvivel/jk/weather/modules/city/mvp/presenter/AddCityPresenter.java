package com.pelvivel.jk.weather.modules.city.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.city.entitys.AreaEntity;
import com.pelvivel.jk.weather.modules.city.entitys.CityModel;
import com.pelvivel.jk.weather.modules.city.mvp.contract.AddCityContract;
import com.pelvivel.jk.weather.modules.events.AddAttentionDistrictEvent;
import com.pelvivel.jk.weather.modules.events.SwichAttentionDistrictEvent;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * Presenter of the add-city screen. All data is local, so every call answers the view at once.
 */
@ActivityScope
public class AddCityPresenter extends BasePresenter<AddCityContract.Model, AddCityContract.View> {
    /**
     * Shown in the hot-city grid, in this order.
     */
    public static final String[] HOT_CITIES = new String[]{"北京", "上海", "广州", "深圳", "杭州", "南京", "武汉", "成都", "重庆", "天津", "西安", "苏州"};

    @Inject
    public AppManager mAppManager;
    @Inject
    public Application mApplication;

    @Inject
    public AddCityPresenter(AddCityContract.Model model, AddCityContract.View rootView) {
        super(model, rootView);
    }

    public void initHotCity() {
        List<CityModel> cityModels = new ArrayList<>();
        for (WeatherCity city : mModel.queryCitiesByName(HOT_CITIES)) {
            AreaEntity area = toAreaEntity(city, AreaEntity.TAG_HOT_CITY);
            cityModels.add(new CityModel(CityModel.GRID_CITY_ITEM_TYPE, null, area));
        }
        mRootView.setHotCityData(cityModels);
    }

    public void searchCity(String text) {
        mRootView.setSearchCityData(text, mModel.searchCity(text));
    }

    public void selectCityByProvince(String province) {
        mRootView.selectCityByProvinceComplete(mModel.queryCitiesByProvince(province));
    }

    /**
     * Follows the city (or switches to it when it is already followed), then tells the view.
     */
    public void clickCity(WeatherCity weatherCity) {
        if (weatherCity == null) {
            return;
        }
        saveAttentionCity(toAttentionCity(weatherCity), weatherCity);
        mRootView.clickCityComplete();
    }

    /**
     * Stores a newly followed city and posts AddAttentionDistrictEvent; a city that is already
     * followed is not stored again, a SwichAttentionDistrictEvent switches the home page to it.
     */
    public static void saveAttentionCity(AttentionCityEntity entity, WeatherCity weatherCity) {
        if (entity == null || TextUtils.isEmpty(entity.getAreaCode())) {
            return;
        }
        AttentionCityEntity existing = AttentionCityHelper.queryAttentionCityByAreaCode(entity.getAreaCode());
        if (existing != null) {
            EventBus.getDefault().post(new SwichAttentionDistrictEvent(existing));
            return;
        }
        AttentionCityHelper.insertOrReplaceAttentionCitys(Collections.singletonList(entity));
        EventBus.getDefault().post(new AddAttentionDistrictEvent(entity, weatherCity));
    }

    public static AttentionCityEntity toAttentionCity(WeatherCity weatherCity) {
        AttentionCityEntity entity = new AttentionCityEntity();
        entity.setAreaCode(weatherCity.getAreaCode());
        entity.setProvince(weatherCity.getProvince());
        entity.setCity(weatherCity.getCity());
        entity.setDistrict(weatherCity.getDistrict());
        entity.setCityName(weatherCity.getDistrict());
        return entity;
    }

    public static AreaEntity toAreaEntity(WeatherCity weatherCity, int cityTag) {
        AreaEntity area = new AreaEntity(weatherCity.getAreaCode(), weatherCity.getDistrict(),
                weatherCity.getProvince(), weatherCity.getCity(), cityTag);
        area.setHasAttentioned(AttentionCityHelper.queryAttentionCityByAreaCode(weatherCity.getAreaCode()) != null);
        return area;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAppManager = null;
        this.mApplication = null;
    }
}
