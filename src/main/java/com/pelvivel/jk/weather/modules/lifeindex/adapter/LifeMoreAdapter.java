/*
 * Lists life-index entries that can still be added, one row per LivingEntity. initViewHolder
 * inflates the row into a ViewHolder whose annotated fields are filled by
 * LifeMoreAdapter$ViewHolder_ViewBinding. setData shows the entry's image, name and note, and
 * sends taps on the add label to the inherited item-click listener with the row's position.
 */
package com.pelvivel.jk.weather.modules.lifeindex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelvivel.jk.weather.base.recycleview.adapter.BaseRecycleAdapter;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.main.bean.LivingEntity;

import java.util.List;

import unnamed.ImageLoadUtils;

public class LifeMoreAdapter extends BaseRecycleAdapter<LivingEntity> {

    public LifeMoreAdapter(Context context, List<LivingEntity> datas) {
        super(context, datas);
    }

    @Override
    public GridViewHolder initViewHolder(Context context, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the XML layout parameters apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_life_index_edit_more, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends GridViewHolder {
        @BindView(R.id.iv_icon)
        public ImageView iconIv;
        @BindView(R.id.tv_title)
        public TextView titleTv;
        @BindView(R.id.tv_note)
        public TextView noteTv;
        @BindView(R.id.tv_add)
        public TextView addTv;

        public ViewHolder(View contentView) {
            super(contentView);
        }

        @Override
        public void setData(LivingEntity data, final int position) {
            ImageLoadUtils.load(data.backgroundImg, iconIv);
            titleTv.setText(data.name);
            noteTv.setText(data.note);
            // A new listener is set on each bind, so the position it reports is the one from this
            // holder's latest setData call.
            addTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mItemClickListener.onItemClick(position);
                }
            });
        }
    }
}
