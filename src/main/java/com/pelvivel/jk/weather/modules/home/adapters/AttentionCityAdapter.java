package com.pelvivel.jk.weather.modules.home.adapters;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The followed cities in the left drawer. Each row shows the city (with a mark for the located
 * city) and, when the stored weather is from today, its low and high temperature. In edit mode the
 * row shows the delete icon and "set as default" instead (child clicks iv_attention_city_delete_icon
 * and tv_default_city_set; the whole row is rl_city_item).
 */
public class AttentionCityAdapter extends BaseQuickAdapter<AttentionCityEntity, BaseViewHolder> {
    public Context mContext;
    public boolean isEditState;
    public String currentDateYYYYMMDD;

    public AttentionCityAdapter(Context context, List<AttentionCityEntity> data) {
        super(R.layout.item_attention_city, data);
        this.mContext = context;
        setCurrentDateYYYYMMDD();
    }

    /** 1: editing (the drawer's button shows 完成), 0: not. */
    public void setEditState(int editState) {
        this.isEditState = editState == 1;
    }

    /**
     * Takes today's date (yyyy-MM-dd, the form the rows' weather day is stored in), against which
     * the stored weather of each city is checked.
     */
    public void setCurrentDateYYYYMMDD() {
        currentDateYYYYMMDD = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    public void setDatas(List<AttentionCityEntity> datas) {
        setNewData(datas);
    }

    /**
     * Replaces the row of the same area code and redraws it.
     */
    public void updateItemData(AttentionCityEntity entity) {
        if (entity == null || getData() == null) {
            return;
        }
        List<AttentionCityEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getAreaCode(), entity.getAreaCode())) {
                data.set(i, entity);
                notifyItemChanged(i);
                return;
            }
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AttentionCityEntity item) {
        helper.setText(R.id.tv_attention_city_name, item.getCityName());
        helper.setGone(R.id.iv_attention_city_location, item.isPositionCity());
        boolean today = TextUtils.equals(currentDateYYYYMMDD, item.getWeatherInfoYYYYMMDD())
                && !TextUtils.isEmpty(item.getLowestTemperature()) && !TextUtils.isEmpty(item.getHighestTemperature());
        helper.setText(R.id.tv_attention_city_temperature, today
                ? item.getLowestTemperature() + "~" + item.getHighestTemperature() + "°" : "");
        helper.setGone(R.id.tv_attention_city_temperature, !isEditState);
        helper.setGone(R.id.iv_attention_city_delete_icon, isEditState && !item.isPositionCity());
        helper.setGone(R.id.tv_default_city_set, isEditState);
        helper.setText(R.id.tv_default_city_set, item.isDefaultCity() ? "默认城市" : "设为默认");
        helper.addOnClickListener(R.id.iv_attention_city_delete_icon, R.id.tv_default_city_set, R.id.rl_city_item);
    }
}
