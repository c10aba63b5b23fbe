package org.pelvolix.videoplayer;

/**
 * 播放器的回调：事件（如 1005 点击播放）、状态（QSVideoView.STATE_*）、窗口模式（QSVideoView.MODE_*）
 */
public interface PlayListener {

    void onEvent(int what, Integer... extra);

    void onMode(int mode);

    void onStatus(int status);
}
