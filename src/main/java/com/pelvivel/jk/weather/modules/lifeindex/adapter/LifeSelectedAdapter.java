/*
 * Lists the life-index entries the user has already chosen, one row per LivingEntity. Rows are
 * inflated from item_life_index_edit_selected, and their fields are filled by
 * LifeSelectedAdapter$ViewHolder_ViewBinding. setData shows the entry's image and name, and sends
 * taps on the close container to the inherited item-click listener with the row's position.
 */
package com.pelvivel.jk.weather.modules.lifeindex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelvivel.jk.weather.base.recycleview.adapter.BaseRecycleAdapter;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.main.bean.LivingEntity;

import java.util.List;

import unnamed.ImageLoadUtils;

public class LifeSelectedAdapter extends BaseRecycleAdapter<LivingEntity> {

    public LifeSelectedAdapter(Context context, List<LivingEntity> datas ) {
        super(context, datas);
    }

    @Override
    public GridViewHolder initViewHolder(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_life_index_edit_selected, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends GridViewHolder {
        @BindView(R.id.iv_icon)
        public ImageView iconIv;
        @BindView(R.id.tv_name)
        public TextView nameTv;
        @BindView(R.id.rl_close)
        public RelativeLayout closeRl;

        public ViewHolder(View contentView) {
            super(contentView);
        }

        @Override
        public void setData(LivingEntity data, final int position) {
            // A default image resource is passed along with backgroundImg, unlike the add list,
            // which loads the image alone.
            ImageLoadUtils.loadWithDefault(data.backgroundImg, iconIv, R.mipmap.zx_living_item_fishing);
            nameTv.setText(data.name);
            // The listener is replaced on every bind, so it carries this holder's most recently
            // bound position.
            closeRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mItemClickListener.onItemClick(position);
                }
            });
        }
    }
}
