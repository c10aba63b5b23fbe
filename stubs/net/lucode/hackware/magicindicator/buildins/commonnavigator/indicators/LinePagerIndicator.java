// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a rounded line under the selected tab that slides with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line is setLineWidth wide; otherwise it is as wide as the title. */
    public static final int MODE_EXACTLY = 2;
    private int mMode;
    private float mLineWidth;
    private float mLineHeight;
    private float mRoundRadius;
    private int[] mColors = {0xFFFFFFFF};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private List<View> mTitles;
    private int mPosition;
    private float mOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    /** Line colours, one per tab in turn. */
    public void setColors(int... colors) {
        mColors = colors;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        onPageScrolled(position, 0, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<View> titleViews) {
        mTitles = titleViews;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTitles == null || mTitles.isEmpty() || mColors.length == 0) {
            return;
        }
        int last = mTitles.size() - 1;
        View current = mTitles.get(Math.max(0, Math.min(mPosition, last)));
        View next = mTitles.get(Math.max(0, Math.min(mPosition + 1, last)));
        float center = current.getLeft() + current.getWidth() / 2f
                + (next.getLeft() + next.getWidth() / 2f - current.getLeft() - current.getWidth() / 2f) * mOffset;
        float width = mMode == MODE_EXACTLY ? mLineWidth : current.getWidth() + (next.getWidth() - current.getWidth()) * mOffset;
        mPaint.setColor(mColors[Math.max(0, mPosition) % mColors.length]);
        mRect.set(center - width / 2, getHeight() - mLineHeight, center + width / 2, getHeight());
        canvas.drawRoundRect(mRect, mRoundRadius, mRoundRadius, mPaint);
    }
}
