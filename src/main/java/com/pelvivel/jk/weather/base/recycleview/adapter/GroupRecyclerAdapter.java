package com.pelvivel.jk.weather.base.recycleview.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List made of groups, each shown as a title row followed by its child rows. Subclasses give the
 * group and child counts and bind the rows; this class maps list positions to (group, child),
 * child -1 being the group's title.
 */
public abstract class GroupRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract int getGroupCount();

    public abstract int getChildCount(int group);

    @Override
    public int getItemCount() {
        int count = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            count += 1 + getChildCount(group);
        }
        return count;
    }

    /**
     * {group, child} of the list position; child is -1 for the group's title, and both are -1 for
     * a position outside the list.
     */
    public int[] getGroupChild(int position) {
        int start = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            int size = 1 + getChildCount(group);
            if (position >= start && position < start + size) {
                return new int[]{group, position - start - 1};
            }
            start += size;
        }
        return new int[]{-1, -1};
    }

    public boolean isGroupTitle(int position) {
        int[] groupChild = getGroupChild(position);
        return groupChild[0] >= 0 && groupChild[1] == -1;
    }
}
