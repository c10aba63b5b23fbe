/*
 * Gives every item of a RecyclerView grid the same margin on all four sides.
 */
package com.hy.jk.weather.modules.city.mvp.ui.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CityGridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int space = 0;

    private int column = 0;

    public CityGridSpacingItemDecoration() {

    }

    /**
     * With space 10, two neighbouring items end up 20 apart (10 from each) while the outer edge
     * gets 10; the no-argument constructor leaves space at 0, which adds no gap.
     */
    public CityGridSpacingItemDecoration(int space, int column) {
        this.space = space;
        this.column = column;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        parent.getChildAdapterPosition(view);

        // 也可以换成outRect.set(space, space, space, space)
        outRect.left = space;
        outRect.right = space;
        outRect.top = space;
        outRect.bottom = space;
    }
}
