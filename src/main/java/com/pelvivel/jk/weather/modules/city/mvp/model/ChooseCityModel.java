package com.pelvivel.jk.weather.modules.city.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.city.mvp.contract.ChooseCityContract;

import java.util.List;

/**
 * Reads the local city table. The repository manager is not used and may be null.
 */
public class ChooseCityModel extends BaseModel implements ChooseCityContract.Model {

    public ChooseCityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public List<WeatherCity> queryCitiesByProvince(String province) {
        return WeatherCityQuery.query("province = ?", new String[]{province});
    }

    @Override
    public List<WeatherCity> queryDistrictsByProvinceCity(String province, String city) {
        return WeatherCityQuery.query("province = ? AND city = ?", new String[]{province, city});
    }
}
