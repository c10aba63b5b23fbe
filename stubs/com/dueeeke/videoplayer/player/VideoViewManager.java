// Stand-in for DKVideoPlayer (com.dueeeke.videoplayer): keeps the player that is in full screen, so Back and releasing reach it.
package com.dueeeke.videoplayer.player;

import com.dueeeke.videocontroller.WeatherForecastStandardVideoController;

public class VideoViewManager {
    private static final VideoViewManager INSTANCE = new VideoViewManager();
    private WeatherForecastStandardVideoController mFullScreenPlayer;

    public static VideoViewManager instance() {
        return INSTANCE;
    }

    /** Set by a player when it enters full screen, null when it leaves. */
    public void setFullScreenPlayer(WeatherForecastStandardVideoController player) {
        mFullScreenPlayer = player;
    }

    public void releaseVideoPlayer() {
        if (mFullScreenPlayer != null) {
            mFullScreenPlayer.setFullScreen(false);
        }
    }

    /** Takes a full-screen player out of full screen; false when none is. */
    public boolean onBackPressed() {
        if (mFullScreenPlayer == null) {
            return false;
        }
        mFullScreenPlayer.setFullScreen(false);
        return true;
    }
}
