/*
 * Supplies the list rows for choosing a paid membership option, each row built from the
 * item_pay_channel layout and bound by a PayTypeViewHolder. The hosting screen must call
 * setCallBackListener before rows are bound. Without a listener, onBind leaves the recycled row
 * showing whatever it held before.
 */
package com.pelvivel.jk.weather.modules.usercenter.adapter;

import android.content.Context;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.modules.usercenter.adapter.holder.PayTypeViewHolder;
import com.pelvivel.jk.weather.modules.widget.WAdapter;

import unnamed.PayTypeItem;

/**
 * 支付类型适配器
 */
public class PayTypeAdapter extends WAdapter<PayTypeItem, PayTypeViewHolder> {
    public PayTypeViewHolder.PayTypeClickListener onClick;

    public PayTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_pay_channel;
    }

    @Override
    public PayTypeViewHolder getViewHolder() {
        return new PayTypeViewHolder(mView);
    }

    @Override
    public void onBind(PayTypeViewHolder holder, int position) {
        // Binding is skipped entirely, not just the click, so rows bound before a listener is set
        // stay blank or stale until they are bound again.
        if (onClick == null)
            return;
        holder.initData(mList.get(position), onClick);
    }

    /**
     * Stored on the adapter and passed to each holder at bind time, so a later call affects only
     * rows bound afterwards.
     */
    public void setCallBackListener(PayTypeViewHolder.PayTypeClickListener listener) {
        this.onClick = listener;
    }
}
