package com.pelvivel.jk.weather.modules.city.mvp.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.city.entitys.AreaEntity;
import com.pelvivel.jk.weather.modules.city.entitys.CityModel;
import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;
import com.pelvivel.jk.weather.modules.city.mvp.ui.fragment.AddCityFragment;

import java.util.List;

/**
 * Click on a hot city of AddCityFragment: follows it and closes the screen. Clicks
 * closer than 1.5 s to the previous one are ignored.
 */
public class AddCityItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final AddCityFragment fragment;
    public final List<CityModel> cityModels;

    public AddCityItemChildClickListener(AddCityFragment fragment, List<CityModel> cityModels) {
        this.fragment = fragment;
        this.cityModels = cityModels;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        long now = System.currentTimeMillis();
        if (now - fragment.lastBackPress < 1500L) {
            return;
        }
        fragment.lastBackPress = now;
        if (view.getId() != R.id.rl_area_root || cityModels == null || position < 0 || position >= cityModels.size()) {
            return;
        }
        AreaEntity area = cityModels.get(position).getAreaEntity();
        if (area == null) {
            return;
        }
        WeatherCity city = new WeatherCity();
        city.areaCode = area.getAreaCode();
        city.province = area.getProvince();
        city.city = area.getCity();
        city.district = area.getName();
        AddCityActivity.selectCity(fragment.getActivity(), city);
    }
}
