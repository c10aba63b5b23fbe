package com.pelvivel.jk.weather.main.bean.item;

import android.view.View;

import java.util.List;

public class LivingOperateItemBean extends CommItemBean {
    public List<View> adlivingViewList;

    @Override
    public int getViewType() {
        return 6;
    }
}
