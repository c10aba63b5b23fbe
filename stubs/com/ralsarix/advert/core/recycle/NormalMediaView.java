// Stand-in for the ralsarix ad SDK (com.ralsarix.advert): a reward video's player, the SDK's video player (the app's own QSVideoView) playing once; it tells the ad's media listener when the video has loaded, shows the cover and times the keep time.
package com.ralsarix.advert.core.recycle;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ralsarix.advert.core.nativ.listener.MediaView;
import com.ralsarix.advert.core.nativ.listener.MidesAdMediaListener;
import com.ralsarix.advert.videoplayer.player.VideoView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdListener;

public class NormalMediaView extends VideoView<Object> implements MediaView {
    public interface OnVideoKeepTimeFinishListener {
        void onKeepTimeFinish();
    }

    public interface OnVideoCompleteListener {
        void onVideoComplete();
    }

    private final List<OnVideoCompleteListener> completeListeners = new ArrayList<>();
    private OnVideoKeepTimeFinishListener keepTimeListener;
    private long keepTimeMillis;
    private MidesAdMediaListener mediaListener;
    private boolean started;

    public NormalMediaView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
    }

    public void setVideoPath(String path) {
        setUrl(path);
    }

    public void setPlayOnce(boolean playOnce) {
    }

    /** The stand-in shows no source logo. */
    public void setFromLogoVisibility(int visibility) {
    }

    public void setUseTransform(boolean useTransform) {
    }

    @Override
    public View getVideoView() {
        return this;
    }

    /** The page pauses and resumes the player itself. */
    public void setActivityForLifecycle(Activity activity) {
    }

    public void setVideoCover(String url) {
        Glide.with(this).load(url).into(getCoverImageView());
    }

    /** The stand-in shows no end cover. */
    public void setVideoEndCover(String url) {
    }

    public void prepare() {
        play();
    }

    public boolean isPrepared() {
        return currentState == STATE_PLAYING || currentState == STATE_PAUSE;
    }

    public int getCurrentPosition() {
        return getPosition();
    }

    public int getDuration() {
        return media == null ? 0 : media.getDuration();
    }

    /** Told once the video has played for the keep time (the whole video when it is not positive). */
    public void setOnVideoKeepTimeFinishListener(OnVideoKeepTimeFinishListener listener, long keepTimeMillis) {
        this.keepTimeListener = listener;
        this.keepTimeMillis = keepTimeMillis;
        if (currentState == STATE_ERROR) {
            finishKeepTime();
        }
    }

    public void addOnVideoCompleteListener(OnVideoCompleteListener listener) {
        completeListeners.add(listener);
    }

    public void setNativeAdMediaListener(MidesAdMediaListener listener) {
        mediaListener = listener;
        setVideoAdListener(listener);
    }

    private void finishKeepTime() {
        if (keepTimeListener != null) {
            keepTimeListener.onKeepTimeFinish();
            keepTimeListener = null;
        }
    }

    @Override
    public void onStatus(int status) {
        if (status == STATE_PLAYING && !started) {
            started = true;
            if (keepTimeMillis > 0) {
                postDelayed(this::finishKeepTime, keepTimeMillis);
            }
            if (mediaListener != null) {
                mediaListener.onVideoLoaded();
            }
        }
        if (status == STATE_AUTO_COMPLETE || status == STATE_ERROR) {
            finishKeepTime();
        }
        if (status == STATE_AUTO_COMPLETE) {
            for (OnVideoCompleteListener listener : completeListeners) {
                listener.onVideoComplete();
            }
        }
        super.onStatus(status);
    }
}
