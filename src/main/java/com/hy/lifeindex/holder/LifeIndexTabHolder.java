package com.hy.lifeindex.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.comm.common_res.holder.CommItemHolder;
import com.quatatec.lifeindex.R;

import home.items.LifeAdapterItemBean;
import home.items.RootItem;

import java.util.List;

/**
 * One living type of the life index page: its name and its indexes with their short advice.
 */
public class LifeIndexTabHolder extends CommItemHolder<RootItem> {
    private final Lifecycle lifecycle;
    private final TextView titleView;
    private final TextView contentView;

    public LifeIndexTabHolder(@NonNull View itemView, Lifecycle lifecycle) {
        super(itemView);
        this.lifecycle = lifecycle;
        titleView = itemView.findViewById(R.id.life_tab_title);
        contentView = itemView.findViewById(R.id.life_tab_content);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public void bindData(RootItem data, List<Object> payloads) {
        super.bindData(data, payloads);
        if (data == null || data.rootBean == null) {
            return;
        }
        titleView.setText(data.rootBean.getLivingType());
        StringBuilder text = new StringBuilder();
        for (LifeAdapterItemBean item : data.rootBean.getLivingList()) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(item.getName()).append("  ").append(item.getBrief());
        }
        contentView.setText(text);
    }
}
