/*
 * Builds the rows of a RecyclerView from HotBean entries, where each bean's own type value drives
 * getItemViewType. onCreateViewHolder then picks the holder: 21 inflates item_hot_tips into a
 * HotTipsHolder, 22 inflates layout_item_category into a SimpleCategoryViewHolder that hosts the
 * tabbed pager, and any other value gets a bare TextView holder. The category holder is kept so
 * that setCurrentItem, setEditText and getCurrentChildRecyclerView can forward to its pager. The
 * holder's first pages come from the bean at index 1. Later binds of type-22 rows pass that row's
 * own fragment list, and addData refills the list in place and refreshes every row.
 */
package com.pelvivel.jk.weather.topRecycler.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.R;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.pelvivel.jk.weather.modules.hotWeather.adapter.holder.HotItemHolder;
import com.pelvivel.jk.weather.modules.hotWeather.adapter.holder.HotTipsHolder;
import com.pelvivel.jk.weather.topRecycler.hold.SimpleCategoryViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.HotBean;
import unnamed.HotListItem;
import unnamed.HotRequestStateListener;

public class TopMultiTypeAdapter extends RecyclerView.Adapter<HotItemHolder> {
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_CATEGORY = 1;
    /**
     * The constructor replaces this initial list with the caller's list, so addData clears and
     * refills the caller's own list object.
     */
    public List<HotBean> mDataList = new ArrayList<>();
    public Activity mActivity;
    /**
     * Holds only the most recently created holder of any type.
     */
    public HotItemHolder viewHolder;
    /**
     * The last type-22 holder created. It is null before one exists, and each forwarding method
     * checks for that and then does nothing.
     */
    public SimpleCategoryViewHolder mCategoryViewHolder;
    public HotRequestStateListener mHotRequstStateClick;
    public FragmentManager mAppBaseFragment;
    public List<HotBean> viewPageBeans;

    public TopMultiTypeAdapter(FragmentManager appBaseFragment, List<HotBean> dataList, Activity activity, HotRequestStateListener hotRequstStateListener) {
        this.mDataList = dataList;
        this.mActivity = activity;
        this.mHotRequstStateClick = hotRequstStateListener;
        this.mAppBaseFragment = appBaseFragment;
    }

    @Override
    @NonNull
    public HotItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case 21:
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_hot_tips, viewGroup, false);
                viewHolder = new HotTipsHolder(inflate, mActivity);
                break;
            case 22:
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_category, viewGroup, false);
                // The chained assignment returns the holder and also keeps it for forwarding
                // calls. Its starting page list may be null if getFragmentList finds nothing.
                viewHolder = mCategoryViewHolder = new SimpleCategoryViewHolder(view, mAppBaseFragment, mHotRequstStateClick, getFragmentList());
                break;
            default:
                viewHolder = new HotItemHolder(new TextView(viewGroup.getContext()));
                break;
        }
        return viewHolder;
    }

    private List<HotListItem> getFragmentList() {
        // Needs at least two beans and always reads index 1, whichever position is being created.
        // For example, a list of [tips, category] yields the category bean's pages, while a
        // one-bean list yields null.
        if (mDataList != null && mDataList.size() > 1 && mDataList.get(1).getFragmentList() != null) {
            return mDataList.get(1).getFragmentList();
        }else{
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull HotItemHolder holder, int position) {
        // Only type-22 rows receive data here. Every other holder keeps what it got at creation,
        // and the category holder keeps its selected tab across the rebind.
        if (mDataList.get(position).getType() == 22) {
            holder.bindData(mDataList.get(position).getFragmentList());
        }
    }


    @Override
    public void onBindViewHolder(@NonNull HotItemHolder holder, int position, @NonNull List<Object> payloads) {
        // The base implementation calls the two-argument bind, so a payload update still does a
        // full bind.
        super.onBindViewHolder(holder, position, payloads);
    }

    public void addData(List<HotBean> channelBeanList) {
        if (mDataList != null) {
            mDataList.clear();
        }
        mDataList.addAll(channelBeanList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A negative position, such as RecyclerView's NO_POSITION of -1, maps to 0, which
        // onCreateViewHolder treats as the plain TextView case.
        if (position < 0) {
            return TYPE_TEXT;
        }
        if (mDataList != null && mDataList.size() > 0) {
            return mDataList.get(position).getType();
        } else {
            return position;
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Does nothing until a category row has been created.
     */
    public void setCurrentItem(int index) {
        if (mCategoryViewHolder != null) {
            mCategoryViewHolder.setCurrentItem(index);
        }
    }

    public void destroy() {
    }

    public SimpleCategoryViewHolder getSimpleCategoryViewHolder() {
        return mCategoryViewHolder;
    }

    public ChildRecyclerView getCurrentChildRecyclerView() {
        return mCategoryViewHolder != null ? mCategoryViewHolder.getCurrentChildRecyclerView() : null;
    }

    /**
     * Passes the text on together with this adapter's own listener, not a caller-supplied one.
     */
    public void setEditText(String editTextString) {
        if (mCategoryViewHolder != null) {
            mCategoryViewHolder.setSearch(editTextString, mHotRequstStateClick);
        }

    }

    public void setFragment(HotBean... bean) {
        // Arrays.asList gives a fixed-size list backed by the varargs array.
        viewPageBeans = Arrays.asList(bean);
    }

}
