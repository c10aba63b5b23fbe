/*
 * Shows one membership privilege in a list row: its name as text and its icon loaded through Glide
 * with a circular crop. Tapping the icon logs a rights click for the item's id and calls the
 * listener given to loadData, which may be null. Each bind also logs a rights show event. The
 * context passed to the constructor is the one Glide loads with.
 */
package com.pelvivel.jk.weather.modules.usercenter.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.jk.weather.fission.R2;
import com.quatatec.statistics.VipDetailPageStatisticUtil;

import unnamed.GlideUtils;
import unnamed.PrivilegeItem;

/**
 * 会员特权ViewHolder
 */
public class PrivilegeViewHolder extends RecyclerView.ViewHolder {

    public Context mContext;
    @BindView(R2.id.privilege_iv)
    public ImageView mPrivilegeIv;
    @BindView(R2.id.title_tv)
    public TextView mTitleTv;

    public static PrivilegeClickListener onClick;

    public PrivilegeViewHolder(@NonNull View itemView, Context context) {
        super(itemView);
        // The caller's context is used rather than itemView.getContext(), so image loading is tied
        // to whatever context the adapter supplied.
        this.mContext = context;
        ButterKnife.bind(this, itemView);
    }

    public void loadData(PrivilegeItem item, PrivilegeClickListener listener, int position) {
        mTitleTv.setText(item.getName());
        // Loading goes through GlideUtils with a circular crop applied to the icon.
        GlideUtils.loadImage(mContext, mPrivilegeIv, item.getIconUrl(), new RequestOptions().circleCrop());
        // Only the icon takes taps, not the whole row; a null listener makes the tap do nothing,
        // and the click statistic is skipped with it.
        mPrivilegeIv.setOnClickListener(v -> {
            if (listener != null) {
                VipDetailPageStatisticUtil.vipRightsClick(item.getId());
                listener.onItemClick(v, item, position);
            }
        });

        // Logged on every bind, so scrolling a row back into view counts again.
        VipDetailPageStatisticUtil.vipRightsShow();

    }

    /**
     * Writes the static field shared by every holder; loadData does not read it.
     */
    public void setOnClick(PrivilegeClickListener listener) {
        this.onClick = listener;
    }

    /**
     * The position is the adapter position captured at bind time, not re-read at tap time.
     */
    public interface PrivilegeClickListener {
        void onItemClick(View view, PrivilegeItem item, int position);
    }
}
