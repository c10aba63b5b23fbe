// Stand-in for the ralsarix ad SDK's video player (com.ralsarix.advert.videoplayer): the app's own player, QSVideoView, under the SDK's names; it tells the ad's media listener how playback goes.
package com.ralsarix.advert.videoplayer.player;

import android.content.Context;

import com.ralsarix.advert.core.nativ.listener.MidesAdMediaListener;
import com.ralsarix.advert.videoplayer.controll.WhiteVideoController;

import org.pelvolix.videoplayer.PlayListener;
import org.pelvolix.videoplayer.QSVideoView;

public class VideoView<P> extends QSVideoView implements PlayListener {
    private boolean looping;
    private MidesAdMediaListener videoAdListener;

    public VideoView(Context context) {
        super(context);
        setPlayListener(this);
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setUrl(String url) {
        setUp(url);
    }

    public void setVideoController(WhiteVideoController controller) {
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setVideoAdListener(MidesAdMediaListener listener) {
        videoAdListener = listener;
    }

    public void start() {
        play();
    }

    public void resume() {
        if (getCurrentState() == STATE_PAUSE) {
            play();
        }
    }

    @Override
    public void onEvent(int what, Integer... extra) {
    }

    @Override
    public void onMode(int mode) {
    }

    @Override
    public void onStatus(int status) {
        if (status == STATE_AUTO_COMPLETE && looping) {
            play();
        }
        if (videoAdListener == null) {
            return;
        }
        if (status == STATE_PLAYING) {
            videoAdListener.onVideoStart();
        } else if (status == STATE_PAUSE) {
            videoAdListener.onVideoPause();
        } else if (status == STATE_AUTO_COMPLETE) {
            videoAdListener.onVideoCompleted();
        } else if (status == STATE_ERROR) {
            videoAdListener.onVideoError();
        }
    }
}
