package com.pelvivel.jk.weather.modules.city.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.jk.weather.db.entity.WeatherCity;

import java.util.List;

/**
 * Second step of choosing a city: the cities of one province, then the districts of one city.
 */
public interface ChooseCityContract {

    interface View extends IView {

        void setCityData(List<WeatherCity> weatherCityList);

        void queryDistrictByProvinceCityComplete(List<WeatherCity> weatherCityList);
    }

    interface Model extends IModel {

        List<WeatherCity> queryCitiesByProvince(String province);

        List<WeatherCity> queryDistrictsByProvinceCity(String province, String city);
    }
}
