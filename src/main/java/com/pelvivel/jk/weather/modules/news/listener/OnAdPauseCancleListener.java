package com.pelvivel.jk.weather.modules.news.listener;

/**
 * The ad shown while a video is paused should go on to its countdown (the pause ended).
 */
public interface OnAdPauseCancleListener {
    void cancle();
}
