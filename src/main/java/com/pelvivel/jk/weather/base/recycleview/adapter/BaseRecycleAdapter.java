/*
 * Base adapter that shows a list of items with single-selection highlighting. onCreateViewHolder
 * delegates to the subclass's initViewHolder, and onBindViewHolder passes each item to the
 * holder's setData, wires a click handler and marks the row selected when its position equals
 * mSelectIndex. A click records the new index and notifies the ItemClickListener; setDateBeen
 * swaps the data, then calls refreshData.
 */
package com.pelvivel.jk.weather.base.recycleview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.List;

public abstract class BaseRecycleAdapter<T> extends RecyclerView.Adapter<BaseRecycleAdapter.GridViewHolder> {
    public List<T> mDateBeen;
    public ItemClickListener mItemClickListener;

    public Context mContext;

    /**
     * Starts at 0, so the first item shows as selected until another index is set.
     */
    public int mSelectIndex;


    public BaseRecycleAdapter(Context context, List<T> dateBeen) {
        mContext = context;
        mDateBeen = dateBeen;
    }

    public List<T> getDateBeen() {
        return mDateBeen;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before its data arrives.
        return mDateBeen == null ? 0 : mDateBeen.size();
    }

    public int getSelectIndex() {
        return mSelectIndex;
    }

    /**
     * 可选重写
     */
    public void refreshData() {
        notifyDataSetChanged();
    }




    /**
     * An existing list is refilled in place, so anyone holding it sees the new items. dateBeen
     * must then be non-null, and passing the held list itself keeps its items and just refreshes.
     */
    public void setDateBeen(List<T> dateBeen) {
        if (mDateBeen == null) {
            mDateBeen = dateBeen;
        } else if (mDateBeen != dateBeen) {
            mDateBeen.clear();
            mDateBeen.addAll(dateBeen);
        }
        // Goes through refreshData instead of calling notifyDataSetChanged directly, so a subclass
        // override of refreshData also runs here.
        this.refreshData();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public void setSelectIndex(int selectIndex) {
        this.mSelectIndex = selectIndex;
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return initViewHolder(mContext, viewGroup);
    }

    public abstract GridViewHolder initViewHolder(Context context, ViewGroup viewGroup);

    @Override
    public void onBindViewHolder(BaseRecycleAdapter.GridViewHolder myHolder, final int position) {
        myHolder.setData(mDateBeen.get(position), position);
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a click changes nothing, not even the selection. The click
                // does not rebind any rows, so the highlight moves only on a later rebind.
                if (mItemClickListener != null) {
                    mSelectIndex = position;
                    mItemClickListener.onItemClick(position);
                }
            }
        });
        if (position == mSelectIndex) {
            myHolder.itemView.setSelected(true);
        } else {
            myHolder.itemView.setSelected(false);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);

        void onItemSelected(int position);
    }

    /**
     * Declared as an inner class so that setData can take the adapter's T; ButterKnife fills the
     * subclass's annotated view fields from itemView.
     */
    public abstract class GridViewHolder extends RecyclerView.ViewHolder {
        public GridViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public abstract void setData(T data, int position);
    }
}
