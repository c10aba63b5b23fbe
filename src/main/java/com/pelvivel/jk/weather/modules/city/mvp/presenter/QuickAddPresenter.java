package com.pelvivel.jk.weather.modules.city.mvp.presenter;

import android.app.Activity;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.city.entitys.AreaEntity;
import com.pelvivel.jk.weather.modules.city.entitys.CityModel;
import com.pelvivel.jk.weather.modules.city.mvp.contract.AddCityContract;
import com.pelvivel.jk.weather.modules.city.mvp.model.AddCityModel;
import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.AddCityContract2;
import unnamed.RecommendRefreshEvent;

/**
 * Presenter of the quick-add page: the recommended areas, read from the local city table, and
 * following one of them.
 */
@FragmentScope
public class QuickAddPresenter extends BasePresenter<AddCityContract.Model, AddCityContract2.View> {

    @Inject
    public QuickAddPresenter(AddCityContract2.View rootView) {
        super(new AddCityModel(null), rootView);
    }

    /**
     * Shows a "热门城市" title followed by the hot cities; an empty list when the city table is not
     * there yet. The refresh event is not needed for local data.
     */
    public void getRecommendArea(Activity activity, RecommendRefreshEvent event) {
        List<CityModel> cityModels = new ArrayList<>();
        List<WeatherCity> hotCities = mModel.queryCitiesByName(AddCityPresenter.HOT_CITIES);
        if (!hotCities.isEmpty()) {
            cityModels.add(new CityModel(CityModel.HORIZONTAl_CITY_ITEM_TYPE, "热门城市", null));
            for (WeatherCity city : hotCities) {
                cityModels.add(new CityModel(CityModel.GRID_CITY_ITEM_TYPE, null, AddCityPresenter.toAreaEntity(city, AreaEntity.TAG_HOT_CITY)));
            }
        }
        mRootView.showHotCityScene(cityModels);
    }

    /**
     * Follows the area and closes the add-city screen.
     */
    public void requestSaveAttentionCity(AreaEntity areaEntity, AddCityActivity activity) {
        if (areaEntity == null) {
            return;
        }
        AttentionCityEntity entity = new AttentionCityEntity();
        entity.setAreaCode(areaEntity.getAreaCode());
        entity.setProvince(areaEntity.getProvince());
        entity.setCity(areaEntity.getCity());
        entity.setDistrict(areaEntity.getName());
        entity.setCityName(areaEntity.getName());
        AddCityPresenter.saveAttentionCity(entity, null);
        areaEntity.setHasAttentioned(true);
        if (activity != null) {
            activity.finish();
        }
    }
}
