/*
 * Provides a RecyclerView whose orientation and dividers are set by method calls instead of
 * attributes; both constructors store the context that those methods build from.
 */
package com.pelvivel.jk.weather.base.recycleview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerListView extends RecyclerView {

    public Context mContext;

    public RecyclerListView(@NonNull Context mContext) {
        super(mContext, null);
        this.mContext = mContext;
    }

    public RecyclerListView(@NonNull Context mContext, @Nullable AttributeSet attrs) {
        super(mContext, attrs);
        this.mContext = mContext;
    }


    /**
     * Builds from mContext, which both constructors assign. Each call adds
     * another decoration.
     */
    public void addDivider(int height, int color, boolean isWrapParent) {
        this.addItemDecoration(new LinearItemDecoration.Builder(mContext).setHeight(height).setColor(color).setWrapParent(isWrapParent)
                .build());
    }

    /**
     * Neither constructor installs a layout manager, so this must be called before items can be
     * laid out. Each call replaces the previous manager, and passing false gives a horizontal
     * list.
     */
    public void setLayoutManage(boolean isVertical) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(isVertical?LinearLayoutManager.VERTICAL:LinearLayoutManager.HORIZONTAL);
        this.setLayoutManager(linearLayoutManager);
    }
}
