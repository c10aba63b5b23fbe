package com.pelvivel.jk.weather.modules.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple list adapter: the subclass names the row layout, builds its holder from the inflated row
 * (mView) and binds rows. setDatas replaces the list; call notifyDataChanged afterwards.
 */
public abstract class WAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public Context mContext;
    public List<T> mList = new ArrayList<>();
    /**
     * The row just inflated for getViewHolder().
     */
    public View mView;

    public WAdapter(Context context) {
        this.mContext = context;
    }

    public abstract int getLayoutRes();

    public abstract VH getViewHolder();

    public abstract void onBind(VH holder, int position);

    public void setDatas(List<T> datas) {
        mList.clear();
        if (datas != null) {
            mList.addAll(datas);
        }
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mView = LayoutInflater.from(mContext).inflate(getLayoutRes(), parent, false);
        return getViewHolder();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBind(holder, position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
