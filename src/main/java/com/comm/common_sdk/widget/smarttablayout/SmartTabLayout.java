package com.comm.common_sdk.widget.smarttablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 跟随 ViewPager 的可滚动标签栏（布局里的名字）
 */
public class SmartTabLayout extends com.comm.libary.smarttablayout.SmartTabLayout {

    public SmartTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
