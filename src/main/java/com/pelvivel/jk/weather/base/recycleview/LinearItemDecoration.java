package com.pelvivel.jk.weather.base.recycleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider of the given height and color under each row of a vertical list but the last; it spans
 * the whole width when wrapParent is set, else the width inside the list's padding.
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {
    public final int mHeight;
    public final boolean mWrapParent;
    public final Paint mPaint = new Paint();

    public LinearItemDecoration(Builder builder) {
        mHeight = builder.height;
        mWrapParent = builder.wrapParent;
        mPaint.setColor(builder.color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, 0, 0, position < state.getItemCount() - 1 ? mHeight : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = mWrapParent ? 0 : parent.getPaddingLeft();
        int right = mWrapParent ? parent.getWidth() : parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) < state.getItemCount() - 1) {
                canvas.drawRect(left, child.getBottom(), right, child.getBottom() + mHeight, mPaint);
            }
        }
    }

    public static class Builder {
        public int height;
        public int color;
        public boolean wrapParent;

        public Builder(Context context) {
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setWrapParent(boolean wrapParent) {
            this.wrapParent = wrapParent;
            return this;
        }

        public LinearItemDecoration build() {
            return new LinearItemDecoration(this);
        }
    }
}
