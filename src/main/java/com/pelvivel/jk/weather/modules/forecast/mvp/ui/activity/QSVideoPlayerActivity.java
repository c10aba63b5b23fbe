/*
 * Base activity that ties a video player view to the activity lifecycle. Subclasses supply the
 * player through initVideoPlayer, and every lifecycle method here then uses it. On pause it
 * remembers whether playback was running and pauses; on stop it schedules a release fifteen
 * seconds later. Returning before then cancels the release and resumes playback if it was running,
 * and a position saved by the release is sought to on the next resume. While the player is in
 * system float mode, pause and stop are skipped so playback continues outside the activity.
 */
package com.pelvivel.jk.weather.modules.forecast.mvp.ui.activity;

import android.os.Bundle;
import android.os.Handler;

import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.jess.arms.mvp.IPresenter;

import org.pelvolix.videoplayer.JKQSVideoView;

public abstract class QSVideoPlayerActivity<T extends IPresenter> extends BaseBusinessPresenterActivity<T> {
    /***视频播放器*/
    public JKQSVideoView qsVideoView;

    /***是否播放 */
    public boolean playFlag = false;
    public int position;
    public Handler handler = new Handler();
    // Releases the player some time after the activity stopped, remembering the playback position
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The position is recorded only while the player state is not 5.
            if (qsVideoView.getCurrentState() != 5) {
                position = qsVideoView.getPosition();
            }
            qsVideoView.release();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initVideoPlayer must return a non-null view, since back handling and each lifecycle
        // method below use it without a check.
        qsVideoView = initVideoPlayer();
    }

    public abstract JKQSVideoView initVideoPlayer();

    @Override
    public void onBackPressed() {
        // The player gets first chance at the back key; the activity only finishes when the player
        // does not consume it.
        if (qsVideoView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (qsVideoView.isSystemFloatMode()) {
            qsVideoView.quitWindowFloat();
        }
        qsVideoView.release();
        qsVideoView.destroy();
        // The pending delayed release is removed so it cannot run against the destroyed player.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (qsVideoView.isSystemFloatMode()) {
            return;
        }
        // Recorded before pausing so onResume knows whether to restart playback.
        playFlag = qsVideoView.isPlaying();
        qsVideoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playFlag) {
            qsVideoView.play();
        }
        // Cancels the delayed release if the user came back within the delay.
        handler.removeCallbacks(runnable);
        if (position > 0) {
            qsVideoView.seekTo(position);
            // Reset so the saved position is sought only once; it is non-zero only after the
            // delayed release has run.
            position = 0;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (qsVideoView.isSystemFloatMode()) {
            return;
        }
        // 15 * 1000 = 15000 milliseconds before the player is released.
        handler.postDelayed(runnable, 15 * 1000);
    }
}
