/*
 * Ties a JKQSVideoView's playback to the activity lifecycle for subclasses that supply the player
 * through initVideoPlayer(). onPause records whether the player was playing and pauses it, and
 * onResume plays again if it was. onStop schedules a release 15 seconds later that first saves the
 * position; onResume cancels it, or seeks back if it already ran. While the player is in system
 * float mode, pause and stop do nothing, and onDestroy leaves float mode before releasing.
 */
package com.hy.jk.weather.modules.forecast.mvp.ui.activity;

import android.os.Bundle;
import android.os.Handler;

import com.hy.jk.weather.base.activity.BaseBusinessPresenterActivity;
import com.jess.arms.mvp.IPresenter;

import org.pelvolix.videoplayer.JKQSVideoView;

public abstract class QSVideoPlayerActivity<T extends IPresenter> extends BaseBusinessPresenterActivity<T> {

    public JKQSVideoView qsVideoView;

    private Handler handler = new Handler();

    /**
     * 初始化视频播放器
     */
    public abstract JKQSVideoView initVideoPlayer();

    @Override
    public void onBackPressed() {
        // If the player handles the back press itself, the activity skips the default back
        // handling.
        if (qsVideoView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // qsVideoView is null until this point, and every lifecycle method dereferences it, so
        // initVideoPlayer must return a non-null player.
        qsVideoView = initVideoPlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (qsVideoView.isSystemFloatMode()) {//退出系统浮窗
            qsVideoView.quitWindowFloat();
        }
        qsVideoView.release();
        qsVideoView.destroy();
        // Drops a still-pending delayed release so it cannot run against the player destroyed
        // above.
        handler.removeCallbacks(runnable);
    }

    private boolean playFlag;//播放标记

    @Override
    public void onPause() {
        super.onPause();
        if (qsVideoView.isSystemFloatMode()) return;//系统浮窗时不处理
        // In float mode the early return leaves playFlag unchanged, so the next onResume acts on
        // the last value recorded here.
        playFlag = qsVideoView.isPlaying();//记录播放标记，用于onResume时判断
        qsVideoView.pause();
    }

    private int position;

    @Override
    public void onResume() {
        super.onResume();
        if (playFlag) qsVideoView.play();//播放视频

        // Returning within 15 seconds of onStop cancels the delayed release; position is then
        // still 0, so no seek happens below.
        handler.removeCallbacks(runnable);
        if (position > 0) {//当前播放时间
            qsVideoView.seekTo(position);
            // Reset so a later resume without another release does not seek back to the same point
            // again.
            position = 0;
        }
    }

    /**
     * 延时释放视频，记录播放位置
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The position is saved only when the state is not 5; otherwise position stays 0 and
            // onResume does not seek.
            if (qsVideoView.getCurrentState() != 5)
                position = qsVideoView.getPosition();//更新当前播放位置
            qsVideoView.release();//置空状态时调用释放内存
        }
    };

    @Override
    public void onStop() {
        super.onStop();
        if (qsVideoView.isSystemFloatMode()) return;//系统浮窗
        // 15 * 1000 ms gives a 15 second grace period before the player is released in the
        // background.
        handler.postDelayed(runnable, 15 * 1000);
    }
}
