package org.pelvolix.videoplayer.media;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.view.Surface;

import org.pelvolix.videoplayer.QSVideoView;

/**
 * 用系统 MediaPlayer 解码，把准备、缓冲、完成、出错告诉 QSVideoView
 */
public class AndroidMedia {
    private final QSVideoView mView;
    private MediaPlayer mPlayer;

    public AndroidMedia(QSVideoView view) {
        mView = view;
    }

    public boolean doPrepare(Context context, String url, Surface surface) {
        release();
        try {
            mPlayer = new MediaPlayer();
            mPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build());
            mPlayer.setOnPreparedListener(mp -> mView.onPrepared());
            mPlayer.setOnCompletionListener(mp -> mView.onCompletion());
            mPlayer.setOnErrorListener((mp, what, extra) -> {
                mView.onError(what, extra);
                return true;
            });
            mPlayer.setDataSource(context, android.net.Uri.parse(url));
            if (surface != null) {
                mPlayer.setSurface(surface);
            }
            mPlayer.prepareAsync();
            return true;
        } catch (Exception e) {
            mView.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            return false;
        }
    }

    public void setSurface(Surface surface) {
        if (mPlayer != null) {
            mPlayer.setSurface(surface);
        }
    }

    public void doPlay() {
        if (mPlayer != null) {
            mPlayer.start();
        }
    }

    public void doPause() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
    }

    public void seekTo(int position) {
        if (mPlayer != null) {
            mPlayer.seekTo(position);
        }
    }

    public int getCurrentPosition() {
        return mPlayer == null ? 0 : mPlayer.getCurrentPosition();
    }

    public int getDuration() {
        return mPlayer == null ? 0 : mPlayer.getDuration();
    }

    public void release() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }
}
