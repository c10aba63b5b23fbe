/*
 * Lays children out left to right, wrapping to a new row when the next child, margins included,
 * would pass the width. onMeasure measures the children and adds up row heights to report a size.
 * onLayout splits the children into rows again using the actual width, stores them in rows and
 * rowHeights, then places each row below the last. Each child's layout params must be
 * MarginLayoutParams, which generateLayoutParams supplies for children inflated from XML.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class XNFlowLayout extends ViewGroup {

    /**
     * Rebuilt on every onLayout; rows.get(i) and rowHeights.get(i) describe the same row.
     */
    public List<List<View>> rows = new ArrayList<>();

    public List<Integer> rowHeights = new ArrayList<>();

    public XNFlowLayout(Context context) {
        this(context, null);
    }

    public XNFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XNFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children added from code without params get ViewGroup's default params and fail the
        // MarginLayoutParams casts below.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        int parentWidth = getWidth();

        rows.clear();
        rowHeights.clear();

        int rowHeight = 0;
        int rowWidth = 0;

        List<View> row = new ArrayList<>();
        for (int index = 0, size = getChildCount(); index < size; index++) {
            View child = getChildAt(index);

            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // If the first child is already wider than the layout, an empty row of height 0 is
            // recorded before it, for example a 350px child in a 300px layout; the wide child then
            // fills a row alone.
            if (childWidth + params.leftMargin + params.rightMargin + rowWidth > parentWidth){
                rowHeights.add(rowHeight);
                rows.add(row);
                row = new ArrayList<>();
                rowWidth = 0;
                rowHeight = 0;
            }

            rowWidth += childWidth + params.leftMargin + params.rightMargin;
            // Row height is the tallest child plus its vertical margins.
            rowHeight = Math.max(rowHeight, childHeight + params.topMargin + params.bottomMargin);
            row.add(child);

        }
        // Flushes the last row; with no children this records one empty row.
        rowHeights.add(rowHeight);
        rows.add(row);

        int left = 0;
        int top = 0;

        for (int i = 0, rowCount = rows.size(); i < rowCount; i++) {

            row = rows.get(i);
            rowHeight = rowHeights.get(i);

            left = 0;

            for (int j = 0, size = row.size(); j < size; j++) {
                View child = row.get(j);
                // GONE children still counted toward row width and height when the rows were split
                // above, but are not placed.
                if (child.getVisibility() == View.GONE) {
                    continue;
                }

                MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();


                int lc = left + params.leftMargin;
                int tc = top + params.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();

                child.layout(lc, tc, rc, bc);

                left += child.getMeasuredWidth() + params.rightMargin + params.leftMargin;

            }
            // Rows stack directly, with no gap beyond each child's margins.
            top += rowHeight;

        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int totalHeight = 0;

        int rowWidth = 0;
        int rowHeight = 0;

        int maxWidth = 0;

        MarginLayoutParams params;

        for (int i = 0, size = getChildCount(); i < size; i++) {

            View child = getChildAt(i);

            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            params = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            int childHeight = child.getMeasuredHeight() + params.topMargin + params.bottomMargin;

            // Same wrap test as onLayout; the finished row feeds maxWidth and totalHeight. For
            // width 300 and children 120, 120, 120 wide and 40, 50, 30 tall, the third wraps:
            // maxWidth 240, totalHeight 50, and the last row adds 30 for 80.
            if (rowWidth + childWidth > width) {
                // Includes childWidth, so a single child wider than the spec raises maxWidth above
                // it.
                maxWidth = Math.max(maxWidth, Math.max(rowWidth, childWidth));
                totalHeight += rowHeight;

                rowWidth = childWidth;
                rowHeight = childHeight;

            } else {
                rowWidth += childWidth;
                rowHeight = Math.max(rowHeight, childHeight);
            }

            // The last child flushes its own row, since no later child triggers a wrap; with no
            // children the result stays 0 by 0.
            if (i == size - 1) {
                maxWidth = Math.max(maxWidth, rowWidth);
                totalHeight += rowHeight;
            }

        }

        // An EXACTLY spec wins in each direction; otherwise the content size is reported, and it
        // may exceed the spec's size.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? width : maxWidth,
                heightMode == MeasureSpec.EXACTLY ? height : totalHeight);

    }
}
