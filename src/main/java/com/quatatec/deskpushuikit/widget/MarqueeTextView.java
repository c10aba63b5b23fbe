package com.quatatec.deskpushuikit.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 推送卡片里一直滚动的单行文字
 */
public class MarqueeTextView extends com.comm.widget.marquee.MarqueeTextView {

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
