package com.pelvivel.jk.weather.modules.city.adapters;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.city.entitys.AreaEntity;
import com.pelvivel.jk.weather.modules.city.entitys.CityModel;

import java.util.List;

/**
 * Grid of the add-city pages: a title row for a CityModel with a title name, a clickable area cell
 * (child view rl_area_root) for the others. Followed areas are shown selected.
 */
public class AddAttentionCityAdapter extends BaseQuickAdapter<CityModel, BaseViewHolder> {
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_AREA = 1;

    public Activity mActivity;

    public AddAttentionCityAdapter(Activity activity, List<CityModel> data) {
        super(R.layout.zx_item_add_city_area, data);
        this.mActivity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        CityModel model = getData().get(position);
        return model.getAreaEntity() == null ? TYPE_TITLE : TYPE_AREA;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            return createBaseViewHolder(getItemView(R.layout.zx_item_add_city_title, parent));
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CityModel item) {
        AreaEntity area = item.getAreaEntity();
        if (area == null) {
            helper.setText(R.id.tv_add_city_title, item.getCityTitleName());
            return;
        }
        helper.setText(R.id.tv_area_name, area.getName());
        helper.setBackgroundRes(R.id.rl_area_root, area.isHasAttentioned()
                ? R.drawable.rect_solid_blue_border_corner_3 : R.drawable.rect_solid_white_border_corner_3);
        helper.setTextColor(R.id.tv_area_name, mActivity.getResources().getColor(area.isHasAttentioned() ? R.color.white : R.color.color_5C5C5C));
        helper.addOnClickListener(R.id.rl_area_root);
    }
}
