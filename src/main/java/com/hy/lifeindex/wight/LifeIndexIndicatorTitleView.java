/*
 * Pager indicator tab title that switches to 18-size bold text when selected and back to 16-size
 * regular text when deselected. onLeave passes straight to the superclass. The constructor widens
 * the sides when many tabs are given.
 */
package com.hy.lifeindex.wight;

import android.content.Context;
import android.graphics.Typeface;

import com.comm.xn.libary.utils.DensityUtil;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class LifeIndexIndicatorTitleView extends ColorTransitionPagerTitleView {
    public LifeIndexIndicatorTitleView(Context context,  List<String> tabs) {
        super(context);
        // A null list, or one with five or fewer names, keeps the default padding. Six or more
        // names get 20 dp on the left and right.
        if (tabs != null && tabs.size() > 5) {
            int padding = DensityUtil.dp2px(context, 20f);
            setPadding(padding, 0 ,padding,0);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextSize(18);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextSize(16);
        setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
    }
}
