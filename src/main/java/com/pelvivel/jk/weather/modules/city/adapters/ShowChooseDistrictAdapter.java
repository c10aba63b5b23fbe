/*
 * Displays a grid of districts, one cell per WeatherCity showing its district name. A cell is blue
 * with white text when its isSelected flag is 1, and white with grey text otherwise. setData swaps
 * the backing list's contents and redraws. Each bound cell gets a click listener holding the
 * holder and its city.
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

import java.util.List;

public class ShowChooseDistrictAdapter extends BaseAdapter<WeatherCity> {

    public Activity context;
    public long lastBackPress = 0;

    public ShowChooseDistrictAdapter(List<WeatherCity> itemList, Activity activity) {
        super(itemList);
        this.context = activity;
    }

    @NonNull
    @Override
    public BaseHolder<WeatherCity> getHolder(@NonNull View v, int viewType) {
        return new ViewHolder (v);
    }

    public void setData(List<WeatherCity> itemList) {
        this.mInfos.clear();
        this.mInfos.addAll(itemList);
        this.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.medium_grid_city_district_item;
    }

    public class ViewHolder extends BaseHolder<WeatherCity> {
        @BindView(R.id.rl_city_district_city)
        public RelativeLayout districtLayout;
        @BindView(R.id.tv_city_district_name)
        public TextView districtName;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(@NonNull WeatherCity data, int position) {
            String cityNameStr = data.getDistrict();
            districtName.setText(cityNameStr);

            /** 添加监听*/
            districtLayout.setOnClickListener(new DistrictClickListener(this, data));


            // Both branches set background and text colour, so a reused cell never keeps the
            // previous district's highlight; any value other than 1 counts as unselected.
            if (1 == data.getIsSelected()) {
                districtLayout.setBackgroundResource(R.drawable.rect_solid_blue_border_corner_3);
                districtName.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                districtLayout.setBackgroundResource(R.drawable.rect_solid_white_border_corner_3);
                districtName.setTextColor(context.getResources().getColor(R.color.color_5C5C5C));
            }
        }
    }
}
