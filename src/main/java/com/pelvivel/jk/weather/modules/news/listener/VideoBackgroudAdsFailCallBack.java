package com.pelvivel.jk.weather.modules.news.listener;

/**
 * The ad behind a video could not be loaded.
 */
public interface VideoBackgroudAdsFailCallBack {
    void failCall();
}
