package com.pelvivel.jk.weather.modules.city.mvp.ui.listeners;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pelvivel.jk.weather.modules.city.entitys.CityModel;
import com.pelvivel.jk.weather.modules.city.mvp.ui.fragment.AddCityFragment;

import java.util.List;

/**
 * Four-column grid of AddCityFragment: a title takes the whole row, a city one column.
 */
public class AddCitySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final AddCityFragment fragment;
    public final List<CityModel> cityModels;

    public AddCitySpanSizeLookup(AddCityFragment fragment, List<CityModel> cityModels) {
        this.fragment = fragment;
        this.cityModels = cityModels;
    }

    @Override
    public int getSpanSize(int position) {
        if (cityModels != null && position < cityModels.size()
                && !TextUtils.isEmpty(cityModels.get(position).getCityTitleName())) {
            return 4;
        }
        return 1;
    }
}
