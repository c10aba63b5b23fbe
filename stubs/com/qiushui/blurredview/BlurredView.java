// Stand-in for BlurredView (com.qiushui.blurredview): the layout that holds the blurred background image.
package com.qiushui.blurredview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class BlurredView extends RelativeLayout {

    public BlurredView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
