/*
 * Supplies payment-channel rows to a list: each PayChannel in the inherited list is bound into a
 * PayTypeViewHolder built on the item_pay_channel layout, along with one click listener that every
 * row shares.
 */
package com.hy.jk.weather.modules.usercenter.adapter;

import android.content.Context;

import com.pelvivel.jk.weather.R;
import com.hy.jk.weather.modules.usercenter.adapter.holder.PayTypeViewHolder;
import com.hy.jk.weather.modules.widget.WAdapter;

import entity.PayChannel;

public class PayTypeAdapter extends WAdapter<PayChannel, PayTypeViewHolder> {
    private PayTypeViewHolder.PayTypeClickListener onClick;


    public PayTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes() {
        return  R.layout.item_pay_channel;
    }

    public void setCallBackListener(PayTypeViewHolder.PayTypeClickListener onClick){
        this.onClick = onClick;
    }

    @Override
    public PayTypeViewHolder getViewHolder() {
        return new PayTypeViewHolder(mView);
    }

    @Override
    public void onBind(PayTypeViewHolder holder, int realPosition) {
        // While no listener is set, binding is skipped entirely, so rows stay unfilled unless
        // setCallBackListener runs before they are bound.
        if (null == this.onClick){
            return;
        }
        holder.initData(mList.get(realPosition), onClick);
    }
}
