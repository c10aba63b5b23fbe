package com.pelvivel.jk.weather.modules.hotWeather.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a list adapter and adds header views before its items and footer views after them. In a
 * grid, headers and footers take a whole row (see HeaderViewGridLayoutManager).
 */
public class HeaderViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER_BASE = -1000;
    private static final int TYPE_FOOTER_BASE = -2000;

    public final RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;
    public final List<View> mHeaderViews = new ArrayList<>();
    public final List<View> mFooterViews = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public HeaderViewAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        this.mAdapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter;
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + getHeadersCount(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + getHeadersCount(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + getHeadersCount(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + getHeadersCount(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // an adapter reports moves one item at a time (itemCount is 1)
                notifyItemMoved(fromPosition + getHeadersCount(), toPosition + getHeadersCount());
            }
        });
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        mFooterViews.add(view);
        notifyDataSetChanged();
    }

    public int getHeadersCount() {
        return mHeaderViews.size();
    }

    public int getFootersCount() {
        return mFooterViews.size();
    }

    public boolean isHeader(int position) {
        return position < getHeadersCount();
    }

    public boolean isFooter(int position) {
        return position >= getHeadersCount() + mAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        return getHeadersCount() + mAdapter.getItemCount() + getFootersCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return TYPE_HEADER_BASE - position;
        }
        if (isFooter(position)) {
            return TYPE_FOOTER_BASE - (position - getHeadersCount() - mAdapter.getItemCount());
        }
        return mAdapter.getItemViewType(position - getHeadersCount());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType <= TYPE_HEADER_BASE && viewType > TYPE_FOOTER_BASE) {
            return new FixedViewHolder(mHeaderViews.get(TYPE_HEADER_BASE - viewType));
        }
        if (viewType <= TYPE_FOOTER_BASE) {
            return new FixedViewHolder(mFooterViews.get(TYPE_FOOTER_BASE - viewType));
        }
        return mAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof FixedViewHolder)) {
            mAdapter.onBindViewHolder(holder, position - getHeadersCount());
        }
    }

    public static class FixedViewHolder extends RecyclerView.ViewHolder {
        public FixedViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
