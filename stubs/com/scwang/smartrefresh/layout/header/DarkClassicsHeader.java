// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): the classic header in light text for dark pages.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

public class DarkClassicsHeader extends ClassicsHeader {

    public DarkClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        a(Color.WHITE);
    }
}
