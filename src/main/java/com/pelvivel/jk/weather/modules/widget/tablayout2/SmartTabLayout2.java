package com.pelvivel.jk.weather.modules.widget.tablayout2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.widget.viewpager2.CustomerViewPager2;

/**
 * Scrollable tab strip for a CustomerViewPager2: one tab per page, titled with the adapter's page
 * title. A tap selects the page; the selected tab is bold and scrolled into view. Each tab is a
 * layout with id layout_bg_animation holding the title. Page changes are passed on to the
 * listener set with setOnPageChangeListener.
 */
public class SmartTabLayout2 extends HorizontalScrollView {
    private static final int COLOR_NORMAL = Color.parseColor("#666666");
    private static final int COLOR_SELECTED = Color.parseColor("#222222");

    public final LinearLayout mTabStrip;
    public CustomerViewPager2 mViewPager;
    public CustomerViewPager2.OnPageChangeListener mOnPageChangeListener;
    private ViewPager2 mCallbackPager;
    private ViewPager2.OnPageChangeCallback mPageCallback;

    public SmartTabLayout2(Context context) {
        this(context, null);
    }

    public SmartTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mTabStrip = new LinearLayout(context);
        mTabStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnPageChangeListener(CustomerViewPager2.OnPageChangeListener listener) {
        this.mOnPageChangeListener = listener;
    }

    public View getTabAt(int position) {
        return mTabStrip.getChildAt(position);
    }

    /**
     * Builds the tabs from the pager's adapter and follows the pager from now on (the pager's own
     * page listener is left alone).
     */
    public void setViewPager(CustomerViewPager2 viewPager) {
        mViewPager = viewPager;
        mTabStrip.removeAllViews();
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setId(R.id.layout_bg_animation);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            TextView title = new TextView(getContext());
            CharSequence text = adapter.getPageTitle(i);
            title.setText(text == null ? "" : text);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tab.addView(title);
            final int position = i;
            tab.setOnClickListener(v -> mViewPager.setCurrentItem(position));
            mTabStrip.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        select(viewPager.getCurrentItem());
        if (mPageCallback != null && mCallbackPager != null) {
            mCallbackPager.unregisterOnPageChangeCallback(mPageCallback);
        }
        mCallbackPager = viewPager.mViewPager2;
        mPageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        };
        mCallbackPager.registerOnPageChangeCallback(mPageCallback);
    }

    private void select(int position) {
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            View tab = mTabStrip.getChildAt(i);
            if (tab instanceof LinearLayout && ((LinearLayout) tab).getChildAt(0) instanceof TextView) {
                TextView title = (TextView) ((LinearLayout) tab).getChildAt(0);
                title.setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
                title.setTypeface(i == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }
        }
        View selected = getTabAt(position);
        if (selected != null) {
            post(() -> smoothScrollTo(Math.max(0, selected.getLeft() - (getWidth() - selected.getWidth()) / 2), 0));
        }
    }
}
