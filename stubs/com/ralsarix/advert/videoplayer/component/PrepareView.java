// Stand-in for the ralsarix ad SDK's video player (com.ralsarix.advert.videoplayer): the loading mark shown while the video prepares.
package com.ralsarix.advert.videoplayer.component;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import unnamed.VideoComponent;

public class PrepareView extends FrameLayout implements VideoComponent {
    public PrepareView(Context context) {
        super(context);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
