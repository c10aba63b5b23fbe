/*
 * Creates and binds the rows of the life-index list. View type 5 becomes a LifeIndexTabHolder that
 * is given the adapter's lifecycle, and any other type becomes an empty plain View. Each bound
 * item is cast to BaseAdItem and passed with its payloads.
 */
package com.hy.lifeindex.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.holder.CommItemHolder;
import com.hy.lifeindex.holder.LifeIndexTabHolder;
import com.quatatec.lifeindex.R;

import home.items.RootItem;

import java.util.List;

import ad.BaseAdItem;

public class LifeIndexAdapter extends CommAdapter {
    public LifeIndexAdapter(Lifecycle lifecycle) {
        super(lifecycle);
    }

    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // Nothing is bound while the list is empty, which avoids an out-of-range get.
        if (mList.isEmpty()) {
            return;
        }
        holder.bindData((BaseAdItem) mList.get(position), payloads);
    }

    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommItemHolder<RootItem> commItemHolder;
        // view type 5: life index tab
        if (viewType == 5) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_life_tab_holder_layout, parent, false);
            // Hands the inherited mLifecycle to the tab row.
            commItemHolder = new LifeIndexTabHolder(view, mLifecycle);
        } else {
            commItemHolder = new CommItemHolder(new View(parent.getContext()));
        }
        return commItemHolder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Called after super, so the holder learns each time it is reattached.
        holder.onAttachedToWindow();
    }

}
