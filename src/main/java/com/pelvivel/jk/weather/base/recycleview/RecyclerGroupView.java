/*
 * Provides a RecyclerView that lays items out vertically and can draw dividers that follow a
 * grouped adapter. Only the attribute constructor, the one used when inflating from layout XML,
 * stores the context and installs a vertical LinearLayoutManager. Each divider method wraps the
 * given GroupRecyclerAdapter in a GroupItemDecoration, turns off its first divider, loads
 * drawables from resources and attaches it, so every call stacks one more decoration.
 */
package com.pelvivel.jk.weather.base.recycleview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.base.recycleview.adapter.GroupItemDecoration;
import com.pelvivel.jk.weather.base.recycleview.adapter.GroupRecyclerAdapter;
import com.pelvivel.jk.weather.fission.R;

public class RecyclerGroupView extends RecyclerView {
    public Context mContext;

    public RecyclerGroupView(@NonNull Context mContext) {
        super(mContext, null);
    }

    public RecyclerGroupView(@NonNull Context mContext,
                             @Nullable AttributeSet attrs) {
        super(mContext, attrs);
        this.mContext = mContext;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        setLayoutManager(linearLayoutManager);
    }


    /**
     * Uses the 1dp header drawable for both the group and child dividers and the 2dp drawable for
     * the title divider.
     */
    public void addDivider(GroupRecyclerAdapter groupRecyclerAdapter) {
        GroupItemDecoration itemDecoration = new GroupItemDecoration(groupRecyclerAdapter);
        itemDecoration.setFirstDividerEnabled(false);
        itemDecoration.setGroupDivider(ResourcesCompat.getDrawable(this.getResources(), R.drawable.divider_header_1dp
                , null));
        itemDecoration.setTitleDivider(ResourcesCompat.getDrawable(this.getResources(), R.drawable.divider_height_2dp, null));
        itemDecoration.setChildDivider(ResourcesCompat.getDrawable(this.getResources(), R.drawable.divider_header_1dp, null));
        this.addItemDecoration(itemDecoration);
    }

    /**
     * Same setup as addDivider, except that no title divider is set on the decoration.
     */
    public void addDividerNoTitle(GroupRecyclerAdapter groupRecyclerAdapter) {
        GroupItemDecoration itemDecoration = new GroupItemDecoration(groupRecyclerAdapter);
        itemDecoration.setFirstDividerEnabled(false);
        itemDecoration.setGroupDivider(ResourcesCompat.getDrawable(this.getResources(), R.drawable.divider_header_1dp
                , null));
        itemDecoration.setChildDivider(ResourcesCompat.getDrawable(this.getResources(), R.drawable.divider_header_1dp, null));
        this.addItemDecoration(itemDecoration);
    }
}
