package com.pelvivel.jk.weather.base.recycleview.adapter;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Dividers of a GroupRecyclerAdapter list: the group divider above each group title (except the
 * first group's unless enabled), the title divider under each title, and the child divider
 * between the children of a group. A null drawable draws nothing there.
 */
public class GroupItemDecoration extends RecyclerView.ItemDecoration {
    public final GroupRecyclerAdapter<?> mAdapter;
    public Drawable mGroupDivider;
    public Drawable mTitleDivider;
    public Drawable mChildDivider;
    public boolean mFirstDividerEnabled = true;

    public GroupItemDecoration(GroupRecyclerAdapter<?> adapter) {
        this.mAdapter = adapter;
    }

    public void setGroupDivider(Drawable divider) {
        this.mGroupDivider = divider;
    }

    public void setTitleDivider(Drawable divider) {
        this.mTitleDivider = divider;
    }

    public void setChildDivider(Drawable divider) {
        this.mChildDivider = divider;
    }

    public void setFirstDividerEnabled(boolean enabled) {
        this.mFirstDividerEnabled = enabled;
    }

    /**
     * The divider drawn above the row at this position, or null.
     */
    private Drawable dividerAbove(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return null;
        }
        int[] groupChild = mAdapter.getGroupChild(position);
        if (groupChild[0] < 0) {
            return null;
        }
        if (groupChild[1] == -1) {
            return groupChild[0] == 0 && !mFirstDividerEnabled ? null : mGroupDivider;
        }
        return groupChild[1] == 0 ? mTitleDivider : mChildDivider;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Drawable divider = dividerAbove(parent.getChildAdapterPosition(view));
        outRect.set(0, divider == null ? 0 : divider.getIntrinsicHeight(), 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Drawable divider = dividerAbove(parent.getChildAdapterPosition(child));
            if (divider != null) {
                int bottom = child.getTop();
                divider.setBounds(left, bottom - divider.getIntrinsicHeight(), right, bottom);
                divider.draw(canvas);
            }
        }
    }
}
