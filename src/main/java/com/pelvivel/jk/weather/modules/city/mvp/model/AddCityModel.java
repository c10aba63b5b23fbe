package com.pelvivel.jk.weather.modules.city.mvp.model;

import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.city.mvp.contract.AddCityContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Cities come from the local city table; nothing goes over the network.
 */
@ActivityScope
public class AddCityModel extends BaseModel implements AddCityContract.Model {

    @Inject
    public AddCityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public List<WeatherCity> searchCity(String text) {
        if (TextUtils.isEmpty(text)) {
            return new ArrayList<>();
        }
        String like = "%" + text.trim() + "%";
        return WeatherCityQuery.query("district LIKE ? OR city LIKE ? OR province LIKE ? LIMIT 50",
                new String[]{like, like, like});
    }

    @Override
    public List<WeatherCity> queryCitiesByName(String[] names) {
        List<WeatherCity> result = new ArrayList<>();
        if (names == null) {
            return result;
        }
        for (String name : names) {
            List<WeatherCity> found = WeatherCityQuery.query("district = ? ORDER BY city = ? DESC LIMIT 1", new String[]{name, name});
            if (!found.isEmpty()) {
                result.add(found.get(0));
            }
        }
        return result;
    }

    @Override
    public List<WeatherCity> queryCitiesByProvince(String province) {
        return WeatherCityQuery.query("province = ?", new String[]{province});
    }

    @Override
    public List<WeatherCity> queryProvinces() {
        return WeatherCityQuery.query("1 GROUP BY province ORDER BY MIN(rowid)", null);
    }
}
