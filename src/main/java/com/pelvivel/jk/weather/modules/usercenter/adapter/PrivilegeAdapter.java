/*
 * Supplies the list rows for membership privileges, each built from the item_privilege layout and
 * bound by a PrivilegeViewHolder. The adapter keeps the constructor's Context and hands it to
 * every holder for image loading. The click listener set through setCallBackListener is passed on
 * each bind and may be null.
 */
package com.pelvivel.jk.weather.modules.usercenter.adapter;

import android.content.Context;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.modules.usercenter.adapter.holder.PrivilegeViewHolder;
import com.pelvivel.jk.weather.modules.widget.WAdapter;

import unnamed.PrivilegeItem;

/**
 * 会员特权适配器
 */
public class PrivilegeAdapter extends WAdapter<PrivilegeItem, PrivilegeViewHolder> {
    public PrivilegeViewHolder.PrivilegeClickListener onClick;
    public Context mContext;

    public PrivilegeAdapter(Context context) {
        super(context);
        // Kept so getViewHolder can give each holder the adapter's context rather than the row
        // view's own.
        this.mContext = context;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_privilege;
    }

    @Override
    public PrivilegeViewHolder getViewHolder() {
        return new PrivilegeViewHolder(mView, mContext);
    }

    @Override
    public void onBind(PrivilegeViewHolder holder, int position) {
        // Unlike the pay type adapter, this binds even when onClick is null; the holder then
        // ignores taps on the icon. The position is passed along so the listener can tell which
        // row was tapped.
        holder.loadData(mList.get(position), onClick, position);
    }

    public void setCallBackListener(PrivilegeViewHolder.PrivilegeClickListener listener) {
        this.onClick = listener;
    }
}
