// Stand-in for the ralsarix ad SDK's video player (com.ralsarix.advert.videoplayer): the layer over the video that holds its components.
package com.ralsarix.advert.videoplayer.controll;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.VideoComponent;

public class WhiteVideoController extends FrameLayout {
    public WhiteVideoController(Context context) {
        super(context);
    }

    public void addComponents(VideoComponent[] components) {
        for (VideoComponent component : components) {
            addView((View) component, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}
