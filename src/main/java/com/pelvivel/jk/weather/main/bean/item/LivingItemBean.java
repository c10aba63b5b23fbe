package com.pelvivel.jk.weather.main.bean.item;

import android.view.View;

import com.pelvivel.jk.weather.main.bean.LivingEntity;

import java.util.List;

public class LivingItemBean extends CommItemBean {
    public List<LivingEntity> livingList;
    public List<View> adlivingViewList;
    public boolean bAdRefresh;
    public boolean isNeedBottomRadius;

    @Override
    public int getViewType() {
        return 5;
    }
}
