package com.pelvivel.jk.weather.modules.city.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.city.entitys.CityModel;

import java.util.List;

/**
 * Add-city screen: search by name, hot cities, and choosing a province step by step.
 */
public interface AddCityContract {

    interface View extends IView {

        void setSearchCityData(String searchText, List<WeatherCity> weatherCities);

        void setHotCityData(List<CityModel> cityModels);

        /**
         * A city was added (or switched to); the screen may close.
         */
        void clickCityComplete();

        void selectCityByProvinceComplete(List<WeatherCity> weatherCityList);
    }

    interface Model extends IModel {

        /**
         * Districts, cities or provinces whose name contains the text.
         */
        List<WeatherCity> searchCity(String text);

        /**
         * The first district of each name, in the order of the names; names not in the table are
         * left out.
         */
        List<WeatherCity> queryCitiesByName(String[] names);

        /**
         * Every district of the province.
         */
        List<WeatherCity> queryCitiesByProvince(String province);

        /**
         * One row per province, in the table's order.
         */
        List<WeatherCity> queryProvinces();
    }
}
