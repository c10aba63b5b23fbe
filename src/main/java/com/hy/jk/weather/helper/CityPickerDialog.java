/*
 * Builds a bottom dialog in the constructor that lets the user pick one of the followed cities
 * from a picker wheel, and on save passes the choice to the CityWeatherView through changeCity.
 * The picker's selection callback and the save button share the selectedCity field: scrolling
 * records an item, and save falls back to the picker's current item when nothing was recorded.
 * Callers then use show and dismiss, which do nothing if building failed and left the dialog null.
 */
package com.hy.jk.weather.helper;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;
import com.hy.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.hy.jk.weather.modules.widget.PickerView;
import com.hy.jk.weather.utils.CommonUtils;

import java.util.List;

import app.home.mvp.CityWeatherContract;

/**
 * 选择城市
 */
public class CityPickerDialog {
    private Context context = null;
    private CityWeatherContract.CityWeatherView listener = null;
    private Dialog dialog = null;
    private List<AttentionCityEntity> cities = null;
    private AttentionCityEntity selectedCity = null;

    /**
     * 构造方法
     */
    public CityPickerDialog(Context context, CityWeatherContract.CityWeatherView listener, List<AttentionCityEntity> cities) {
        this.context = context;
        this.listener = listener;
        this.cities = cities;
        try {
            // Any exception while inflating or wiring the layout is only printed. A failed build
            // leaves dialog null, so later show or dismiss calls do nothing instead of crashing.
            createDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建对话框
     */
    private void createDialog() {
        // Guards against building twice; an existing dialog keeps the listeners and picker data it
        // was first given.
        if (dialog != null)
            return;
        dialog = CommonUtils.createBottomDialog(this.context, R.layout.zx_living_select_city_dialog);
        TextView tvSave = dialog.findViewById(R.id.tv_save);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        PickerView picker = dialog.findViewById(R.id.pickerView);
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // selectedCity stays null until the picker reports a selection, so saving without
                // scrolling reads the picker's current item instead. That item is kept, and a
                // later save reuses it unless the picker reports another.
                if (selectedCity == null) {
                    selectedCity = picker.getSelectedItem(AttentionCityEntity.class);
                }
                listener.changeCity(selectedCity);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        // 如果超过4项，就需要设置比较大的值
        if (cities.size() > 4) {
            picker.setPreferredMaxOffsetItemCount(2);
        }
        // After the data is set, the default position depends on the count. More than four cities
        // (for example six) start on index 2, three or four start on index 1, and one or two keep
        // the picker's own default.
        picker.setData(cities, new PickerView.OnItemSelectedListener<AttentionCityEntity>() {
            @Override
            public void onItemSelected(AttentionCityEntity item) {
                // Only records the item; it reaches the listener only when save is pressed.
                selectedCity = item;
            }
        });
        // 根据城市数量设置默认选中项
        if (cities.size() > 4)
            picker.setSelectedItemPosition(2);
        else if (cities.size() > 2)
            picker.setSelectedItemPosition(1);
    }

    /**
     * 关闭对话框
     */
    public void dismiss() {
        if (dialog == null)
            return;
        dialog.dismiss();
    }

    /**
     * 获取对话框
     */
    public Dialog getDialog() {
        return dialog;
    }

    /**
     * 显示对话框
     */
    public void show() {
        if (dialog == null)
            return;
        // A dialog that is already on screen is cancelled first, so show restarts it.
        if (dialog.isShowing())
            dialog.cancel();
        dialog.show();
    }
}
