/*
 * Displays a grid of city names to choose from. A cell is marked selected when its name maps to
 * exactly one stored city flagged as selected. setCityMap supplies the map from city name to
 * WeatherCity entries, and each holder looks up its own name there when bound, so the map is
 * needed before binding. setData replaces the items and redraws. Clicks go to a listener given the
 * holder and the looked-up list.
 */
package com.pelvivel.jk.weather.modules.city.adapters;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.agile.frame.adapter.BaseAdapter;
import com.agile.frame.holder.BaseHolder;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.hy.jk.weather.modules.city.entitys.ChooseCityEntity;

import java.util.List;
import java.util.Map;

public class ShowChooseCityAdapter extends BaseAdapter<ChooseCityEntity>  {

    /**
     * Keyed by the name each ChooseCityEntity returns; a name with no key looks up as null.
     */
    public Map<String, List<WeatherCity>> cityMap;
    public Activity context;

    public void setCityMap(Map<String, List<WeatherCity>> cityMap) {
        this.cityMap = cityMap;
    }

    public ShowChooseCityAdapter(Activity context, List<ChooseCityEntity> itemList) {
        super(itemList);
        this.context = context;
    }

    @NonNull
    @Override
    public BaseHolder<ChooseCityEntity> getHolder(@NonNull View v, int viewType) {
        return new ViewHolder (v);
    }

    public void setData(List<ChooseCityEntity> itemList) {
        this.mInfos.clear();
        this.mInfos.addAll(itemList);
        this.notifyDataSetChanged();
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.medium_grid_city_district_item;
    }

    public class ViewHolder extends BaseHolder<ChooseCityEntity> {
        @BindView(R.id.rl_city_district_city)
        public RelativeLayout cityLayout;
        @BindView(R.id.tv_city_district_name)
        public TextView cityName;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(@NonNull ChooseCityEntity data, int position) {
            String cityNameStr = data.getCityName();
            cityName.setText(cityNameStr);
            // The list may be null when the name has no entry, and it is passed to the click
            // listener as it is.
            List<WeatherCity> weatherCityList = cityMap.get(cityNameStr);
            /** 添加监听*/
            cityLayout.setOnClickListener(new ChooseCityClickListener(this, weatherCityList));

            // Selection shows only for a one-entry list whose city has isSelected equal to 1.
            // Null, empty and multi-entry lists all fall to unselected, so a name mapped to three
            // districts is never highlighted here.
            if (null != weatherCityList && weatherCityList.size() == 1) {
                WeatherCity weatherCity = weatherCityList.get(0);
                if (null != weatherCity && 1 == weatherCity.getIsSelected()) {
                    setSelectedState(true);
                } else {
                    setSelectedState(false);
                }
            } else {
                setSelectedState(false);
            }


        }

        /**
         * Each branch sets both the background and the text colour, so a recycled cell cannot keep
         * the other state's look.
         */
        private void setSelectedState(boolean isSelected) {
            if (isSelected) {
                cityLayout.setBackgroundResource(R.drawable.rect_solid_blue_border_corner_3);
                cityName.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                cityLayout.setBackgroundResource(R.drawable.rect_solid_white_border_corner_3);
                cityName.setTextColor(context.getResources().getColor(R.color.color_5C5C5C));
            }
        }

    }
}
