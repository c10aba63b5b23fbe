// Stand-in for DKVideoPlayer's controller (com.dueeeke.videocontroller): the controls over a forecast video, with its title, full-screen button and the ad container shown when playback stops.
package com.dueeeke.videocontroller;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.VideoViewManager;

public class WeatherForecastStandardVideoController extends FrameLayout {
    protected final TextView mTitle;
    protected final FrameLayout flAdContent;
    protected final ImageView mFullScreenButton;

    public WeatherForecastStandardVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        mFullScreenButton = new ImageView(context);
        mFullScreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        mFullScreenButton.setOnClickListener(v -> setFullScreen(!v.isSelected()));
        addView(mFullScreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
        flAdContent = new FrameLayout(context);
        flAdContent.setVisibility(GONE);
        addView(flAdContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The full-screen button shows the state as selected; Back leaves full screen through VideoViewManager. */
    public void setFullScreen(boolean fullScreen) {
        mFullScreenButton.setSelected(fullScreen);
        VideoViewManager.instance().setFullScreenPlayer(fullScreen ? this : null);
    }

    /** Asks for the ad shown behind a stopped video; subclasses load it. */
    public void requestLoadVideoBackgroudAds() {
    }

    public void loadVideoBackgroudAdsSuccess() {
        flAdContent.setVisibility(VISIBLE);
    }

    public void loadVideoBackgroudAdsFail() {
        flAdContent.setVisibility(GONE);
    }
}
