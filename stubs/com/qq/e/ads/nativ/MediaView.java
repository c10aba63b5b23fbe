// Stand-in for the Tencent GDT/YLH ad SDK (com.qq.e): it loads no ad; every load answers through the SDK's no-ad callback.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
