/*
 * Creates a VipClickListener from this holder and its item view at construction. bindData is
 * empty, so binding new data changes nothing in the row.
 */
package com.pelvivel.jk.weather.modules.usercenter.adapter.holder;

import android.view.View;

import unnamed.CenterDataBean;
import unnamed.VipClickListener;

public class CenterUserVipHolder extends CenterCommonHolder {
    public View.OnClickListener onClickListener;

    public CenterUserVipHolder(View itemView) {
        super(itemView, 6);
        onClickListener = new VipClickListener(this,itemView);
    }


    @Override
    public void bindData(CenterDataBean itemData) {

    }
}
