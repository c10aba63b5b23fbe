/*
 * Gives grid RecyclerView items their spacing offsets. With includeEdge, spacing is split across
 * columns so the outer edges and every gap equal spacing. Without it, each item gets a fixed 8dp
 * on left and right and 8dp on top after the first row. A non-zero bottomSpacing then replaces the
 * bottom offset. spanCount must be positive when includeEdge is set, since it is a divisor; the
 * no-argument constructor leaves it 0.
 */
package com.pelvivel.jk.weather.modules.city.mvp.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.DensityUtils;

/**
 * Describe:recyclerView 间隔
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public boolean includeEdge;
    public int spacing;
    public int spanCount;//跨度

    public Context mContext;//上下文
    public int bottomSpacing;//底部间隔

    public GridSpacingItemDecoration() {
    }

    public GridSpacingItemDecoration(Context context, int spanCount, int spacing, boolean includeEdge) {
        this.mContext = context;
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        if (includeEdge) {//需要留边
            int column = position % spanCount;//当前item列
            // For spanCount 3 and spacing 30, the columns get left/right of 30/10, 20/20 and
            // 10/30; neighbours add up to 30 (10+20) and the edges get 30; integer division
            // truncates uneven splits.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // Only the first row gets a top offset; every row gets a bottom one, so rows stay
            // spacing apart.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Without edges, two neighbouring items are 16dp apart (8 + 8), and the bottom stays
            // unset unless bottomSpacing is given.
            outRect.left = DensityUtils.dp2px(parent.getContext(), 8.0F);
            outRect.right = DensityUtils.dp2px(parent.getContext(), 8.0F);

            if (position >= spanCount) {
                outRect.top = DensityUtils.dp2px(parent.getContext(), 8.0F);
            }
        }
        // A non-zero bottomSpacing (set via setBottomSpacing) overrides the bottom set in either branch.
        if (bottomSpacing != 0) {
            outRect.bottom =bottomSpacing;
        }
    }

    public void setBottomSpacing(int bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
    }
}
