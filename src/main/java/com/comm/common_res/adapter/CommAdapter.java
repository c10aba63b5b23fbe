/*
 * Base RecyclerView adapter over a list of BaseAdItem that creates ad holders itself and leaves
 * every other holder type to subclasses. getItemViewType takes each item's own view type.
 * onCreateViewHolder inflates the shared ad layout for the four CommItemADBean ad types and passes
 * any other type to onCreateBaseViewHolder. Binding goes through the payload overload to
 * onBindBaseViewHolder for every holder, ad holders included. The Lifecycle given at construction
 * is handed to each ad holder.
 */
package com.comm.common_res.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.R;
import com.comm.common_res.holder.CommItemAdHolder;
import com.comm.common_res.holder.CommItemHolder;

import java.util.ArrayList;
import java.util.List;

import ad.CommItemADBean;
import ad.BaseAdItem;

public abstract class CommAdapter extends RecyclerView.Adapter<CommItemHolder> {

    public Lifecycle mLifecycle;
    /**
     * Starts empty but may be replaced with null through replace, which is why the count and
     * view-type methods check for null.
     */
    public List<BaseAdItem> mList = new ArrayList<>();

    public CommAdapter(Lifecycle mLifecycle) {
        this.mLifecycle = mLifecycle;
    }

    @Override
    public int getItemCount() {
        if (mList == null) return 0;
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A negative position returns 0 without reading the list.
        if (position < 0) return 0;
        if (mList != null && mList.size() > 0) {
            BaseAdItem item = mList.get(position);
            // When the list is null or empty, or the item at that index is null, the position
            // itself is returned as the type. Otherwise the item's own type is used: position 3
            // holding an item of type 5 returns 5.
            if (item == null) return position;
            position = item.getViewType();
        }
        return position;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list change the
     * adapter's data without any notification.
     */
    public void replace(List<BaseAdItem> vList) {
        mList = vList;
        notifyDataSetChanged();
    }

    /**
     * RecyclerView's default payload overload delegates to the two-argument overload, which is
     * empty here, so onBindBaseViewHolder does all binding, with payloads passed through for
     * partial updates.
     */
    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        onBindBaseViewHolder(holder, position, payloads);
    }

    /**
     * Left empty on purpose, because binding is routed through the payload overload.
     */
    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {

    }

    public abstract CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads);

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == CommItemADBean.DEFAULT_AD_TYPE || viewType == CommItemADBean.AD_TYPE_B || viewType == CommItemADBean.AD_TYPE_C || viewType ==CommItemADBean.AD_TYPE_D) {
            // Inflating with a null root means the root layout params in the ad layout are not
            // applied, and the LayoutManager's defaults are used instead.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_item_holder_ad, null, false);
            return new CommItemAdHolder(view, mLifecycle);
        }
        return onCreateBaseViewHolder(parent, viewType);
    }
}
